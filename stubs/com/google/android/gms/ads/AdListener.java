// Stand-in for the ad service's ad listener, which is not rebuilt; the stand-in interstitial never
// loads an ad, so onAdLoaded() is never called.
package com.google.android.gms.ads;

public abstract class AdListener {
	public void onAdLoaded() {
	}
}
