/*
 * Runs the get-ready countdown for TimerActivity, writing the seconds left into its text views on
 * each tick. When it ends, it shows the first exercise name and start image, starts the exercise
 * timer for kickSeconds and plays the start beep.
 */
package com.belvilix.thirtydayfighterchallenge;

import android.os.CountDownTimer;

class StartCountdownTimer extends CountDownTimer {
    final TimerActivity timerActivity;
    private int exerciseType, punchSeconds, pushUpSeconds;
     
    /**
     * Reads the activity's fields at construction, so TimerActivity must have read its intent
     * extras first, as its onCreate does.
     */
    StartCountdownTimer(TimerActivity activity, long startMillis, long startInterval ){
        super(startMillis, startInterval);
        this.timerActivity = activity;       
        exerciseType = timerActivity.exerciseType;
        punchSeconds = timerActivity.punchSeconds;
        pushUpSeconds = timerActivity.pushUpSeconds;
    }

    @Override
    public void onFinish() {                
        // Puts exerciseNames[imageIndex] into timerText; this fails if the list is empty.
        timerActivity.timerText.setText(timerActivity.exerciseNames.get(timerActivity.imageIndex));

        if(exerciseType==1||exerciseType==2||exerciseType==3||exerciseType==5||exerciseType==6
                ||exerciseType==7||exerciseType==9||exerciseType==10||exerciseType==11
                ||exerciseType==13||exerciseType==14||exerciseType==15||exerciseType==17
                ||exerciseType==18||exerciseType==19||exerciseType==21||exerciseType==22
                ||exerciseType==23||exerciseType==25||exerciseType==26||exerciseType==27
                ||exerciseType==29||exerciseType==30)
        {
            // Combo days start on the first combo image and kick days on the first kick image. A
            // type in neither list keeps the current image.
            timerActivity.exerciseImage.setImageResource(ExerciseImages.comboStartImages[0]);
        }
        else if(exerciseType==4||exerciseType==8||exerciseType==12||exerciseType==16||exerciseType==20||exerciseType==24||exerciseType==28)
        {
            timerActivity.exerciseImage.setImageResource(ExerciseImages.kickStartImages[0]);
        }
                
        // The first exercise is timed by kickSeconds on every day type.
        timerActivity.startExerciseTimer(timerActivity.kickSeconds);
        timerActivity.playSound(timerActivity.beepSoundId);        
    }

    @Override
    public void onTick(long millisUntilFinished) {
        // Integer division drops the fraction, so 9,400 ms shows as 9.
        int seconds = (int) (millisUntilFinished / 1000);        
        timerActivity.timerText.setText("Start in " + seconds + " seconds.");
        timerActivity.statusText.setText("");
        timerActivity.countText.setText(String.valueOf(seconds));
    }    
}
