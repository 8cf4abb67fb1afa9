/*
 * Shows the thirty day buttons, ticks the ones recorded as finished, and turns a tapped button
 * into a workout plan for FirstDayActivity. onCreate looks up each button by id and loads the
 * check drawable. onResume then calls markCompletedDays, which reads the DAY_n flags that
 * FirstDayActivity writes to the "util" preferences. onDayButtonClick overwrites the plan fields
 * from a fixed per-day table and sends them as extras. The exercise type is not among those
 * extras, so the next screen derives it from the day number.
 */
package com.belvilix.thirtydayfighterchallenge;

import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

import java.util.ArrayList;
import java.util.List;

public class DayActivity extends AppCompatActivity {
	/**
	 * These plan fields are shared between the click handler and the intent it builds. Every case
	 * and the default assign day, type, kick, punch, rest and repeat, so the initial values here
	 * are never sent for those.
	 */
	int day = 1;
	int restSeconds = 20, repeatCount = 1;
	/**
	 * Kick-only days (4, 8, ..., 28) do not assign pushUpSeconds, so it keeps the value from the
	 * previous click, or 20 if there was none, and is sent anyway.
	 */
	int kickSeconds = 20, punchSeconds = 20, pushUpSeconds = 20;	
	int exerciseType = 1;

	Drawable completedDrawable;
	/**
	 * Slot 0 is never filled. Slots 1 to 30 hold the buttons, so a day number indexes its own
	 * button directly.
	 */
	Button[] dayButtons = new Button[31];

	List dayList = new ArrayList();		
		

	// Marks Completed days
	private void markCompletedDays() {

		// Uses the same "util" file and DAY_n key format that FirstDayActivity writes. A missing
		// key counts as not completed.
		SharedPreferences sharedPrefs = getSharedPreferences("util", MODE_PRIVATE);
		for (int k=1; k<=30;k++)
		{
			String dayKey = "DAY_"+k;
			// A true flag puts the check drawable at the left of the button. A false flag leaves
			// the button unchanged, so this method never removes a mark.
			if(sharedPrefs.getBoolean(dayKey, false))
				dayButtons[k].setCompoundDrawablesWithIntrinsicBounds(completedDrawable, null, null, null);		
		}					
	}	
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {		
		super.onCreate(savedInstanceState);
		getSupportActionBar().hide();				
		setContentView(R.layout.day_activity);
		AdRequest adRequest = new AdRequest.Builder().build();
		
		AdView mAdView = (AdView) findViewById(R.id.adView);
	    mAdView.loadAd(adRequest);		
	    
		// Loaded here because markCompletedDays, which runs from onResume after onCreate, needs
		// it.
		completedDrawable = getResources().getDrawable(R.drawable.btn_check_buttonless_on);
	
		// Starting at 1 maps entries 0 to 29 of ExerciseImages.dayButtonIds to days 1 to 30, so
		// that array needs at least 30 ids.
		for(int i=1; i<dayButtons.length; i++)
		{
			dayButtons[i] = (Button) findViewById(ExerciseImages.dayButtonIds[i-1]);			
		}						
	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		// Inflate the menu; this adds items to the action bar if it is present.
		getMenuInflater().inflate(R.menu.day, menu);
		return true;
	}
	
