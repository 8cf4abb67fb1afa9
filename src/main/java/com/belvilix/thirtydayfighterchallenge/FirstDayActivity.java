/*
 * Shows one day's plan, launches the timed workout and records when it is completed. onCreate
 * reads the plan extras, builds the description for the day's kind of workout and starts loading
 * an interstitial ad. onChallengeClick forwards the plan to TimerActivity for a result.
 * onActivityResult stores DAY_n = true in the "util" preferences when the timer returns RESULT_OK
 * with data. Coming back from the timer and opening the tutorial both try the interstitial, which
 * needs initInterstitial to have run in onCreate.
 */
package com.belvilix.thirtydayfighterchallenge;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

public class FirstDayActivity extends AppCompatActivity {

	TextView titleText, descriptionText;
	Button tutorialButton, challengeButton;
	InterstitialAd interstitialAd;
	/**
	 * Holds the request built in initInterstitial, which showInterstitial reuses. The local
	 * adRequest in onCreate is a separate object used for the banner.
	 */
	AdRequest adRequest;

	int day = 1;
	/**
	 * Tags the timer launch so that onActivityResult ignores results from anything else.
	 */
	int requestCode = 99;
	int restSeconds = 20, repeatCount = 1;
	int kickSeconds = 20, punchSeconds = 20, pushUpSeconds = 20;
	int exerciseType = 1;
	/**
	 * This default text stays only when exerciseType matches neither list of day types in
	 * onCreate.
	 */
	String description = "20 seconds each exercise with taking 20 seconds rest in-between each exercise. Do all exercises for one time.";
		

	// Initialize Interstitial Ad
	private void initInterstitial() {
		interstitialAd = new InterstitialAd(this);
		interstitialAd.setAdUnitId(getString(R.string.ad_unit_interstitial_id));
		adRequest = new AdRequest.Builder().build();
		interstitialAd.loadAd(adRequest);		
	}

	// Interstitial Ad
	public void showInterstitial() {		
		// If the ad is not ready, a new load starts and FirstDayAdListener shows the ad once it
		// loads, so it appears later rather than now.
		if (interstitialAd.isLoaded()) {		
			interstitialAd.show();
		}
		else 
		{
			interstitialAd.loadAd(adRequest);				
			interstitialAd.setAdListener(new FirstDayAdListener(this));
		}
	}

	@Override
	protected void onActivityResult(int reqCode, int resultCode, Intent data) {		
		// A result from another request code, a cancelled timer, or null data marks no day. The
		// interstitial is still tried below.
		if ((reqCode == requestCode) && (resultCode == RESULT_OK) && (data != null)) {

			titleText.setText("Congratulations!");
			descriptionText.setText("Your exercises are completed");

			SharedPreferences sharedPrefs = getSharedPreferences("util", MODE_PRIVATE);
			SharedPreferences.Editor editor = sharedPrefs.edit();
			// Must match the key in DayActivity.markCompletedDays; for example, day 7 writes
			// DAY_7.
			String dayKey = "DAY_" + day;
			editor.putBoolean(dayKey, true);
			editor.commit();
		}
		showInterstitial();
	}
	
	public void onChallengeClick(View view) {

		Intent intent = new Intent(this, TimerActivity.class);
		intent.putExtra(ExerciseImages.EXTRA_DAY, day);
		intent.putExtra(ExerciseImages.EXTRA_EXERCISE_TYPE, exerciseType);
		intent.putExtra(ExerciseImages.EXTRA_KICK_SECONDS, kickSeconds);
		intent.putExtra(ExerciseImages.EXTRA_PUNCH_SECONDS, punchSeconds);
		intent.putExtra(ExerciseImages.EXTRA_PUSH_UP_SECONDS, pushUpSeconds);
		intent.putExtra(ExerciseImages.EXTRA_REST_SECONDS, restSeconds);
		intent.putExtra(ExerciseImages.EXTRA_REPEAT_COUNT, repeatCount);
		startActivityForResult(intent, requestCode);
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		getSupportActionBar().hide();
		setContentView(R.layout.firstday_activity);
		AdRequest adRequest = new AdRequest.Builder().build();
		
		AdView mAdView = (AdView) findViewById(R.id.adView);
		
	    mAdView.loadAd(adRequest);		

		Intent intent = getIntent();
		if (intent != null) {
			day = intent.getIntExtra(ExerciseImages.EXTRA_DAY, day);
			// Defaults to day rather than to the field, because DayActivity sends no type. Day is
			// read on the line above, so day 4 gives type 4.
			exerciseType = intent.getIntExtra(ExerciseImages.EXTRA_EXERCISE_TYPE, day);
			kickSeconds = intent.getIntExtra(ExerciseImages.EXTRA_KICK_SECONDS, kickSeconds);
			punchSeconds = intent.getIntExtra(ExerciseImages.EXTRA_PUNCH_SECONDS, punchSeconds);
			pushUpSeconds = intent.getIntExtra(ExerciseImages.EXTRA_PUSH_UP_SECONDS, pushUpSeconds);
			restSeconds = intent.getIntExtra(ExerciseImages.EXTRA_REST_SECONDS, restSeconds);
			repeatCount = intent.getIntExtra(ExerciseImages.EXTRA_REPEAT_COUNT, repeatCount);
		}

		// Combo types get a three-exercise description, and kick types (multiples of four up to
		// 28) leave out push ups. StartCountdownTimer and TimerActivity test the same two lists.
		if(exerciseType==1||exerciseType==2||exerciseType==3||exerciseType==5||exerciseType==6
				||exerciseType==7||exerciseType==9||exerciseType==10||exerciseType==11
				||exerciseType==13||exerciseType==14||exerciseType==15||exerciseType==17
				||exerciseType==18||exerciseType==19||exerciseType==21||exerciseType==22
				||exerciseType==23||exerciseType==25||exerciseType==26||exerciseType==27
				||exerciseType==29||exerciseType==30)
		{
			description = 	"Kicks for " + kickSeconds + " seconds.\n"+
					"Punches for " + punchSeconds + " seconds.\n"+			
					"Push ups for " + pushUpSeconds + " seconds.\n\n"+
					"You will have " + restSeconds + " seconds rest in-between each exercise. Do all exercises for "
					+ repeatCount + " time.";
		}
		else if(exerciseType==4||exerciseType==8||exerciseType==12||exerciseType==16||exerciseType==20||exerciseType==24||exerciseType==28)
		{
			description = 	"Kicks for " + kickSeconds + " seconds.\n"+
					"Punches for " + punchSeconds + " seconds.\n\n"+					
					"You will have " + restSeconds + " seconds rest in-between each exercise. Repeat it for "
					+ repeatCount + " time.";
		}

		titleText = (TextView) findViewById(R.id.tv_header);
		titleText.setText("DAY " + day);

		descriptionText = (TextView) findViewById(R.id.tv_dsc);
		descriptionText.setText(description);

		tutorialButton = (Button) findViewById(R.id.btn_tutorial);
		challengeButton = (Button) findViewById(R.id.btn_challenge);
		
		initInterstitial();
	}
	
	/**
	 * Tries the interstitial and starts TutorialActivity in the same tap, without waiting for the
	 * ad.
	 */
	public void ontutorialClick(View view) {		
		showInterstitial();
		startActivity(new Intent(this, TutorialActivity.class));
	}	
}
