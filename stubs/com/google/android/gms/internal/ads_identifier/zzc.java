package com.google.android.gms.internal.ads_identifier;

import android.os.Parcel;

/**
 * Stand-in for the parcel helper of the advertising-id client: a flag travels as an int.
 */
public final class zzc {
    public static void writeBoolean(Parcel parcel, boolean value) {
        parcel.writeInt(value ? 1 : 0);
    }

    public static boolean readBoolean(Parcel parcel) {
        return parcel.readInt() != 0;
    }
}