	/**
	 * The tapped view's id picks one row of the plan table. Example: btn_day_5 gives 140 s of
	 * kicks, 140 s of punches, 40 s of push ups, 10 s rest and one round. Every fourth day (4, 8,
	 * ..., 28) uses the short plan of 20 s kicks and 20 s punches with 5 s rest.
	 */
	public void onDayButtonClick(View view){

		switch(view.getId()){
		case R.id.btn_day_1:
			day = 1;
			exerciseType = 1;
			kickSeconds = 80;
			punchSeconds = 80;
			pushUpSeconds = 20;
			restSeconds = 10;
			repeatCount = 1;
			break;
		case R.id.btn_day_2:
			day = 2;
			exerciseType = 2;
			kickSeconds = 100;
			punchSeconds = 100;
			pushUpSeconds = 20;
			restSeconds = 10;
			repeatCount = 1;
			break;
		case R.id.btn_day_3:
			day = 3;
			exerciseType = 3;
			kickSeconds = 120;
			punchSeconds = 120;
			pushUpSeconds = 20;
			restSeconds = 10;
			repeatCount = 1;
			break;
		case R.id.btn_day_4:
			day = 4;
			exerciseType = 4;
			kickSeconds = 20;
			punchSeconds = 20;
			restSeconds = 5;
			repeatCount = 1;
			break;
		case R.id.btn_day_5:
			day = 5;
			exerciseType = 5;
			kickSeconds = 140;
			punchSeconds = 140;
			pushUpSeconds = 40;
			restSeconds = 10;
			repeatCount = 1;
			break;
		case R.id.btn_day_6:
			day = 6;
			exerciseType = 6;
			kickSeconds = 180;
			punchSeconds = 180;
			pushUpSeconds = 40;
			restSeconds = 10;
			repeatCount = 1;
			break;
		case R.id.btn_day_7:
			day = 7;
			exerciseType = 7;
			kickSeconds = 200;
			punchSeconds = 200;
			pushUpSeconds = 40;
			restSeconds = 10;
			repeatCount = 1;
			break;
		case R.id.btn_day_8:
			day = 8;
			exerciseType = 8;
			kickSeconds = 20;
			punchSeconds = 20;
			restSeconds = 5;
			repeatCount = 1;
			break;
		case R.id.btn_day_9:
			day = 9;
			exerciseType = 9;
			kickSeconds = 220;
			punchSeconds = 220;
			pushUpSeconds = 60;
			restSeconds = 15;
			repeatCount = 1;
			break;
		case R.id.btn_day_10:
			day = 10;
			exerciseType = 10;
			kickSeconds = 260;
			punchSeconds = 260;
			pushUpSeconds = 60;
			restSeconds = 15;
			repeatCount = 1;
			break;
		case R.id.btn_day_11:
			day = 11;
			exerciseType = 11;
			kickSeconds = 300;
			punchSeconds = 300;
			pushUpSeconds = 60;
			restSeconds = 15;
			repeatCount = 1;
			break;
		case R.id.btn_day_12:
			day = 12;
			exerciseType = 12;
			kickSeconds = 20;
			punchSeconds = 20;
			restSeconds = 5;
			repeatCount = 1;
			break;
		case R.id.btn_day_13:
			day = 13;
			exerciseType = 13;
			kickSeconds = 340;
			punchSeconds = 340;
			pushUpSeconds = 80;
			restSeconds = 15;
			repeatCount = 1;
			break;
		case R.id.btn_day_14:
			day = 14;
			exerciseType = 14;
			kickSeconds = 360;
			punchSeconds = 360;
			pushUpSeconds = 80;
			restSeconds = 15;
			repeatCount = 1;
			break;
		case R.id.btn_day_15:
			day = 15;
			exerciseType = 15;
			kickSeconds = 400;
			punchSeconds = 400;
			pushUpSeconds = 80;
			restSeconds = 15;
			repeatCount = 1;
			break;	
		case R.id.btn_day_16:
			day = 16;
			exerciseType = 16;
			kickSeconds = 20;
			punchSeconds = 20;
			restSeconds = 5;
			repeatCount = 1;
			break;
		case R.id.btn_day_17:
			day = 17;
			exerciseType = 17;
			kickSeconds = 440;
			punchSeconds = 440;
			pushUpSeconds = 90;
			restSeconds = 20;
			repeatCount = 1;
			break;
		case R.id.btn_day_18:
			day = 18;
			exerciseType = 18;
			kickSeconds = 480;
			punchSeconds = 480;
			pushUpSeconds = 90;
			restSeconds = 20;
			repeatCount = 1;
			break;
		case R.id.btn_day_19:
			day = 19;
			exerciseType = 19;
			kickSeconds = 520;
			punchSeconds = 520;
			pushUpSeconds = 90;
			restSeconds = 20;
			repeatCount = 1;
			break;
		case R.id.btn_day_20:
			day = 20;
			exerciseType = 20;
			kickSeconds = 20;
			punchSeconds = 20;
			restSeconds = 5;
			repeatCount = 1;
			break;
		case R.id.btn_day_21:
			day = 21;
			exerciseType = 21;
			kickSeconds = 540;
			punchSeconds = 540;
			pushUpSeconds = 100;
			restSeconds = 25;
			repeatCount = 1;
			break;
		case R.id.btn_day_22:
			day = 22;
			exerciseType = 22;
			kickSeconds = 600;
			punchSeconds = 600;
			pushUpSeconds = 100;
			restSeconds = 25;
			repeatCount = 1;
			break;
		case R.id.btn_day_23:
			day = 23;
			exerciseType = 23;
			kickSeconds = 620;
			punchSeconds = 620;
			pushUpSeconds = 100;
			restSeconds = 25;
			repeatCount = 1;
			break;	
		case R.id.btn_day_24:
			day = 24;
			exerciseType = 24;
			kickSeconds = 20;
			punchSeconds = 20;
			restSeconds = 5;
			repeatCount = 1;
			break;	
		case R.id.btn_day_25:
			day = 25;
			exerciseType = 25;
			kickSeconds = 700;
			punchSeconds = 700;
			pushUpSeconds = 110;
			restSeconds = 25;
			repeatCount = 1;
			break;
		case R.id.btn_day_26:
			day = 26;
			exerciseType = 26;
			kickSeconds = 720;
			punchSeconds = 720;
			pushUpSeconds = 110;
			restSeconds = 25;
			repeatCount = 1;
			break;
		case R.id.btn_day_27:
			day = 27;
			exerciseType = 27;
			kickSeconds = 740;
			punchSeconds = 740;
			pushUpSeconds = 110;
			restSeconds = 25;
			repeatCount = 1;
			break;
		case R.id.btn_day_28:
			day = 28;
			exerciseType = 28;
			kickSeconds = 20;
			punchSeconds = 20;
			restSeconds = 5;
			repeatCount = 1;
			break;
		case R.id.btn_day_29:
			day = 29;
			exerciseType = 29;
			kickSeconds = 800;
			punchSeconds = 800;
			pushUpSeconds = 120;
			restSeconds = 25;
			repeatCount = 1;
			break;
		case R.id.btn_day_30:
			day = 30;
			exerciseType = 30;
			kickSeconds = 1000;
			punchSeconds = 1000;
			pushUpSeconds = 120;
			restSeconds = 25;
			repeatCount = 1;
			break;
		// An unmatched id falls back to the day 1 plan.
		default:
			day = 1;
			exerciseType = 1;
			kickSeconds = 80;
			punchSeconds = 80;
			pushUpSeconds = 20;
			restSeconds = 10;
			repeatCount = 1;
			break;
		}

		// exerciseType is not put in the extras. FirstDayActivity falls back to the day number,
		// which matches because each case sets exerciseType equal to day.
		Intent intent = new Intent(this, FirstDayActivity.class);
		intent.putExtra(ExerciseImages.EXTRA_DAY, day);
		intent.putExtra(ExerciseImages.EXTRA_KICK_SECONDS, kickSeconds);
		intent.putExtra(ExerciseImages.EXTRA_PUNCH_SECONDS, punchSeconds);
		intent.putExtra(ExerciseImages.EXTRA_PUSH_UP_SECONDS, pushUpSeconds);
		intent.putExtra(ExerciseImages.EXTRA_REST_SECONDS, restSeconds);
		intent.putExtra(ExerciseImages.EXTRA_REPEAT_COUNT, repeatCount);
		startActivity(intent);		
	}
	
	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		// Handle item selection
		switch (item.getItemId()) {
	
		case R.id.action_settings:
			return true;
		default:
			return super.onOptionsItemSelected(item);
		}
	}
	
	/**
	 * Runs after onCreate and again each time the user comes back, so a day just finished in
	 * FirstDayActivity shows its check here.
	 */
	@Override
	protected void onResume(){
		super.onResume();	
		markCompletedDays();
	}	
}
