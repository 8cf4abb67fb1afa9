package com.belvilix.thirtydayfighterchallenge;

import com.google.android.gms.ads.AdListener;

/**
 * Shows FirstDayActivity's interstitial as soon as it finishes loading.
 */
class FirstDayAdListener extends AdListener {
    
    final FirstDayActivity activity;
    
    FirstDayAdListener (FirstDayActivity activity){
        this.activity = activity;
    }
    
    
        // Show the interstitial as soon as it has loaded
        @Override
        public void onAdLoaded() {                
            activity.interstitialAd.show();
        }
}
