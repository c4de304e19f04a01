/*
 * Entry screen that starts loading an interstitial ad in onCreate and dispatches button clicks by
 * their label. "Start" shows the ad if it has finished loading and then opens Main2. "Exit" and
 * the back key both open a confirmation dialog, which exits at once when the ad is ready and
 * otherwise only after repeated confirmations counted in exitAttempts.
 */
package com.selneto.vivekaquotes;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.ActionBarActivity;
import android.view.View;
import android.widget.Button;
import android.widget.Toast;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;

public class Main extends ActionBarActivity implements View.OnClickListener {
	Button firstButton, firstSpareButton, secondButton, secondSpareButton,
			thirdSpareButton;
	InterstitialAd ad;
	int exitAttempts = 0;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		ad = new InterstitialAd(this);
		ad.setAdUnitId("ca-app-pub-0000000000000000/0000000000");
		AdRequest adRequest = new AdRequest.Builder().build();
		ad.loadAd(adRequest);
		setContentView(R.layout.main);
		firstButton = (Button) findViewById(R.id.button1);
		firstButton.setOnClickListener(this);
		secondButton = (Button) findViewById(R.id.button2);
		secondButton.setOnClickListener(this);
	}

	@Override
	public void onClick(View v) {
		// Buttons are told apart by their displayed text rather than their id, so renaming a label
		// in the layout silently disables its case.
		String s = ((Button) findViewById(v.getId())).getText().toString();
		switch (s) {
		case "Start":
			if (ad.isLoaded() == true) {
				ad.show();
			}
			Intent i = new Intent(this, Main2.class);
			startActivity(i);
			break;
		case "Exit":
			exit();
			break;
		default:
			break;
		}
	}

	private void exit() {
		AlertDialog.Builder dia = new AlertDialog.Builder(this);
		dia.setCancelable(false);
		dia.setTitle("Exit");
		dia.setMessage("Are you sure, you want to exit?");
		dia.setPositiveButton("Yes", new DialogInterface.OnClickListener() {

			@Override
			public void onClick(DialogInterface dialog, int which) {
				if (ad.isLoaded() == true) {
					ad.show();
					finish();
				} else {
					Toast.makeText(Main.this, "Press again to quit", Toast.LENGTH_LONG).show();
					exitAttempts++;
					// Counts "Yes" presses made while no ad is loaded: the first two only show the
					// toast, leaving exitAttempts at 1 and then 2, and the third raises it to 3
					// and finishes.
					if (exitAttempts > 2)
						finish();
				}
			}
		});
		dia.setNegativeButton("No", null);
		dia.show();
	}

	@Override
	public void onBackPressed() {
		exit();
	}
}
