// Stand-in for the ad service's interstitial ad, which is not rebuilt: no network, no ad ever
// loads, and none is shown.
package com.google.android.gms.ads;

import android.content.Context;

public class j {
	public j(Context context) {
	}

	public void a(String adUnitId) {
	}

	public void a(d_2 request) {
	}

	public void a(a_2 listener) {
	}

	/** Whether an ad has loaded: never here. */
	public boolean a() {
		return false;
	}

	public void b() {
	}
}
