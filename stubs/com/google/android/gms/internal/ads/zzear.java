package com.google.android.gms.internal.ads;

/**
 * Stand-in for the service's response: its bytes and its status.
 */
public class zzear {
    final byte[] bytes;
    public final int d;

    public zzear(byte[] bytes, int status) {
        this.bytes = bytes;
        this.d = status;
    }
}
