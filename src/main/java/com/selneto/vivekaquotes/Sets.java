/*
 * The labels built in onCreate are the same strings sent on, so Quotes gets the display text
 * itself rather than an index; position 0 sends "Set 1", and renaming the labels changes what
 * Quotes is asked to load.
 */
package com.selneto.vivekaquotes;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.ActionBarActivity;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;

/**
 * Lists the quote sets "Set 1" to "Set 12". Choosing one opens Quotes with its name under the
 * "set" key.
 */
public class Sets extends ActionBarActivity implements AdapterView.OnItemClickListener {
	ListView list;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.sets);
		// Labels are numbered from one: index i holds "Set " + (i + 1), so index 11 is "Set 12".
		String[] sets = new String[12];
		for (int i = 0; i < sets.length; i++) {
			sets[i] = "Set " + (i + 1);
		}
		list = (ListView) findViewById(R.id.list);
		list.setAdapter(new ArrayAdapter<String>(this,
				android.R.layout.simple_list_item_1, sets));
		list.setOnItemClickListener(this);
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
		Intent i = new Intent(this, Quotes.class);
		// The adapter holds only Strings, so the item at a position is the label itself and the
		// cast holds.
		i.putExtra("set", (String) parent.getItemAtPosition(position));
		startActivity(i);
	}
}
