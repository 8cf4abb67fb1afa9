// Stand-in for the ad service's ad request, which is not rebuilt: it carries nothing, and its
// builder's build() makes an empty one.
package com.google.android.gms.ads;

public class AdRequest {
	public static class Builder {
		public AdRequest build() {
			return new AdRequest();
		}
	}
}
