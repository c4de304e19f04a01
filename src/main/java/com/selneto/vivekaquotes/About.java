/*
 * Shows a static about page. onCreate joins every string in the about_data array resource and
 * wraps the result in a justified div that uses the Ponnala font from the app's assets. It then
 * loads that HTML into a WebView, with yellow text on a black background. The options menu's
 * action_settings item closes the activity.
 */
package com.selneto.vivekaquotes;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.support.v7.app.ActionBarActivity;
import android.view.Menu;
import android.view.MenuItem;
import android.webkit.WebView;

public class About extends ActionBarActivity {
	WebView aboutview;

	@SuppressLint("SetJavaScriptEnabled")
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.about);
		aboutview = (WebView) findViewById(R.id.aboutview);
		aboutview.getSettings().setJavaScriptEnabled(true);
		String start = "<html><head><style type=\"text/css\">@font-face {font-family:myfont; src:url(\"file:///android_asset/fonts/Ponnala.ttf\");} body {background-color:#000000;color:#FFF000;margin:0px auto;padding:0px;max-width:100%;}img, div, p {max-width:98%;margin:10px auto;}</style><body>";
		String end = "</body></html>";
		String html = start
				+ "<div style='font-family:myfont; text-align:justify;'>"
				+ joinAboutData() + "</div>" + end;
		aboutview.loadDataWithBaseURL(null, html, "text/html", "UTF-8", null);
	}

	/**
	 * Concatenates the array entries in order with no separator, so any spacing or markup between
	 * paragraphs must be inside the strings themselves; an empty array yields "".
	 */
	private String joinAboutData() {
		String q = "";
		String[] data = getResources().getStringArray(R.array.about_data);
		for (int i = 0; i < data.length; i++) {
			q += data[i];
		}
		return q;
	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		// Inflate the menu; this adds items to the action bar if it is present.
		getMenuInflater().inflate(R.menu.main, menu);
		return true;
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		// Handle action bar item clicks here.
		int id = item.getItemId();

		// noinspection SimplifiableIfStatement
		if (id == R.id.action_settings) {
			finish();
			return true;
		}
		return super.onOptionsItemSelected(item);
	}
}
