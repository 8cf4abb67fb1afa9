/*
 * Home screen: shows a banner ad, starts loading an interstitial, records the first launch in the
 * "util" preferences, and sends button taps to the about screen, the list of days or the
 * tutorials.
 */
package com.belvilix.thirtydayfighterchallenge;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.text.TextUtils;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

public class MainActivity extends AppCompatActivity {
	private InterstitialAd interstitialAd;
	AdRequest adRequest;
	
	private void initInterstitial() {
		interstitialAd = new InterstitialAd(this);
		interstitialAd.setAdUnitId(getString(R.string.ad_unit_interstitial_id));
		adRequest = new AdRequest.Builder().build();
		interstitialAd.loadAd(adRequest);		
	}

	// Check first run
	private void checkFirstRun() {

		String dayNamesForPref = TextUtils.join(",", ExerciseImages.dayNames);
		SharedPreferences settings = getSharedPreferences("util", MODE_PRIVATE);
		// fRun reads as 0 when the key is absent, so the block runs only until a 1 has been
		// stored, which happens inside it.
		int state = settings.getInt("fRun", 0); // default
		if (state == 0) {
			
			SharedPreferences.Editor editor = settings.edit();
			editor.putInt("fRun", 1); // means not the first run
			editor.commit();
			
			for(int i=1; i<=30 ; i++)
			{				
			}
		}
	}
	
	public void onAboutClick(View view) {

		Intent intent = new Intent(this, AboutActivity.class);
	    startActivity(intent);
	}	
	
	/**
	 * Opens DayActivity, the list of thirty days.
	 */
	public void onAbsChallengeClick(View view) {

		Intent intent = new Intent(this, DayActivity.class);
	    startActivity(intent);
	}	
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {		
		super.onCreate(savedInstanceState);
		getSupportActionBar().hide();
		setContentView(R.layout.main_activity);
		// The banner uses this local request. The adRequest field belongs to the interstitial.
		AdRequest adRequest = new AdRequest.Builder().build();
		
		AdView mAdView = (AdView) findViewById(R.id.adView);
		
	    mAdView.loadAd(adRequest);
	    
	    initInterstitial();
	    
		// Called on every creation of this activity, but the fRun flag means its block acts only
		// once.
		checkFirstRun();
	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		// Inflate the menu; this adds items to the action bar if it is present.
		getMenuInflater().inflate(R.menu.main, menu);
		return true;
	}
	
	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		// Handle action bar item clicks here.
		switch (item.getItemId()) {
		case R.id.action_settings:
			return true;
		default:
			return super.onOptionsItemSelected(item);
		}
	}
	
	public void onTutorialClick(View view) {
		startActivity(new Intent(this, TutorialActivity.class));
	}
}
