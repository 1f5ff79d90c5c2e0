package com.google.android.gms.internal.ads;

/**
 * Stand-in for the parcel that carries a request to the service.
 */
public class zzeap {
    final int version;
    final zzhp request;
    final String appId;
    final String accountId;

    public zzeap(int version, zzhp request, String appId, String accountId) {
        this.version = version;
        this.request = request;
        this.appId = appId;
        this.accountId = accountId;
    }
}
