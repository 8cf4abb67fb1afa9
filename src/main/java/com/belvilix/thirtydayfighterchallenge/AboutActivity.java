/*
 * Shows an about screen with the action bar hidden and a banner ad, and offers feedback by email
 * through an app chooser. If no app can take the send intent, a long toast reports it instead of
 * the activity crashing.
 */
package com.belvilix.thirtydayfighterchallenge;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.Toast;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

public class AboutActivity extends AppCompatActivity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		getSupportActionBar().hide();
		setContentView(R.layout.about_activity);
		AdRequest adRequest = new AdRequest.Builder().build();
		
		AdView mAdView = (AdView) findViewById(R.id.adView);
		
	    mAdView.loadAd(adRequest);
	
	}

	public void onEmailClick(View view){

	    Intent intent = new Intent(Intent.ACTION_SEND, Uri.parse("mailto:"));
	    // The message/rfc822 type makes the chooser offer only apps that declare that type.
	    // setType also clears the mailto data set in the constructor.
	    intent.setType("message/rfc822");
	    intent.putExtra(Intent.EXTRA_EMAIL, new String[] { "feedback@mail.example" });    
	    
	    try {
	         startActivity(Intent.createChooser(intent, "Send Email"));
	     } catch (ActivityNotFoundException exc) {
	         Toast.makeText(this, "No email client installed.", Toast.LENGTH_LONG).show();
	     }           			 		
	}
}
