/*
 * Displays one set of quotes in a WebView and lets the user share any of them. onCreate maps the
 * "set" extra to a string-array resource id kept in qid, and loadView renders the HTML that
 * loadQuote builds. MyClient handles link clicks: each share link carries the quote's index, and
 * MyClient reloads the array through qid to get the text, so qid must still name the array the
 * page was built from.
 */
package com.selneto.vivekaquotes;

import android.annotation.SuppressLint;
import android.content.ComponentName;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.os.Bundle;
import android.support.v7.app.ActionBarActivity;
import android.view.Menu;
import android.view.MenuItem;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Toast;

import java.util.List;

public class Quotes extends ActionBarActivity
{
	public WebView browse;
	/**
	 * Resource id of the current quotes array; written in onCreate and read both by loadQuote and
	 * by MyClient when a share link is tapped.
	 */
	public int qid;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.quotes);
		String set = getIntent().getStringExtra("set");
		setTitle(set);
		// The set extra must be present, as switching on a null String throws
		// NullPointerException; any other unknown name falls back to quotes1 with a toast.
		switch (set) {
		case "Set 1":
			qid = R.array.quotes1;
			break;
		case "Set 2":
			qid = R.array.quotes2;
			break;
		case "Set 3":
			qid = R.array.quotes3;
			break;
		case "Set 4":
			qid = R.array.quotes4;
			break;
		case "Set 5":
			qid = R.array.quotes5;
			break;
		case "Set 6":
			qid = R.array.quotes6;
			break;
		case "Set 7":
			qid = R.array.quotes7;
			break;
		case "Set 8":
			qid = R.array.quotes8;
			break;
		case "Set 9":
			qid = R.array.quotes9;
			break;
		case "Set 10":
			qid = R.array.quotes10;
			break;
		case "Set 11":
			qid = R.array.quotes11;
			break;
		case "Set 12":
			qid = R.array.quotes12;
			break;
		default:
			qid = R.array.quotes1;
			Toast.makeText(this, "Data not found, loading first set..", Toast.LENGTH_LONG)
					.show();
			break;
		}
		loadView();
	}

	@SuppressLint("SetJavaScriptEnabled")
	public void loadView() {
		browse = (WebView) findViewById(R.id.view);
		browse.getSettings().setJavaScriptEnabled(true);
		// Installing MyClient before loading the page routes link clicks to
		// shouldOverrideUrlLoading instead of letting the WebView navigate.
		browse.setWebViewClient(new MyClient());
		String start = "<html><head><style type=\"text/css\">@font-face {font-family:myfont; src:url(\"file:///android_asset/fonts/Ponnala.ttf\");} body {background-color:#000000;margin:0px auto;padding:0px;max-width:100%;}img {max-width:98%;margin:10px auto;}</style><body>";
		String end = "</body></html>";
		String html = start + loadQuote() + end;
		browse.loadDataWithBaseURL(null, html, "text/html", "UTF-8", null);
	}

	public String loadQuote() {
		String quote = "";
		String style = "padding:5px 5px 0 5px; margin:0px; border:0px solid #000000; border-bottom-width:3px; color:#FFFFFF; border-radius:7px; float:right; font-family:arial; font-size:small; text-decoration:none; font-weight:bold; ";
		String[] quotes = getResources().getStringArray(qid);
		Toast.makeText(this, "Loading...", Toast.LENGTH_LONG).show();
		String bg;
		// Each quote becomes a bordered div holding two share links, a clearing spacer and the
		// quote text, followed by an iframe. Backgrounds alternate: even indexes such as 0 and 2
		// get #444444, and odd ones get #222222.
		for (int i = 0; i < quotes.length; i++) {
			bg = "background-color:#222222";
			if (i % 2 == 0)
				bg = "background-color:#444444";
			quote += "<div style='border:1px solid #666666; border-radius:7px; color:#FFFC00; margin:15px 10px; padding:5px; text-align:justify; "
					+ bg + "; max-width:100%; font-family:myfont; font-size:24px;'>";
			// Share links carry the target and the quote index; MyClient intercepts them
			quote += "<a href='http://share.example?ran=&from=gb&id=" + i
					+ "' style='" + style + "background-color:#900303;'>share &raquo;</a>";
			quote += "<a href='http://share.example??ran=&from=fb&id=" + i
					+ "' style='" + style + "background-color:#3b5998;'>facebook</a>";
			quote += "<p style='clear:both; margin:0px; padding:0px; width:100%; height:3px;'> &nbsp; </p>";
			// Quote text is inserted as raw HTML, so markup in the string resource is rendered
			// rather than escaped.
			quote += quotes[i];
			quote += "</div>";
			quote += "<iframe src='http://ads.example/adsense/' style='max-width:98%; margin:0px; paddig:0px; border:1px solid #000000;'></iframe>";
		}
		return quote;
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

	@SuppressWarnings("unused")
	private class MyClient extends WebViewClient {
		@Override
		public boolean shouldOverrideUrlLoading(WebView view, String url) {
			// This is to override url loading action of webview.
			String[] vars = url.split("&");
			// Links other than the share links that loadQuote builds, such as those in the ad
			// frame, carry no from and id parts and are ignored.
			if (vars.length < 3 || !vars[2].matches("id=\\d{1,9}"))
				return true;
			// For a link built with index 3, splitting on "&" gives the base ending in "ran=",
			// then "from=gb" and "id=3", so vars[1] names the target and vars[2] the index. Every
			// path in this method returns true, so the WebView never loads a clicked URL itself.
			String from = vars[1].replace("from=", "");
			String id = vars[2].replace("id=", "");
			String[] quotes = getResources().getStringArray(qid);
			// The regex check above allows at most nine digits, so parseInt stays within int
			// range; an index at or past the array length is ignored.
			if (Integer.parseInt(id) >= quotes.length)
				return true;
			String quote = quotes[Integer.parseInt(id)], subject = "Vivekanandha Quotes", tag = "\n Vivekanandha Quotes : http://play.google.com/store/apps/details?id=com.selneto.vivekaquotes"
					+ "\n More apps : http://play.google.com/store/search?q=pub:ExampleApps";
			boolean fbAppFound = false;
			// "gb" opens the system chooser with the fixed subject and the quote plus the trailer
			// text as plain text.
			if (from.equalsIgnoreCase("gb")) {
				Intent i = new Intent(Intent.ACTION_SEND);
				i.setType("text/plain");
				i.putExtra(Intent.EXTRA_SUBJECT, subject);
				i.putExtra(Intent.EXTRA_TEXT, quote + tag);
				view.getContext()
						.startActivity(Intent.createChooser(i, "Share using"));
			}
			if (from.equalsIgnoreCase("fb")) {
				Intent shareIntent = new Intent(android.content.Intent.ACTION_SEND);
		        shareIntent.setType("text/plain");
		        shareIntent.putExtra(Intent.EXTRA_SUBJECT, subject);
		        shareIntent.putExtra(Intent.EXTRA_TEXT, quote + tag);
		 
		        PackageManager pm = view.getContext().getPackageManager();
		        List<ResolveInfo> activityList = pm.queryIntentActivities(shareIntent, 0);
		        // Picks the first plain-text ACTION_SEND handler whose activity class name
		        // contains "facebook" and sends the intent straight to it as an explicit
		        // component; if none matches, only a toast is shown.
		        for (final ResolveInfo app : activityList) {
		            if ((app.activityInfo.name).contains("facebook")) {
		                final ActivityInfo activity = app.activityInfo;
		                final ComponentName name = new ComponentName(activity.applicationInfo.packageName,
		                        activity.name);
		                shareIntent.addCategory(Intent.CATEGORY_LAUNCHER);
		                shareIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_RESET_TASK_IF_NEEDED);
		                shareIntent.setComponent(name);
		                view.getContext().startActivity(shareIntent);
		                fbAppFound = true;
		                break;
		            }
		        }
		       if (!fbAppFound) {
		            Toast.makeText(view.getContext(), "Facebook app not found\n\tUse share instead..", Toast.LENGTH_LONG).show();
		        }
		        return true;
			}
			return true;
		}
	}
}
