/*
 * Binder proxy for the interface named in the constructor's descriptor. Each method builds a
 * request that starts with that descriptor, sends it under a fixed transaction code, reads one
 * result from the reply and then recycles the reply. The codes 1, 2 and 6 and the order of
 * arguments must match the remote implementation, or a call reaches the wrong method.
 */
package com.google.android.gms.internal.ads_identifier;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

public final class zzg extends zza implements zze {
    zzg(IBinder iBinder) {
        super(iBinder, "com.google.android.gms.ads.identifier.internal.IAdvertisingIdService");
    }

    @Override
    public final boolean isLimitAdTrackingEnabled(boolean z) throws RemoteException {
        Parcel data = obtainAndWriteInterfaceToken();
        // The flag is the only argument, written after the interface token.
        zzc.writeBoolean(data, z);
        Parcel reply = transactAndReadException(2, data);
        boolean result = zzc.readBoolean(reply);
        // transactAndReadException hands the reply to the caller, so it is recycled once its value
        // has been read.
        reply.recycle();
        return result;
    }

    @Override
    public final boolean c() throws RemoteException {
        // Sends only the interface token, under code 6, and reads one boolean back.
        Parcel reply = transactAndReadException(6, obtainAndWriteInterfaceToken());
        boolean result = zzc.readBoolean(reply);
        reply.recycle();
        return result;
    }

    @Override
    public final String getId() throws RemoteException {
        Parcel reply = transactAndReadException(1, obtainAndWriteInterfaceToken());
        // The string is read out before recycling, since a recycled parcel may be handed out
        // again.
        String readString = reply.readString();
        reply.recycle();
        return readString;
    }
}
