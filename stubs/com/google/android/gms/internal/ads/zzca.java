package com.google.android.gms.internal.ads;

/**
 * Stand-in for the state that a response reports.
 */
public enum zzca {
    ENABLED, DISABLED
}
