/*
 * Checks zzg against a local Binder that enforces the expected interface token, answers by
 * transaction code, and writes the exception in failure into the reply instead when one is set.
 * The tests check that answers come back unchanged and that a written exception is rethrown to the
 * caller.
 */
package com.google.android.gms.internal.ads_identifier;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.os.Binder;
import android.os.Parcel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ZzgTest {
    private RuntimeException failure;

    /** The advertising-id service's stand-in: 1 answers the id, 6 a flag, 2 the flag it was sent. */
    private final Binder service = new Binder() {
        @Override
        protected boolean onTransact(int code, Parcel data, Parcel reply, int flags) {
            // enforceInterface throws SecurityException when the caller wrote a different token,
            // so each call must name this interface.
            data.enforceInterface("com.google.android.gms.ads.identifier.internal.IAdvertisingIdService");
            if (failure != null) {
                reply.writeException(failure);
                return true;
            }
            reply.writeNoException();
            if (code == 1) {
                reply.writeString("38400000-8cf0-11bd-b23e-10b96e40000d");
            } else if (code == 6) {
                reply.writeInt(1);
            } else if (code == 2) {
                // Echoing the sent int makes the result match what the caller passed, as the two
                // isLimitAdTrackingEnabled assertions expect.
                reply.writeInt(data.readInt());
            }
            return true;
        }
    };

    @Test
    public void callsReachTheServiceAndBringBackItsAnswers() throws Exception {
        zzg client = new zzg(service);
        assertEquals("38400000-8cf0-11bd-b23e-10b96e40000d", client.getId());
        assertTrue(client.c());
        assertFalse(client.isLimitAdTrackingEnabled(false));
        assertTrue(client.isLimitAdTrackingEnabled(true));
    }

    @Test(expected = IllegalStateException.class)
    public void anExceptionTheServiceWritesBackReachesTheCaller() throws Exception {
        // The client reads the reply's exception and rethrows it, so the expected
        // IllegalStateException carries this message.
        failure = new IllegalStateException("no id");
        new zzg(service).getId();
    }
}
