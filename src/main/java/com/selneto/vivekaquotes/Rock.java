/*
 * Shows a caption and images for one of three places chosen by the "view" extra. It first sets the
 * rock monument caption and image as defaults. "samadi" then replaces both and also fills the
 * second image, and "sign" replaces the caption and the first image.
 */
package com.selneto.vivekaquotes;

import android.os.Bundle;
import android.support.v7.app.ActionBarActivity;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.ImageView;
import android.widget.TextView;

public class Rock extends ActionBarActivity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.ext);
		TextView tv = (TextView) findViewById(R.id.textView1);
		ImageView iv = (ImageView) findViewById(R.id.imageView1);
		ImageView iv2 = (ImageView) findViewById(R.id.imageView2);
		// The extra must be present, since equalsIgnoreCase is called on it; any other value keeps
		// the rock defaults, and imageView2 is set only for "samadi".
		String view = getIntent().getStringExtra("view");
		tv.setText("Vivekananda rock monument");
		iv.setBackgroundResource(R.drawable.rock2);
		if (view.equalsIgnoreCase("samadi")) {
			tv.setText("Vivekananda Samadi mandir");
			iv.setBackgroundResource(R.drawable.samadi01);
			iv2.setBackgroundResource(R.drawable.samadi02);
		}
		if (view.equalsIgnoreCase("sign")) {
			tv.setText("Vivekananda signature");
			iv.setBackgroundResource(R.drawable.sign);
		}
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
