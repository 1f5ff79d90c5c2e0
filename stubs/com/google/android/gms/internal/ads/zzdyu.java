package com.google.android.gms.internal.ads;

import android.util.Log;

/**
 * Stand-in for the event logger: events go to android.util.Log, and the state last reported is
 * kept.
 */
public class zzdyu {
    static volatile zzca state;

    /** Logs an event, the milliseconds since the client started and any exception. */
    public void logEvent(int event, long elapsedMs, Exception exception) {
        Log.i("zzdyu", "event " + event + " after " + elapsedMs + " ms", exception);
    }

    /** Keeps the state reported. */
    public static void reportState(zzca reported) {
        state = reported;
    }
}
