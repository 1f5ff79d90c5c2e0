package com.bralatec.hitungumur;

import android.app.Activity;
import android.util.DisplayMetrics;
import android.view.Display;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

/**
 * Loads banner and interstitial ads into one activity, whose reference it keeps for its whole
 * lifetime.
 */
public class AdmobHelper {
    private Activity activity;
    private AdView adView;
    private FrameLayout adContainer;

    public AdmobHelper(Activity activity) {
        this.activity = activity;
    }

    private AdRequest buildRequest() {
        return new AdRequest.Builder().c();
    }

    private AdSize buildAdSize() {
        Display defaultDisplay = this.activity.getWindowManager().getDefaultDisplay();
        DisplayMetrics displayMetrics = new DisplayMetrics();
        defaultDisplay.getMetrics(displayMetrics);
        // Width in density-independent pixels for the banner size; for example 1080 px at density
        // 2.625 gives 411.43, truncated to 411.
        return AdSize.a(this.activity, (int) (((float) displayMetrics.widthPixels) / displayMetrics.density));
    }

    private void showInterstitial(InterstitialAd interstitialAd, String adUnitId) {
        // A null ad is ignored, so nothing is shown.
        if (interstitialAd != null) {
            interstitialAd.d(this.activity);
        }
    }

    public void loadInterstitial(final String adUnitId) {
        // A loaded interstitial is shown at once from the load callback; a failed load only runs
        // the default handling.
        InterstitialAd.a(this.activity, adUnitId, buildRequest(), new InterstitialAdLoadCallback() {
            @Override
            public void a(@NonNull LoadAdError loadAdError) {
                super.a(loadAdError);
            }

            @Override
            public void b(@NonNull InterstitialAd interstitialAd) {
                AdmobHelper.this.showInterstitial(interstitialAd, adUnitId);
            }
        });
    }

    public void loadBanner(int containerId, String adUnitId) {
        // The id must name a FrameLayout in the current layout; if none is found the result is
        // null and addView below throws.
        this.adContainer = (FrameLayout) this.activity.findViewById(containerId);
        this.adView = new AdView(this.activity);
        this.adView.setAdUnitId(adUnitId);
        this.adView.setAdSize(buildAdSize());
        // The banner is hidden (8 is View.GONE) in k() and on load failure, and made visible (0 is
        // View.VISIBLE) in p() and r().
        this.adView.setAdListener(new AdListener() {
            @Override
            public void k() {
                AdmobHelper.this.adView.setVisibility(8);
            }

            @Override
            public void m(@NonNull LoadAdError loadAdError) {
                super.m(loadAdError);
                AdmobHelper.this.adView.setVisibility(8);
            }

            @Override
            public void p() {
                AdmobHelper.this.adView.setVisibility(0);
            }

            @Override
            public void r() {
                AdmobHelper.this.adView.setVisibility(0);
            }
        });
        // The view is attached to the container before the request starts.
        this.adContainer.addView(this.adView);
        this.adView.b(buildRequest());
    }
}
