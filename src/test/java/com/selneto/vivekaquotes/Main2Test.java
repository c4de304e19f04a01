/*
 * Drives the Main2 hub under Robolectric. It checks, button by button, which activity each click
 * starts and with what extra. It then checks that every screen offering the settings item finishes
 * when that item is chosen.
 */
package com.selneto.vivekaquotes;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v7.app.ActionBarActivity;
import android.view.Menu;
import android.widget.PopupMenu;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class Main2Test {

	@Test
	public void eachHubButtonOpensItsScreen() {
		Main2 hub = Robolectric.buildActivity(Main2.class).setup().get();
		// Each row gives a button id, the expected target class, and the extra key and value to
		// check; a null key means only the target class is checked.
		Object[][] routes = { { R.id.button1, Sets.class, null, null },
				{ R.id.button2, Pix.class, "set", "wp" },
				{ R.id.button3, Pix.class, "set", "img" },
				{ R.id.button4, Rock.class, "view", "samadi" },
				{ R.id.button5, Rock.class, "view", "rock" },
				{ R.id.button6, Rock.class, "view", "sign" },
				{ R.id.button7, About.class, null, null } };
		for (Object[] route : routes) {
			hub.findViewById((Integer) route[0]).performClick();
			// getNextStartedActivity removes one recorded start per call, so each click is read
			// before the next. Otherwise a route would be compared with an earlier intent.
			Intent i = shadowOf(hub).getNextStartedActivity();
			assertEquals(((Class<?>) route[1]).getName(), i.getComponent().getClassName());
			if (route[2] != null)
				assertEquals(route[3], i.getStringExtra((String) route[2]));
		}
		hub.findViewById(R.id.button8).performClick();
		Intent web = shadowOf(hub).getNextStartedActivity();
		assertEquals(Intent.ACTION_VIEW, web.getAction());
		assertEquals("http://belurmath.org/placestosee.htm", web.getDataString());
	}

	@Test
	public void settingsItemClosesEachScreenThatShowsIt() {
		Class<?>[] screens = { Main2.class, About.class, Quotes.class, Rock.class };
		for (Class<?> c : screens) {
			// A single launch intent carries both "set" and "view", so Quotes and Rock, which read
			// those keys, can start.
			@SuppressWarnings("unchecked")
			ActionBarActivity a = Robolectric.buildActivity((Class<ActionBarActivity>) c,
					new Intent().putExtra("set", "Set 1").putExtra("view", "rock")).setup().get();
			// A PopupMenu supplies a real Menu for onCreateOptionsMenu to fill, so the settings
			// item can be found by its id.
			Menu menu = new PopupMenu(a, null).getMenu();
			a.onCreateOptionsMenu(menu);
			a.onOptionsItemSelected(menu.findItem(R.id.action_settings));
			assertTrue(c.getName(), a.isFinishing());
		}
	}
}
