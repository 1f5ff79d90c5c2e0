/*
 * Runs GassDGClient under Robolectric with the static fields zzeaf.service and zzdyu.state, which
 * outlive a test, so @After clears them. Each test's 10-second timeout is far below the client's
 * 50-second wait, so a stuck response fails quickly.
 */
package com.google.android.gms.internal.ads;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import android.content.Context;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class GassDGClientTest {
    private final Context context = RuntimeEnvironment.getApplication();

    @After
    public void forgetServiceAndState() {
        zzeaf.service = null;
        zzdyu.state = null;
    }

    private zzear request() {
        return new GassDGClient(context, 1, new zzhp(), "app", "account", null, new zzdyu()).waitForResponse(0);
    }

    @Test(timeout = 10000)
    public void withoutPlayServicesTheFallbackComesBackAtOnce() {
        // The fallback has status 1, not 7, so ENABLED is reported.
        assertEquals(1, request().status);
        assertEquals(zzca.ENABLED, zzdyu.state);
    }

    @Test(timeout = 10000)
    public void theServiceResponseComesBackAndDisabledIsReported() {
        zzear answer = new zzear(new byte[0], 7);
        zzeaf.service = request -> answer;
        // A status of 7 is reported as DISABLED, and the very object is returned.
        assertSame(answer, request());
        assertEquals(zzca.DISABLED, zzdyu.state);
    }
}
