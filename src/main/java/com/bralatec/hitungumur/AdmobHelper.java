/*
 * Puts Google Mobile Ads into the given activity. loadBanner builds an anchored adaptive banner as
 * wide as the screen, adds it to a container view and shows or hides it as ad events arrive.
 * loadInterstitial fetches a full-screen ad and shows it the moment it loads. The banner and its
 * container are kept in fields, and the banner listener reads them when each event fires.
 */
package com.bralatec.hitungumur;

import android.app.Activity;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

public class AdmobHelper {
    private Activity activity;
    private AdView adView;
    private FrameLayout adContainer;

    public AdmobHelper(Activity activity) {
        this.activity = activity;
    }

    private AdRequest buildRequest() {
        return new AdRequest.Builder().build();
    }

    /**
     * The adaptive size takes a width in density-independent units, so pixels are divided by
     * density: 1080 px at density 2.75 gives 392.7, truncated to 392.
     */
    private AdSize buildAdSize() {
        Display defaultDisplay = this.activity.getWindowManager().getDefaultDisplay();
        DisplayMetrics displayMetrics = new DisplayMetrics();
        defaultDisplay.getMetrics(displayMetrics);
        return AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(this.activity, (int) (displayMetrics.widthPixels / displayMetrics.density));
    }

    private void showInterstitial(InterstitialAd interstitialAd, String adUnitId) {
        if (interstitialAd != null) {
            interstitialAd.show(this.activity);
        }
    }

    public void loadInterstitial(final String adUnitId) {
        // No reference to the loaded ad is kept. It is shown from onAdLoaded as soon as loading
        // ends, and a failed load does nothing beyond the base callback.
        InterstitialAd.load(this.activity, adUnitId, buildRequest(), new InterstitialAdLoadCallback() {
            @Override
            public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
                super.onAdFailedToLoad(loadAdError);
            }

            @Override
            public void onAdLoaded(@NonNull InterstitialAd interstitialAd) {
                AdmobHelper.this.showInterstitial(interstitialAd, adUnitId);
            }
        });
    }

    public void loadBanner(int containerId, String adUnitId) {
        // The container is looked up in the activity's current content, so this must run after
        // setContentView, and addView below needs it to exist.
        this.adContainer = this.activity.findViewById(containerId);
        this.adView = new AdView(this.activity);
        this.adView.setAdUnitId(adUnitId);
        this.adView.setAdSize(buildAdSize());
        // The listener reads the adView field when each event fires, so after a second loadBanner
        // call it acts on the newest banner.
        this.adView.setAdListener(new AdListener() {
            @Override
            public void onAdClosed() {
                AdmobHelper.this.adView.setVisibility(View.GONE);
            }

            @Override
            public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
                super.onAdFailedToLoad(loadAdError);
                AdmobHelper.this.adView.setVisibility(View.GONE);
            }

            @Override
            public void onAdLoaded() {
                AdmobHelper.this.adView.setVisibility(View.VISIBLE);
            }

            @Override
            public void onAdOpened() {
                AdmobHelper.this.adView.setVisibility(View.VISIBLE);
            }
        });
        // The banner is added before loading begins and stays visible unless loading fails or the
        // ad closes.
        this.adContainer.addView(this.adView);
        this.adView.loadAd(buildRequest());
    }
}
