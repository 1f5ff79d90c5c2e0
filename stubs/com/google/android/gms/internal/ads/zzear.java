package com.google.android.gms.internal.ads;

/**
 * Stand-in for the service's response: its bytes and its status.
 */
public class zzear {
    final byte[] bytes;
    public final int status;

    public zzear(byte[] bytes, int status) {
        this.bytes = bytes;
        this.status = status;
    }
}
