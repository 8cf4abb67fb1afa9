package com.belvilix.thirtydayfighterchallenge;

/**
 * The intent extra keys that the screens hand on, the day buttons, and the exercises with their
 * images.
 */
class ExerciseImages {
	/**
	 * Every screen that puts or reads an extra uses these names, so a renamed value changes the
	 * sender and the receiver together.
	 */
	static final String EXTRA_DAY = "day";
	static final String EXTRA_EXERCISE_TYPE = "exerciseType";
	static final String EXTRA_KICK_SECONDS = "kickSeconds";
	static final String EXTRA_PUNCH_SECONDS = "punchSeconds";
	static final String EXTRA_PUSH_UP_SECONDS = "pushUpSeconds";
	static final String EXTRA_REST_SECONDS = "restSeconds";
	static final String EXTRA_REPEAT_COUNT = "repeatCount";

	/**
	 * Index i holds the button for day i + 1, so the order must run from day 1 to day 30.
	 */
	static final int[] dayButtonIds = { R.id.btn_day_1, R.id.btn_day_2, R.id.btn_day_3, R.id.btn_day_4,
			R.id.btn_day_5, R.id.btn_day_6, R.id.btn_day_7, R.id.btn_day_8, R.id.btn_day_9, R.id.btn_day_10,
			R.id.btn_day_11, R.id.btn_day_12, R.id.btn_day_13, R.id.btn_day_14, R.id.btn_day_15,
			R.id.btn_day_16, R.id.btn_day_17, R.id.btn_day_18, R.id.btn_day_19, R.id.btn_day_20,
			R.id.btn_day_21, R.id.btn_day_22, R.id.btn_day_23, R.id.btn_day_24, R.id.btn_day_25,
			R.id.btn_day_26, R.id.btn_day_27, R.id.btn_day_28, R.id.btn_day_29, R.id.btn_day_30 };

	/**
	 * Sized to match dayButtonIds; the loop below fills index 4 with "Day 5".
	 */
	static final String[] dayNames = new String[30];
	static {
		for (int i = 0; i < dayNames.length; i++)
			dayNames[i] = "Day " + (i + 1);
	}

	// Names of the exercises in the order they run; the timers show them as text.
	static final String[] comboExerciseNames = { "Kicks", "Punches", "Push Ups" };
	static final String[] kickExerciseNames = { "Kicks", "Punches" };

	/**
	 * Same order as comboExerciseNames; fourthDayImages pairs with kickExerciseNames in the same
	 * way.
	 */
	static final int[] regularDayImages = { R.drawable.kicks, R.drawable.punches, R.drawable.pushups };
	static final int[] fourthDayImages = { R.drawable.kicks, R.drawable.punches };
	static final int[] comboStartImages = { R.drawable.kicks };
	static final int[] kickStartImages = { R.drawable.kicks };
}
