package com.google.android.gms.ads.interstitial;

import com.google.android.gms.ads.LoadAdError;

/**
 * Stand-in for the callback of an interstitial load; each event does nothing unless overridden.
 */
public abstract class InterstitialAdLoadCallback {
    /** Failed to load. */
    public void onAdFailedToLoad(LoadAdError error) {
    }

    /** Loaded. */
    public void onAdLoaded(InterstitialAd ad) {
    }
}
