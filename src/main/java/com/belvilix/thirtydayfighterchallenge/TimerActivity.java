/*
 * Runs one timed workout: a ten-second get-ready countdown, then exercise timing handed to
 * ExerciseCountDownTimer, with beeps from a SoundPool. onCreate reads the plan extras, sets up
 * sound, views and the list of exercise names, and only then starts StartCountdownTimer. That
 * timer reads this activity's package-private fields directly and calls startExerciseTimer when it
 * finishes. Pausing cancels whichever timers exist and lets the screen sleep again.
 */
package com.belvilix.thirtydayfighterchallenge;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.media.AudioManager;
import android.media.SoundPool;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.support.v7.app.AppCompatActivity;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.ArrayList;

@SuppressLint("NewApi") 
public class TimerActivity extends AppCompatActivity {
	
	ArrayList<String> exerciseNames = new ArrayList<String>();

	CountDownTimer startTimer, exerciseTimer;
	Animation enterAnimation, exitAnimation;
	AudioManager audioManager;
	/**
	 * volumeRatio is the music stream's volume as a fraction of its maximum; for example, 6 of 15
	 * gives 0.4. initSound computes it once, and playSound uses it for both channels.
	 */
	float currentVolume, maxVolume, volumeRatio;
	SoundPool soundPool;
	int beepSoundId, finishSoundId;
	TextView timerText, statusText, countText;
	ImageView exerciseImage;
	boolean isResting = false, isFinished = false, isStarted = false;

	/**
	 * Length in seconds of the get-ready countdown that onCreate passes to startCountdown.
	 */
	int startSeconds = 10;
	int exerciseType = 1;
	/**
	 * These defaults apply only when an extra is missing. The day screens always send a repeat
	 * count of 1.
	 */
	int repeatCount = 2 ;
	int restSeconds = 20; 
	int kickSeconds = 20, punchSeconds = 20, pushUpSeconds = 20;
	/**
	 * imageIndex points into exerciseNames, which StartCountdownTimer reads first.
	 */
	int setCount = 1, imageIndex = 0;

	Intent intent;
	void playSound(int soundId) {
		soundPool.play(soundId, volumeRatio, volumeRatio, 1, 0, 1f);
	}

	// Delaying the start
	private void startCountdown(int seconds) {

		timerText.setText("Start in " + seconds + " seconds.");
		statusText.setText("Get Ready");

		// seconds * 1000 is the total in milliseconds, with a tick every second; for example, 10
		// gives 10,000 ms.
		startTimer = new StartCountdownTimer(this, seconds * 1000, 1000).start();
	}

	// Starts the exercise timer after start timer is finished.
	final void startExerciseTimer(int seconds) {

		// Ticks every 500 ms. The field keeps the newest timer so that onPause can cancel it.
		exerciseTimer = new ExerciseCountDownTimer(this, seconds * 1000, 500).start();			
	}

	private void initSound() {
		audioManager = (AudioManager) getSystemService(TimerActivity.AUDIO_SERVICE);
		currentVolume = audioManager.getStreamVolume(AudioManager.STREAM_MUSIC);
		maxVolume = audioManager.getStreamMaxVolume(AudioManager.STREAM_MUSIC);
		volumeRatio = currentVolume / maxVolume;

		//Control the Stream
		this.setVolumeControlStream(AudioManager.STREAM_MUSIC);
		// Allows up to 10 sounds at once on the music stream, the same stream whose volume was
		// read above.
		soundPool = new SoundPool(10, AudioManager.STREAM_MUSIC, 0);
		//Load the sound into soundPool		
		beepSoundId = soundPool.load(this, R.raw.start_exercise, 1);
		finishSoundId = soundPool.load(this, R.raw.stop_exercise1, 1);			
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {		
		super.onCreate(savedInstanceState);
		getSupportActionBar().hide();				
		setContentView(R.layout.timer_activity);
		this.getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
		WindowManager.LayoutParams layoutParams = this.getWindow().getAttributes();
		// BRIGHTNESS_OVERRIDE_NONE keeps the user's brightness setting; FLAG_KEEP_SCREEN_ON keeps
		// the screen from sleeping while the timer runs.
		layoutParams.screenBrightness = WindowManager.LayoutParams.BRIGHTNESS_OVERRIDE_NONE;
		this.getWindow().setAttributes(layoutParams);

		intent = getIntent();

		if (intent != null) {	
			exerciseType = intent.getIntExtra(ExerciseImages.EXTRA_EXERCISE_TYPE, exerciseType);
			kickSeconds = intent.getIntExtra(ExerciseImages.EXTRA_KICK_SECONDS, kickSeconds);
			punchSeconds = intent.getIntExtra(ExerciseImages.EXTRA_PUNCH_SECONDS, punchSeconds);
			pushUpSeconds = intent.getIntExtra(ExerciseImages.EXTRA_PUSH_UP_SECONDS, pushUpSeconds);
			restSeconds = intent.getIntExtra(ExerciseImages.EXTRA_REST_SECONDS, restSeconds);
			repeatCount = intent.getIntExtra(ExerciseImages.EXTRA_REPEAT_COUNT, repeatCount);
		}
		//initialize sound
		initSound();
		//initialize UI with resources
		timerText = (TextView) this.findViewById(R.id.tv_name);
		statusText = (TextView) this.findViewById(R.id.tv_next_name);
		countText = (TextView) this.findViewById(R.id.tv_Time);
		exerciseImage = (ImageView) this.findViewById(R.id.im_exercise);
		// Stays blank until StartCountdownTimer sets the first exercise image.
		exerciseImage.setImageResource(R.drawable.empty);

		// Combo days copy every combo exercise name. Kick days copy only the first two kick
		// exercise names, so kickExerciseNames needs at least two entries.
		for (int i=0; i<ExerciseImages.comboExerciseNames.length; i++)
		{	
			if(exerciseType==1||exerciseType==2||exerciseType==3||exerciseType==5||exerciseType==6
					||exerciseType==7||exerciseType==9||exerciseType==10||exerciseType==11
					||exerciseType==13||exerciseType==14||exerciseType==15||exerciseType==17
					||exerciseType==18||exerciseType==19||exerciseType==21||exerciseType==22
					||exerciseType==23||exerciseType==25||exerciseType==26||exerciseType==27
					||exerciseType==29||exerciseType==30)
				exerciseNames.add(ExerciseImages.comboExerciseNames[i]);
			
			else if(exerciseType==4||exerciseType==8||exerciseType==12||exerciseType==16||exerciseType==20||exerciseType==24||exerciseType==28)
			{
				if(i<2)
					exerciseNames.add(ExerciseImages.kickExerciseNames[i]);
			}				
		}	
		//animation
		enterAnimation = AnimationUtils.loadAnimation(this, R.anim.enter_from_left);
		exitAnimation = AnimationUtils.loadAnimation(this, R.anim.exit_to_right);

		// Called last because the countdown's ticks write to the text views and its finish reads
		// exerciseNames and the sound ids, which must all be ready by then.
		startCountdown(startSeconds);
	}

	@Override
	protected void onPause() {		
		super.onPause();
		// Cleared on pause so the screen can sleep after the workout is left. Only onCreate adds
		// the flag again.
		this.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
		if (startTimer != null) {
			startTimer.cancel();			
		}
		if (exerciseTimer != null) {
			exerciseTimer.cancel();			
		}

		timerText.setText("Timer was cancel");
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		// Frees the pool and its loaded sounds, so playSound must not run after this.
		soundPool.release();
	}
}
