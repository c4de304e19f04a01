/*
 * Starts the app the way the launcher does and checks the first screen's two buttons: Start opens
 * Main2, and Exit asks for confirmation. The exit test answers the dialog once with No and then
 * three times with Yes. It expects each Yes to show a toast, and the activity to finish only after
 * the third.
 */
package com.selneto.vivekaquotes;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.os.Looper;
import android.widget.Button;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class MainTest {

	@SuppressWarnings("unchecked")
	private Main start() throws Exception {
		Intent launch = RuntimeEnvironment.getApplication().getPackageManager()
				.getLaunchIntentForPackage("com.selneto.vivekaquotes");
		ResolveInfo info = RuntimeEnvironment.getApplication().getPackageManager()
				.resolveActivity(launch, 0);
		// The class name comes from the manifest lookup, so it can only be cast unchecked.
		Class<? extends Activity> c = (Class<? extends Activity>) Class.forName(info.activityInfo.name);
		return (Main) Robolectric.buildActivity(c, launch).setup().get();
	}

	@Test
	public void launcherOpensMainAndStartOpensMain2() throws Exception {
		Main main = start();
		assertEquals("Start", ((Button) main.findViewById(R.id.button1)).getText().toString());
		assertEquals("Exit", ((Button) main.findViewById(R.id.button2)).getText().toString());
		main.findViewById(R.id.button1).performClick();
		assertEquals(Main2.class.getName(),
				shadowOf(main).getNextStartedActivity().getComponent().getClassName());
	}

	@Test
	public void exitAsksAndTheThirdYesClosesWithoutAd() throws Exception {
		Main main = start();
		main.findViewById(R.id.button2).performClick();
		AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
		assertEquals("Exit", shadowOf(dialog).getTitle().toString());
		dialog.getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
		// Dialog clicks post work to the main looper; idling the looper runs that work before the
		// state is checked.
		shadowOf(Looper.getMainLooper()).idle();
		assertFalse(dialog.isShowing());
		assertFalse(main.isFinishing());
		// Before each of the three rounds the activity must still be running, so the first two Yes
		// answers only toast and the third must also finish it.
		for (int i = 1; i <= 3; i++) {
			assertFalse(main.isFinishing());
			main.onBackPressed();
			ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
			shadowOf(Looper.getMainLooper()).idle();
			assertEquals("Press again to quit", ShadowToast.getTextOfLatestToast());
		}
		assertTrue(main.isFinishing());
	}
}
