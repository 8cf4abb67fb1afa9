package com.belvilix.thirtydayfighterchallenge;

import android.app.Activity;
import android.os.Bundle;
import android.os.Handler;
import android.view.Window;

public class SplashScreen extends Activity {

	/** Duration of wait **/
	private static int splashDelayMillis = 3000;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Must be called before setContentView, or the window feature request fails.
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.splash_screen);

		/* New Handler to start the main activity and close this splash screen after the delay */
		new Handler().postDelayed(new SplashToMainTask(this), splashDelayMillis);
	}
}
