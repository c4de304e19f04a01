package com.selneto.vivekaquotes;

import android.os.Bundle;
import android.support.v7.app.ActionBarActivity;
import android.webkit.WebView;

import java.io.IOException;

/**
 * Shows in turn every picture of the asset folder named by the "set" extra ("wp" or "img"),
 * loaded by file URL like the font of the other pages.
 */
public class Pix extends ActionBarActivity {
	WebView browse;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.quotes);
		browse = (WebView) findViewById(R.id.view);
		String set = getIntent().getStringExtra("set");
		String html = "<html><head><style type=\"text/css\">body {background-color:#000000;margin:0px auto;padding:0px;max-width:100%;}img {display:block;max-width:98%;margin:10px auto;}</style><body>";
		try {
			for (String name : getAssets().list(set)) {
				html += "<img src='file:///android_asset/" + set + "/" + name + "'/>";
			}
		} catch (IOException e) {
			throw new RuntimeException(e);
		}
		browse.loadDataWithBaseURL(null, html + "</body></html>", "text/html", "UTF-8", null);
	}
}
