// Stand-in for the ad service's interstitial ad, which is not rebuilt: no network, no ad ever
// loads, and none is shown.
package com.google.android.gms.ads;

import android.content.Context;

public class InterstitialAd {
	public InterstitialAd(Context context) {
	}

	public void setAdUnitId(String adUnitId) {
	}

	public void loadAd(AdRequest request) {
	}

	public void setAdListener(AdListener listener) {
	}

	/** Whether an ad has loaded: never here. */
	public boolean isLoaded() {
		// Always false in this stub, while the real one turns true once an ad has loaded.
		return false;
	}

	public void show() {
	}
}
