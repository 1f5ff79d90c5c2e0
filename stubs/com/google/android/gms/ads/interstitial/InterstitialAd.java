package com.google.android.gms.ads.interstitial;

import android.app.Activity;
import android.content.Context;
import android.util.Log;

import com.google.android.gms.ads.AdRequest;

/**
 * Stand-in for a full-screen ad: there is no ad service here, so every request is served at once,
 * and showing it only logs that it was shown.
 */
public class InterstitialAd {
    private final String adUnitId;

    InterstitialAd(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    /** Loads an ad and hands it to the callback. */
    public static void load(Context context, String adUnitId, AdRequest request, InterstitialAdLoadCallback callback) {
        callback.onAdLoaded(new InterstitialAd(adUnitId));
    }

    /** Shows the ad over the activity. */
    public void show(Activity activity) {
        Log.i("InterstitialAd", "shown: " + adUnitId);
    }
}
