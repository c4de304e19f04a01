/*
 * Menu screen whose eight buttons all route through onClick, which picks a target by the button's
 * text. Quotes opens Sets, and the two picture buttons open Pix with a "set" extra of "wp" or
 * "img". The three place buttons open Rock with a "view" extra of "samadi", "rock" or "sign",
 * which Rock reads to choose its caption and images. The about button opens About, and the website
 * button hands a URL to whatever app handles ACTION_VIEW.
 */
package com.selneto.vivekaquotes;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.v7.app.ActionBarActivity;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;

public class Main2 extends ActionBarActivity implements View.OnClickListener {
	Button firstButton, secondButton, thirdButton, fourthButton, fifthButton,
			sixthButton, seventhButton, eighthButton;
	InterstitialAd ad;
	int  clickCount = 0;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		ad = new InterstitialAd(this);
		ad.setAdUnitId("ca-app-pub-0000000000000000/0000000000");
		AdRequest adRequest = new AdRequest.Builder().build();
        ad.loadAd(adRequest);
		setContentView(R.layout.main2);
		firstButton = (Button) findViewById(R.id.button1);
		firstButton.setOnClickListener(this);
		secondButton = (Button) findViewById(R.id.button2);
		secondButton.setOnClickListener(this);
		thirdButton = (Button) findViewById(R.id.button3);
		thirdButton.setOnClickListener(this);
		fourthButton = (Button) findViewById(R.id.button4);
		fourthButton.setOnClickListener(this);
		fifthButton = (Button) findViewById(R.id.button5);
		fifthButton.setOnClickListener(this);
		sixthButton = (Button) findViewById(R.id.button6);
		sixthButton.setOnClickListener(this);
		seventhButton = (Button) findViewById(R.id.button7);
		seventhButton.setOnClickListener(this);
		eighthButton = (Button) findViewById(R.id.button8);
		eighthButton.setOnClickListener(this);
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
			// The action_settings menu item closes this screen rather than opening any settings.
			finish();
			return true;
		}

		return super.onOptionsItemSelected(item);
	}

	@Override
	public void onClick(View v) {
		// The case strings must match the button labels exactly, including capitalisation such as
		// "Samadi mandir"; a label with no case falls to default and the click does nothing.
		String s = ((Button) findViewById(v.getId())).getText().toString();
		Intent i = null;
		switch (s) {
		case "Quotes":
			i = new Intent(this, Sets.class);
			startActivity(i);
			break;
		case "Wallpapers":
			i = new Intent(this, Pix.class);
			i.putExtra("set", "wp");
			startActivity(i);
			break;
		case "Rare Pictures":
			i = new Intent(this, Pix.class);
			i.putExtra("set", "img");
			startActivity(i);
			break;
		case "Samadi mandir":
			i = new Intent(this, Rock.class);
			// Rock compares this value case-insensitively and shows the rock monument for any
			// value other than "samadi" or "sign".
			i.putExtra("view", "samadi");
			startActivity(i);
			break;
		case "Rock monument":
			i = new Intent(this, Rock.class);
			i.putExtra("view", "rock");
			startActivity(i);
			break;
		case "Vivekananda signature":
			i = new Intent(this, Rock.class);
			i.putExtra("view", "sign");
			startActivity(i);
			break;
		case "About Vivekananda":
			i = new Intent(this, About.class);
			startActivity(i);
			break;
		case "Belurmath website":
			// Implicit intent: the system picks an app able to view the page, and startActivity
			// throws ActivityNotFoundException if no such app exists.
			i = new Intent(
					Intent.ACTION_VIEW,
					Uri.parse("http://belurmath.org/placestosee.htm"));
			startActivity(i);
			break;
		default:
			break;
		}
	}
}
