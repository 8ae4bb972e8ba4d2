/*
 * Robolectric tests for banner.ku. Setup builds a bare activity, calls banner.ku on it and
 * captures the dialog that results. Each test then checks one thing: the toast text and image
 * size, that the positive button starts a view intent for the site, or that the neutral button
 * closes the dialog without starting anything.
 */
package dk.ku;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Looper;
import android.widget.ImageView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class bannerTest {
	Activity a;
	AlertDialog d;

	@Before
	public void ku() {
		a = Robolectric.buildActivity(Activity.class).setup().get();
		banner.ku(a);
		// Taken as the most recent dialog Robolectric recorded, so any later dialog shown by
		// banner.ku would replace this one.
		d = (AlertDialog) ShadowAlertDialog.getLatestDialog();
	}

	void press(int which) {
		d.getButton(which).performClick();
		// Idling the main looper runs the click's posted work, such as dismissal, before
		// assertions read state.
		shadowOf(Looper.getMainLooper()).idle();
	}

	@Test
	public void showsToastAndImage() {
		assertEquals("bannersite.example", ShadowToast.getTextOfLatestToast());
		assertTrue(d.isShowing());
		Drawable img = ((ImageView) shadowOf(d).getView()).getDrawable();
		// The banner drawable is expected to report an intrinsic size of 320 by 100 pixels.
		assertEquals(320, img.getIntrinsicWidth());
		assertEquals(100, img.getIntrinsicHeight());
	}

	@Test
	public void visitOpensSite() {
		press(DialogInterface.BUTTON_POSITIVE);
		Intent i = shadowOf(a).getNextStartedActivity();
		assertEquals(Intent.ACTION_VIEW, i.getAction());
		assertEquals("https://bannersite.example/", i.getDataString());
	}

	@Test
	public void noThanksCloses() {
		press(DialogInterface.BUTTON_NEUTRAL);
		assertFalse(d.isShowing());
		// Null means the neutral button queued no activity start.
		assertNull(shadowOf(a).getNextStartedActivity());
	}
}
