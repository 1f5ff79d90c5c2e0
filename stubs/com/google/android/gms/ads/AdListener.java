package com.google.android.gms.ads;

/**
 * Stand-in for the banner's listener; each event does nothing unless overridden.
 */
public abstract class AdListener {
    /** Closed. */
    public void onAdClosed() {
    }

    /** Failed to load. */
    public void onAdFailedToLoad(LoadAdError error) {
    }

    /** Loaded. */
    public void onAdLoaded() {
    }

    /** Opened. */
    public void onAdOpened() {
    }
}
