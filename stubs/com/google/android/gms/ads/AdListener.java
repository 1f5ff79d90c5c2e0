package com.google.android.gms.ads;

/**
 * Stand-in for the banner's listener; each event does nothing unless overridden.
 */
public abstract class AdListener {
    /** Closed. */
    public void k() {
    }

    /** Failed to load. */
    public void m(LoadAdError error) {
    }

    /** Loaded. */
    public void p() {
    }

    /** Opened. */
    public void r() {
    }
}
