package com.google.android.gms.ads;

/**
 * Stand-in for the reason an ad failed to load.
 */
public class LoadAdError {
}
