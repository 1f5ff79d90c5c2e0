package com.google.android.gms.internal.ads;

import android.content.Context;
import android.os.Bundle;
import android.os.DeadObjectException;
import android.os.HandlerThread;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.internal.BaseGmsClient;
import com.google.android.gms.common.util.VisibleForTesting;

import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;

/**
 * Connects a client on its own handler thread and sends one request once connected. The outcome
 * reaches d() through a queue, and connection failures queue the fallback instead.
 */
@VisibleForTesting
final class o00 implements BaseGmsClient.BaseConnectionCallbacks, BaseGmsClient.BaseOnConnectionFailedListener {
    private final String c;
    private final String b;
    @VisibleForTesting
    protected final zzeaf a;

    private final zzdyu g;
    private final HandlerThread f;
    private final zzhp d;
    private final LinkedBlockingQueue<zzear> e;
    private final long h;

    public o00(Context context, int i, zzhp request, String appId, String accountId, String ignored, zzdyu eventLogger) {
        this.b = appId;
        this.d = request;
        this.c = accountId;
        this.g = eventLogger;
        // Callbacks run on this thread's looper, so a caller blocked in d() does not stop them
        // from arriving.
        HandlerThread thread = new HandlerThread("GassDGClient");
        this.f = thread;
        thread.start();
        // Every logged event reports the milliseconds elapsed since this moment.
        this.h = System.currentTimeMillis();
        this.a = new zzeaf(context, thread.getLooper(), this, this, 19621000);
        this.e = new LinkedBlockingQueue<>();
        this.a.a();
    }

    // Fallback response used when the service delivers none.
    @VisibleForTesting
    static zzear f() {
        return new zzear((byte[]) null, 1);
    }

    private final void h(int i, long j, Exception exc) {
        zzdyu logger = this.g;
        if (logger != null) {
            logger.d(i, System.currentTimeMillis() - j, exc);
        }
    }

    public final void e() {
        zzeaf client = this.a;
        if (client != null && (client.v() || this.a.w())) {
            this.a.e();
        }
    }

    protected final zzeak g() {
        try {
            return this.a.W();
        } catch (IllegalStateException | DeadObjectException unused) {
            return null;
        }
    }

    @Override
    public final void onConnected(Bundle bundle) {
        zzeak service = g();
        if (service != null) {
            try {
                zzear response = service.y4(new zzeap(1, this.d, this.b, this.c));
                h(5011, this.h, (Exception) null);
                this.e.put(response);
            } catch (Throwable th) {
                h(2010, this.h, new Exception(th));
                this.e.offer(f());
            } finally {
                e();
                this.f.quit();
            }
        } else {
            this.e.offer(f());
            e();
            this.f.quit();
        }
    }

    @Override
    public final void onConnectionFailed(ConnectionResult connectionResult) {
        try {
            h(4012, this.h, (Exception) null);
            // The queue has no capacity bound, so put does not block here.
            this.e.put(f());
        } catch (InterruptedException unused) {
        } finally {
            e();
            this.f.quit();
        }
    }

    @Override
    public final void onConnectionSuspended(int i) {
        try {
            h(4011, this.h, (Exception) null);
            this.e.put(f());
        } catch (InterruptedException unused) {
        }
    }

    public final zzear d(int i) {
        zzear response;
        try {
            // Waits at most 50 s; the result is null on timeout.
            response = this.e.poll(50000, TimeUnit.MILLISECONDS);
        } catch (InterruptedException e) {
            h(2009, this.h, e);
            response = null;
        }
        h(3004, this.h, (Exception) null);
        if (response != null) {
            // A status of 7 maps to DISABLED and anything else to ENABLED. This runs only when a
            // response arrived.
            zzdyu.a(response.d == 7 ? zzca.DISABLED : zzca.ENABLED);
        }
        // Never returns null.
        return response == null ? f() : response;
    }
}
