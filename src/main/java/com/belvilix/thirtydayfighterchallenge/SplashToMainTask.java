/*
 * Runnable posted by SplashScreen after its delay. It opens MainActivity and then finishes the
 * splash screen so that Back does not return to it.
 */
package com.belvilix.thirtydayfighterchallenge;

import android.content.Intent;

class SplashToMainTask implements Runnable {
	final SplashScreen splashScreen;

	SplashToMainTask(SplashScreen screen){
	    this.splashScreen = screen;
	}

	@Override
	public void run() {
	    Intent i = new Intent(splashScreen, MainActivity.class);
	    splashScreen.startActivity(i);

	    // Close this Splash-Activity
	    splashScreen.finish();
	}
}
