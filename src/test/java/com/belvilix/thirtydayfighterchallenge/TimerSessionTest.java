/*
 * Runs one timed session with short times and moves the main looper clock on by whole seconds,
 * reading the exercise name, the next line, the time and the image after each step. The expected
 * strings trace a 10-second countdown, then each exercise with a 1-second rest between. After the
 * last exercise comes a completed state that finishes with RESULT_OK. Sounds are checked through
 * the activity's soundPool field, and pausing mid-session must freeze the display and leave the
 * result canceled.
 */
package com.belvilix.thirtydayfighterchallenge;

import static java.util.concurrent.TimeUnit.SECONDS;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.ImageView;
import android.widget.TextView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowSoundPool;

/** One day's timed session, with short times: kicks 4 s, punches 3 s, push ups 2 s, rests 1 s. */
@RunWith(RobolectricTestRunner.class)
public class TimerSessionTest {

	@Before
	public void framesFollowTheClock() {
		// Otherwise each image animation's frames move the clock on by themselves.
		ShadowChoreographer.setPaused(true);
	}

	/**
	 * Type 5 gives kicks, punches and push ups, while type 4 gives only kicks and punches. A
	 * repeat count of 1 runs the set once.
	 */
	private static ActivityController<TimerActivity> start(int exerciseType) {
		Intent intent = new Intent(RuntimeEnvironment.getApplication(), TimerActivity.class)
				.putExtra(ExerciseImages.EXTRA_EXERCISE_TYPE, exerciseType)
				.putExtra(ExerciseImages.EXTRA_KICK_SECONDS, 4)
				.putExtra(ExerciseImages.EXTRA_PUNCH_SECONDS, 3)
				.putExtra(ExerciseImages.EXTRA_PUSH_UP_SECONDS, 2)
				.putExtra(ExerciseImages.EXTRA_REST_SECONDS, 1)
				.putExtra(ExerciseImages.EXTRA_REPEAT_COUNT, 1);
		return Robolectric.buildActivity(TimerActivity.class, intent).setup();
	}

	/** Lets the given seconds pass, then reads the name, the next line, the time and the image. */
	private static String after(TimerActivity timer, int seconds) {
		// A zero step still runs tasks that are already due, so after(timer, 0) reads the first
		// shown state.
		ShadowLooper.idleMainLooper(seconds, SECONDS);
		ImageView image = (ImageView) timer.findViewById(R.id.im_exercise);
		// The image's resource id is turned into its entry name, such as kicks or empty, to keep
		// the expected strings readable.
		return ((TextView) timer.findViewById(R.id.tv_name)).getText() + " | "
				+ ((TextView) timer.findViewById(R.id.tv_next_name)).getText() + " | "
				+ ((TextView) timer.findViewById(R.id.tv_Time)).getText() + " | "
				+ timer.getResources().getResourceEntryName(shadowOf(image.getDrawable()).getCreatedFromResId());
	}

	@Test
	public void pushUpDayRunsThreeExercisesWithRestsThenCompletes() {
		TimerActivity timer = start(5).get();
		ShadowSoundPool sounds = shadowOf(timer.soundPool);
		assertEquals("Start in 10 seconds. |  | 10 | empty", after(timer, 0));
		assertEquals("Start in 1 seconds. |  | 1 | empty", after(timer, 9));
		// 0 + 9 + 1 = 10 s after start, the kicks begin at their full 4 s and the start sound
		// plays.
		assertEquals("Kicks |  | 4 | kicks", after(timer, 1));
		assertTrue(sounds.wasResourcePlayed(R.raw.start_exercise));
		assertFalse(sounds.wasResourcePlayed(R.raw.stop_exercise1));
		// Kicks end at 14 s. The stop sound plays, and the 1-second rest names the next exercise.
		assertEquals("Take Rest | Next: Punches | 1 | empty", after(timer, 4));
		assertTrue(sounds.wasResourcePlayed(R.raw.stop_exercise1));
		assertEquals("Punches | Next: Rest | 3 | punches", after(timer, 1));
		assertEquals("Take Rest | Next: Push Ups | 1 | empty", after(timer, 3));
		assertEquals("Push Ups | Next: Rest | 2 | pushups", after(timer, 1));
		assertFalse(timer.isFinishing());
		// The last exercise ends at 10 + 4 + 1 + 3 + 1 + 2 = 21 s with no rest after it. The next
		// line keeps its last text.
		assertEquals("Completed | Next: Rest | 0 | empty", after(timer, 2));
		assertTrue(timer.isFinishing());
		assertEquals(Activity.RESULT_OK, shadowOf(timer).getResultCode());
	}

	@Test
	public void kickDayRunsKicksAndPunchesOnly() {
		TimerActivity timer = start(4).get();
		assertEquals("Kicks |  | 4 | kicks", after(timer, 10));
		assertEquals("Take Rest | Next: Punches | 1 | empty", after(timer, 4));
		assertEquals("Punches | Next: Rest | 3 | punches", after(timer, 1));
		// Type 4 completes after the punches, at 10 + 4 + 1 + 3 = 18 s.
		assertEquals("Completed | Next: Rest | 0 | empty", after(timer, 3));
		assertTrue(timer.isFinishing());
		assertEquals(Activity.RESULT_OK, shadowOf(timer).getResultCode());
	}

	@Test
	public void leavingMidSessionCancelsWithoutOk() {
		ActivityController<TimerActivity> controller = start(5);
		TimerActivity timer = controller.get();
		assertEquals("Kicks |  | 4 | kicks", after(timer, 10));
		controller.pause();
		// Sixty seconds after the pause, the time still shows 4 and the image still shows kicks,
		// so pausing stopped the timer.
		assertEquals("Timer was cancel |  | 4 | kicks", after(timer, 60));
		assertFalse(timer.isFinishing());
		assertEquals(Activity.RESULT_CANCELED, shadowOf(timer).getResultCode());
	}
}
