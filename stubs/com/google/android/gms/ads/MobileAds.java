package com.google.android.gms.ads;

import android.content.Context;

/**
 * Stand-in for the ad service's start-up; there is no ad service here, so it does nothing.
 */
public class MobileAds {
    public static void initialize(Context context) {
    }
}
