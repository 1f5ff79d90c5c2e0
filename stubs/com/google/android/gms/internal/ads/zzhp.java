package com.google.android.gms.internal.ads;

/**
 * Stand-in for the request that the client sends.
 */
public class zzhp {
}
