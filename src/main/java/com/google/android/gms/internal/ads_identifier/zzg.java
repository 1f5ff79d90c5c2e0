package com.google.android.gms.internal.ads_identifier;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

/**
 * The transaction codes 1, 2 and 6 must match the numbering the service side uses.
 */
public final class zzg extends zza implements zze {
    zzg(IBinder iBinder) {
        super(iBinder, "com.google.android.gms.ads.identifier.internal.IAdvertisingIdService");
    }

    @Override
    public final boolean T3(boolean z) throws RemoteException {
        Parcel data = X0();
        zzc.a(data, z);
        Parcel reply = l1(2, data);
        boolean b = zzc.b(reply);
        // l1 hands the reply to the caller, so it is recycled once its value has been read.
        reply.recycle();
        return b;
    }

    @Override
    public final boolean c() throws RemoteException {
        Parcel reply = l1(6, X0());
        boolean b = zzc.b(reply);
        reply.recycle();
        return b;
    }

    @Override
    public final String q3() throws RemoteException {
        Parcel reply = l1(1, X0());
        String readString = reply.readString();
        reply.recycle();
        return readString;
    }
}
