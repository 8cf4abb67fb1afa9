/*
 * Drives the 30-day list into one day's plan, and the plan's timer result back into the list.
 * openDay clicks a day button, checks that the recorded intent targets the plan screen, and builds
 * the plan from that same intent, so the plan reads exactly the extras the list sent. Robolectric
 * records started activities instead of running them, so the tests hand results back with
 * receiveResult and read done days straight from shared preferences.
 */
package com.belvilix.thirtydayfighterchallenge;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.widget.Button;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity.IntentForResult;

/** The 30-day list and the day plan. */
@RunWith(RobolectricTestRunner.class)
public class DayPlanTest {

	/** Clicks a day in the list and opens the plan that the click asks for. */
	private static FirstDayActivity openDay(DayActivity list, int dayButtonId) {
		list.findViewById(dayButtonId).performClick();
		// Takes the next intent recorded by startActivity. Null here would mean the click started
		// nothing.
		Intent intent = shadowOf(list).getNextStartedActivity();
		assertEquals(FirstDayActivity.class.getName(), intent.getComponent().getClassName());
		// setup() runs the lifecycle up to resumed, so the header and description are filled
		// before they are read.
		return Robolectric.buildActivity(FirstDayActivity.class, intent).setup().get();
	}

	private static String text(Activity activity, int id) {
		return ((TextView) activity.findViewById(id)).getText().toString();
	}

	private static boolean dayDone(int day) {
		// Defaults to false, so a day never written counts as not done.
		return RuntimeEnvironment.getApplication().getSharedPreferences("util", Context.MODE_PRIVATE).getBoolean("DAY_" + day, false);
	}

	@Test
	public void dayButtonOpensPlanWithThatDaysPushUpSettings() {
		FirstDayActivity plan = openDay(Robolectric.setupActivity(DayActivity.class), R.id.btn_day_5);
		assertEquals("DAY 5", text(plan, R.id.tv_header));
		// Unlike day 8 below, day 5 lists all three exercises, with its own times and a 10-second
		// rest.
		assertEquals("Kicks for 140 seconds.\nPunches for 140 seconds.\nPush ups for 40 seconds.\n\n"
				+ "You will have 10 seconds rest in-between each exercise. Do all exercises for 1 time.", text(plan, R.id.tv_dsc));
	}

	@Test
	public void everyFourthDayPlansKicksAndPunchesOnly() {
		FirstDayActivity plan = openDay(Robolectric.setupActivity(DayActivity.class), R.id.btn_day_8);
		assertEquals("DAY 8", text(plan, R.id.tv_header));
		// Day 8 gets only kicks and punches, with 20-second times and a 5-second rest.
		assertEquals("Kicks for 20 seconds.\nPunches for 20 seconds.\n\n"
				+ "You will have 5 seconds rest in-between each exercise. Repeat it for 1 time.", text(plan, R.id.tv_dsc));
	}

	@Test
	public void finishedSessionMarksDayDoneInList() {
		// Kept as a controller so the list can be paused and resumed after the session, before the
		// done mark is checked.
		ActivityController<DayActivity> list = Robolectric.buildActivity(DayActivity.class).setup();
		FirstDayActivity plan = openDay(list.get(), R.id.btn_day_5);
		plan.findViewById(R.id.btn_challenge).performClick();
		IntentForResult timer = shadowOf(plan).getNextStartedActivityForResult();
		assertEquals(TimerActivity.class.getName(), timer.intent.getComponent().getClassName());
		// For day 5 the type extra is 5, the same value TimerSessionTest uses for the
		// three-exercise session.
		assertEquals(5, timer.intent.getIntExtra(ExerciseImages.EXTRA_EXERCISE_TYPE, 0));
		assertEquals(40, timer.intent.getIntExtra(ExerciseImages.EXTRA_PUSH_UP_SECONDS, 0));
		assertEquals(10, timer.intent.getIntExtra(ExerciseImages.EXTRA_REST_SECONDS, 0));

		// Calls the plan's onActivityResult with the recorded request code and RESULT_OK. The
		// timer intent doubles as the result data.
		shadowOf(plan).receiveResult(timer.intent, Activity.RESULT_OK, timer.intent);
		assertEquals("Congratulations!", text(plan, R.id.tv_header));
		assertTrue(dayDone(5));

		list.pause().resume();
		Button day5 = (Button) list.get().findViewById(R.id.btn_day_5);
		// Index 0 is the left compound drawable, which holds the check mark only for done days.
		assertEquals(R.drawable.btn_check_buttonless_on, shadowOf(day5.getCompoundDrawables()[0]).getCreatedFromResId());
		assertNull(((Button) list.get().findViewById(R.id.btn_day_4)).getCompoundDrawables()[0]);
	}

	@Test
	public void leftSessionSavesNothing() {
		FirstDayActivity plan = openDay(Robolectric.setupActivity(DayActivity.class), R.id.btn_day_5);
		plan.findViewById(R.id.btn_challenge).performClick();
		IntentForResult timer = shadowOf(plan).getNextStartedActivityForResult();
		assertNotNull(timer);
		// A canceled result with no data, as the timer gives when it is left mid-session.
		// Robolectric resets preferences for each test, so day 5 is not already done from the
		// earlier test.
		shadowOf(plan).receiveResult(timer.intent, Activity.RESULT_CANCELED, null);
		assertEquals("DAY 5", text(plan, R.id.tv_header));
		assertFalse(dayDone(5));
	}
}
