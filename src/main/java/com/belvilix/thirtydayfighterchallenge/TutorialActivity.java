/*
 * Shows tutorial buttons under a banner ad and opens the video linked to the tapped button in an
 * app that handles web links.
 */
package com.belvilix.thirtydayfighterchallenge;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

public class TutorialActivity extends AppCompatActivity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		getSupportActionBar().hide();		
		setContentView(R.layout.tutorial_activity);
		AdRequest adRequest = new AdRequest.Builder().build();
		
		AdView mAdView = (AdView) findViewById(R.id.adView);
		
	    mAdView.loadAd(adRequest);		
	}

	public void onTutorialClick(View view) {
		
		Intent launchUrlSite = new Intent(Intent.ACTION_VIEW);
        // Preset to the first tutorial's link, so a view id that the switch does not list still
        // opens a video.
        Uri uri = Uri.parse("https://www.youtube.com/watch?v=JMCDrA8sli8");
		// Only btn_tutorial_1 to btn_tutorial_3 change the link, and btn_tutorial_1 sets the same
		// link as the preset.
		switch(view.getId())
		{
		case R.id.btn_tutorial_1:
			 uri = Uri.parse("https://www.youtube.com/watch?v=JMCDrA8sli8");
			break;
		case R.id.btn_tutorial_2:
			 uri = Uri.parse("https://www.youtube.com/watch?v=hX2lCsfxuds");
			break;
		case R.id.btn_tutorial_3:
			 uri = Uri.parse("https://www.youtube.com/watch?v=Eh00_rniF8E");
			break;
		default:
			break;
		}
		 
	    launchUrlSite.setData(uri);
	    startActivity(launchUrlSite);				
	}
}
