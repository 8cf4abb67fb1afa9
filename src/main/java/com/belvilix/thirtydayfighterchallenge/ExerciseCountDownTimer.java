package com.belvilix.thirtydayfighterchallenge;

import android.app.Activity;
import android.os.CountDownTimer;

class ExerciseCountDownTimer extends CountDownTimer {


    public int exerciseId;

    private final TimerActivity activity;

    ExerciseCountDownTimer(TimerActivity timerActivity, long miliSeconds, long interval) {
        super(miliSeconds, interval);
        activity = timerActivity;
        // Captured once at construction, so later changes to activity.exerciseType do not affect
        // this timer.
        exerciseId = activity.exerciseType;
    }

    @Override
    public void onFinish() {


        // Runs until the last slot, which is exerciseNames.size() * repeatCount - 1; with 3 names and
        // repeatCount 2 the slots are 0..5, so finishing at slot 5 ends the session.
        if (activity.imageIndex< activity.exerciseNames.size()* activity.repeatCount-1) {

            // isResting flips on every finish, so exercise and rest alternate; true means rest
            // just ended and the next exercise starts.
            if(activity.isResting) {


                activity.imageIndex++; //current index showing on screen shown by the timer
                // Integer division gives each id repeatCount consecutive slots; with repeatCount
                // 2, slot 3 maps to id 1.
                int exerciseIndex = activity.imageIndex / activity.repeatCount; // find what type of exercise is returned

                activity.timerText.setText(activity.exerciseNames.get(exerciseIndex));
                activity.statusText.setText("Next: Rest");
                activity.exerciseImage.setAnimation(activity.enterAnimation); //  Assign Enter animation

                // Ids outside both lists keep the previous image.
                if (exerciseId == 1 || exerciseId == 2|| exerciseId == 3|| exerciseId == 5|| exerciseId == 6||  exerciseId == 7 || exerciseId == 9 || exerciseId == 10 || exerciseId == 11 || exerciseId == 13 || exerciseId == 14|| exerciseId == 15|| exerciseId == 17 || exerciseId == 18|| exerciseId == 19|| exerciseId == 21 || exerciseId == 22|| exerciseId == 23|| exerciseId == 25 || exerciseId == 26|| exerciseId == 27|| exerciseId == 29 || exerciseId == 30) {
                    activity.exerciseImage.setImageResource(ExerciseImages.regularDayImages[exerciseIndex]);

                } else if (exerciseId == 4 || exerciseId == 8|| exerciseId == 12|| exerciseId == 16 || exerciseId == 20 || exerciseId == 24 || exerciseId == 28) {

                    activity.exerciseImage.setImageResource(ExerciseImages.fourthDayImages[exerciseIndex]);
                }

                // An exerciseIndex above 2 starts no new timer, so the sequence stops here.
                switch (exerciseIndex) {
                    case 0:
                        activity.startExerciseTimer(activity.kickSeconds); //Start Timer for Kicks


                        break;
                    case 1:
                        activity.startExerciseTimer(activity.punchSeconds); //Start Timer for Punches
                        break;
                    case 2:
                        activity.startExerciseTimer(activity.pushUpSeconds); //Start Timer for Push Ups
                        break;
                }

                activity.playSound(activity.beepSoundId); // Start Beep Sound
                // Cleared so the next finish takes the rest branch.
                activity.isResting = false;

            }
            else {

                activity.playSound(activity.finishSoundId); // play sound

                activity.timerText.setText("Take Rest");

                // Same slot-to-id mapping as the exercise branch; exerciseIndex + 1 names the
                // following entry.
                int exerciseIndex = activity.imageIndex / activity.repeatCount;

                if (exerciseId == 1 || exerciseId == 2|| exerciseId == 3|| exerciseId == 5|| exerciseId == 6||  exerciseId == 7 || exerciseId == 9 || exerciseId == 10 || exerciseId == 11 || exerciseId == 13 || exerciseId == 14|| exerciseId == 15|| exerciseId == 17 || exerciseId == 18|| exerciseId == 19|| exerciseId == 21 || exerciseId == 22|| exerciseId == 23|| exerciseId == 25 || exerciseId == 26|| exerciseId == 27|| exerciseId == 29 || exerciseId == 30) {
                    activity.statusText.setText("Next: " + activity.exerciseNames.get(exerciseIndex + 1));

                } else if (exerciseId == 4 || exerciseId == 8|| exerciseId == 12|| exerciseId == 16 || exerciseId == 20 || exerciseId == 24 || exerciseId == 28) {
                    activity.statusText.setText("Next: " + activity.exerciseNames.get(exerciseIndex + 1));
                }

                activity.startExerciseTimer(activity.restSeconds);
                activity.exerciseImage.setAnimation(activity.exitAnimation);
                activity.exerciseImage.setImageResource(R.drawable.empty);
                activity.isResting = true;


            }
        } else {

            activity.timerText.setText("Completed");
            activity.exerciseImage.setAnimation(activity.exitAnimation);
            activity.exerciseImage.setImageResource(R.drawable.empty);
            // The result must be set before finish() so the caller receives it.
            activity.setResult(Activity.RESULT_OK, activity.intent);
            activity.finish();

        }

    }


    @Override
    public void onTick(long millisUntilFinished) {

        // Truncates, so 2999 ms shows as 2.
        int seconds = (int) (millisUntilFinished / 1000);

        activity.countText.setText(String.valueOf(seconds) );


    }
}
