package com.google.android.gms.internal.ads_identifier;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public class zza implements IInterface {
    private final IBinder b;
    private final String c;

    protected zza(IBinder iBinder, String descriptor) {
        this.b = iBinder;
        this.c = descriptor;
    }

    @Override
    public IBinder asBinder() {
        return this.b;
    }

    /**
     * Each request parcel starts with the interface descriptor, which the receiving side checks.
     */
    protected final Parcel X0() {
        Parcel obtain = Parcel.obtain();
        obtain.writeInterfaceToken(this.c);
        return obtain;
    }

    /**
     * The request parcel is always recycled. On success the caller owns the reply and must recycle
     * it. readException rethrows an exception sent back by the remote side.
     */
    protected final Parcel l1(int i, Parcel parcel) throws RemoteException {
        Parcel obtain = Parcel.obtain();
        try {
            this.b.transact(i, parcel, obtain, 0);
            obtain.readException();
            return obtain;
        } catch (RuntimeException e) {
            obtain.recycle();
            throw e;
        } finally {
            parcel.recycle();
        }
    }
}
