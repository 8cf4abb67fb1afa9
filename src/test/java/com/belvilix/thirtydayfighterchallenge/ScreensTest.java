/*
 * Clicks buttons on the main, tutorial and about screens and checks the intent each click records,
 * without launching it. Each tutorial button opens its own video with ACTION_VIEW. The about
 * screen's email button wraps a send intent in a chooser, or shows a toast when nothing can take
 * it.
 */
package com.belvilix.thirtydayfighterchallenge;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** The main screen's buttons, the tutorial links and the about screen's feedback e-mail. */
@RunWith(RobolectricTestRunner.class)
public class ScreensTest {

	private static Intent click(Activity activity, int buttonId) {
		activity.findViewById(buttonId).performClick();
		// Null when the click started nothing.
		return shadowOf(activity).getNextStartedActivity();
	}

	@Test
	public void mainScreenButtonsOpenTheirScreens() {
		MainActivity main = Robolectric.setupActivity(MainActivity.class);
		assertEquals(DayActivity.class.getName(), click(main, R.id.btn_abs_challenge).getComponent().getClassName());
		assertEquals(TutorialActivity.class.getName(), click(main, R.id.btn_tutorial).getComponent().getClassName());
		assertEquals(AboutActivity.class.getName(), click(main, R.id.btn_about).getComponent().getClassName());
	}

	@Test
	public void eachTutorialButtonOpensItsOwnVideoAndAnUnknownOneTheFirst() {
		TutorialActivity tutorial = Robolectric.setupActivity(TutorialActivity.class);
		// The buttons are clicked out of order (2, 3, then 1), so a match shows that each button
		// maps to its own video and not to the order of clicks.
		Intent second = click(tutorial, R.id.btn_tutorial_2);
		assertEquals(Intent.ACTION_VIEW, second.getAction());
		assertEquals("https://www.youtube.com/watch?v=hX2lCsfxuds", second.getDataString());
		assertEquals("https://www.youtube.com/watch?v=Eh00_rniF8E", click(tutorial, R.id.btn_tutorial_3).getDataString());
		assertEquals("https://www.youtube.com/watch?v=JMCDrA8sli8", click(tutorial, R.id.btn_tutorial_1).getDataString());

		// A fresh View has no id, and the handler must fall back to the first video.
		tutorial.onTutorialClick(new View(tutorial));
		assertEquals("https://www.youtube.com/watch?v=JMCDrA8sli8", shadowOf(tutorial).getNextStartedActivity().getDataString());
	}

	@Test
	public void emailButtonOpensChooserForFeedbackAddress() {
		AboutActivity about = Robolectric.setupActivity(AboutActivity.class);
		Intent chooser = click(about, R.id.btn_email);
		assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
		// The chooser carries the real send intent in EXTRA_INTENT.
		Intent mail = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
		assertEquals(Intent.ACTION_SEND, mail.getAction());
		assertArrayEquals(new String[] { "feedback@mail.example" }, mail.getStringArrayExtra(Intent.EXTRA_EMAIL));
	}

	@Test
	public void emailButtonToastsWhenNothingCanBeStarted() {
		// Makes startActivity throw ActivityNotFoundException when no installed activity resolves
		// the intent. The about screen must turn that into the toast checked below.
		shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
		AboutActivity about = Robolectric.setupActivity(AboutActivity.class);
		about.findViewById(R.id.btn_email).performClick();
		assertEquals("No email client installed.", ShadowToast.getTextOfLatestToast());
	}
}
