package com.google.android.gms.ads;

import android.content.Context;

/**
 * Stand-in for a banner size: the width in dp, 50 dp high.
 */
public class AdSize {
    final int width;

    AdSize(int width) {
        this.width = width;
    }

    /** A banner as wide as widthDp. */
    public static AdSize getCurrentOrientationAnchoredAdaptiveBannerAdSize(Context context, int widthDp) {
        return new AdSize(widthDp);
    }
}
