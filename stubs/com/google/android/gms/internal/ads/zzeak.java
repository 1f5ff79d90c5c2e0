package com.google.android.gms.internal.ads;

import android.os.RemoteException;

/**
 * Stand-in for Play services' request service.
 */
public interface zzeak {
    /** Sends a request and returns the response. */
    zzear sendRequest(zzeap request) throws RemoteException;
}
