/*
 * Opens Pix, Rock and About under Robolectric with the extras each one reads, and checks what they
 * show. For Pix it checks the image tags for each asset folder, and for Rock the title and
 * background images for each landmark key. For About it checks the joined text with its font and
 * colour.
 */
package com.selneto.vivekaquotes;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ScreensTest {

	/**
	 * Returns the HTML that the Pix screen loaded for the named asset folder.
	 */
	private String pix(String set) {
		Pix p = Robolectric.buildActivity(Pix.class, new Intent().putExtra("set", set)).setup().get();
		return shadowOf(p.browse).getLastLoadDataWithBaseURL().data;
	}

	@Test
	public void pixShowsThePicturesOfItsSetOnly() {
		String wp = pix("wp");
		// The tags must sit side by side, first file then second, with nothing between them.
		assertTrue(wp.contains("<img src='file:///android_asset/wp/wp1.png'/><img src='file:///android_asset/wp/wp2.png'/>"));
		String img = pix("img");
		assertTrue(img.contains("<img src='file:///android_asset/img/img1.png'/><img src='file:///android_asset/img/img2.png'/>"));
		// The img page must not take anything from the wp folder.
		assertFalse(img.contains("/wp/"));
	}

	/**
	 * An image2 of 0 means the landmark has one picture, so the second view must have no
	 * background.
	 */
	private void rock(String view, String title, int image, int image2) {
		Rock r = Robolectric.buildActivity(Rock.class, new Intent().putExtra("view", view)).setup().get();
		assertEquals(title, ((TextView) r.findViewById(R.id.textView1)).getText().toString());
		ImageView iv = (ImageView) r.findViewById(R.id.imageView1);
		// getCreatedFromResId gives the drawable resource the background was built from.
		assertEquals(image, shadowOf(iv.getBackground()).getCreatedFromResId());
		ImageView iv2 = (ImageView) r.findViewById(R.id.imageView2);
		if (image2 == 0)
			assertEquals(null, iv2.getBackground());
		else
			assertEquals(image2, shadowOf(iv2.getBackground()).getCreatedFromResId());
	}

	@Test
	public void rockShowsTheChosenLandmark() {
		rock("samadi", "Vivekananda Samadi mandir", R.drawable.samadi01, R.drawable.samadi02);
		rock("sign", "Vivekananda signature", R.drawable.sign, 0);
		rock("rock", "Vivekananda rock monument", R.drawable.rock2, 0);
	}

	@Test
	public void aboutJoinsEveryEntryInTheGivenFontAndColours() {
		About a = Robolectric.buildActivity(About.class).setup().get();
		WebView v = (WebView) a.findViewById(R.id.aboutview);
		String html = shadowOf(v).getLastLoadDataWithBaseURL().data;
		// The about strings must be joined with no separator inside one justified div set in the
		// custom font.
		assertTrue(html.contains("<div style='font-family:myfont; text-align:justify;'>"
				+ String.join("", a.getResources().getStringArray(R.array.about_data)) + "</div>"));
		// The font is loaded by asset file URL, and the text colour is fixed.
		assertTrue(html.contains("file:///android_asset/fonts/Ponnala.ttf") && html.contains("color:#FFF000"));
	}
}
