package com.selneto.vivekaquotes;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.widget.ListView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class QuotesTest {

	private Quotes open(String set) {
		return Robolectric.buildActivity(Quotes.class, new Intent().putExtra("set", set)).setup().get();
	}

	private String page(Quotes q) {
		return shadowOf(q.browse).getLastLoadDataWithBaseURL().data;
	}

	/**
	 * Builds a link in the form the page's share links use: from names the target (gb or fb) and
	 * id is the quote's index in the set's array.
	 */
	private void tap(Quotes q, String from, int id) {
		shadowOf(q.browse).getWebViewClient().shouldOverrideUrlLoading(q.browse,
				"http://share.example?ran=&from=" + from + "&id=" + id);
	}

	@Test
	public void setsOpensTheChosenSetInOrder() {
		Sets sets = Robolectric.buildActivity(Sets.class).setup().get();
		ListView list = (ListView) sets.findViewById(R.id.list);
		assertEquals(12, list.getCount());
		assertEquals("Set 1", list.getItemAtPosition(0));
		// Clicks the last row, position 11, whose label "Set 12" must reach the Quotes title.
		list.performItemClick(null, 11, 11);
		Intent i = shadowOf(sets).getNextStartedActivity();
		assertEquals(Quotes.class.getName(), i.getComponent().getClassName());
		Quotes q = Robolectric.buildActivity(Quotes.class, i).setup().get();
		assertEquals("Set 12", q.getTitle().toString());
		String[] quotes = q.getResources().getStringArray(R.array.quotes12);
		// Splitting on the row opener leaves the page head as piece 0, so there is one more piece
		// than there are quotes, and quote n sits in piece n + 1.
		String[] rows = page(q).split("<div style=");
		assertEquals(quotes.length + 1, rows.length);
		for (int n = 0; n < quotes.length; n++) {
			String row = rows[n + 1];
			// Rows alternate shades by index: quote 0 gets #444444, quote 1 gets #222222, and so
			// on.
			assertTrue(row.contains(n % 2 == 0 ? "#444444" : "#222222"));
			// The closing quote mark pins the id exactly, so id=1 cannot match inside id=10.
			assertTrue(row.contains("from=gb&id=" + n + "'") && row.contains("from=fb&id=" + n + "'"));
			assertTrue(row.contains(quotes[n]));
		}
	}

	@Test
	public void unknownSetFallsBackToSetOne() {
		// Only twelve sets exist, so "Set 13" has no array and the screen must toast and load
		// quotes1 instead.
		Quotes q = open("Set 13");
		assertTrue(ShadowToast.showedToast("Data not found, loading first set.."));
		assertTrue(page(q).contains(q.getResources().getStringArray(R.array.quotes1)[1]));
	}

	@Test
	public void shareLinkOffersTheQuoteWithTheTag() {
		Quotes q = open("Set 2");
		// A link not in share form must still be reported as handled, so the WebView does not load
		// it itself.
		assertTrue(shadowOf(q.browse).getWebViewClient().shouldOverrideUrlLoading(q.browse, "http://ads.example/adsense/"));
		// In Set 2, id 2 must start nothing, while id 1 must open the chooser.
		tap(q, "gb", 2);
		assertNull(shadowOf(q).getNextStartedActivity());
		tap(q, "gb", 1);
		Intent chooser = shadowOf(q).getNextStartedActivity();
		assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
		assertEquals("Share using", chooser.getStringExtra(Intent.EXTRA_TITLE));
		// The chooser wraps the send intent, whose text is the quote, then a newline, then the app
		// tag.
		Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
		assertEquals("text/plain", send.getType());
		assertEquals("Vivekanandha Quotes", send.getStringExtra(Intent.EXTRA_SUBJECT));
		String text = send.getStringExtra(Intent.EXTRA_TEXT);
		assertTrue(text.startsWith(q.getResources().getStringArray(R.array.quotes2)[1] + "\n Vivekanandha Quotes : "));
	}

	@Test
	public void facebookLinkGoesToTheFacebookAppOnlyWhenInstalled() throws Exception {
		Quotes q = open("Set 3");
		// With no Facebook package registered, the fb link starts nothing and warns in a toast.
		tap(q, "fb", 0);
		assertNull(shadowOf(q).getNextStartedActivity());
		assertTrue(ShadowToast.getTextOfLatestToast().startsWith("Facebook app not found"));

		ComponentName fb = new ComponentName("com.facebook.katana", "com.facebook.ShareActivity");
		IntentFilter filter = new IntentFilter(Intent.ACTION_SEND);
		filter.addDataType("text/plain");
		// Registering an activity that accepts text/plain sends lets the package manager resolve
		// it. The same tap then targets that component directly.
		shadowOf(q.getPackageManager()).addActivityIfNotPresent(fb);
		shadowOf(q.getPackageManager()).addIntentFilterForActivity(fb, filter);
		tap(q, "fb", 0);
		Intent sent = shadowOf(q).getNextStartedActivity();
		assertEquals(fb, sent.getComponent());
		assertTrue(sent.getStringExtra(Intent.EXTRA_TEXT).startsWith(q.getResources().getStringArray(R.array.quotes3)[0]));
	}
}
