/*
 * The constructor starts a handler thread and begins connecting at once. Later, onConnected,
 * onConnectionFailed or onConnectionSuspended runs on that thread and puts a response, real or
 * fallback, on the queue. waitForResponse blocks up to 50 seconds for it, logs timing events
 * through the optional logger, and reports ENABLED or DISABLED from the response status. It never
 * returns null. After a connection or a failure the client disconnects and the thread quits, so an
 * instance sends at most one request.
 */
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
 * reaches waitForResponse() through a queue, and connection failures queue the fallback instead.
 */
@VisibleForTesting
final class GassDGClient implements BaseGmsClient.BaseConnectionCallbacks, BaseGmsClient.BaseOnConnectionFailedListener {
    private final String accountId;
    private final String appId;
    @VisibleForTesting
    protected final zzeaf client;

    private final zzdyu eventLogger;
    private final HandlerThread handlerThread;
    private final zzhp request;
    private final LinkedBlockingQueue<zzear> responses;
    /**
     * Every logged duration is measured from construction, not from the event being logged.
     */
    private final long startTime;

    public GassDGClient(Context context, int i, zzhp request, String appId, String accountId, String ignored, zzdyu eventLogger) {
        this.appId = appId;
        this.request = request;
        this.accountId = accountId;
        this.eventLogger = eventLogger;
        // Callbacks run on this thread's looper, so a caller blocked in waitForResponse() does not
        // stop them from arriving.
        this.handlerThread = new HandlerThread("GassDGClient");
        this.handlerThread.start();
        // Taken before the client is created, so logged durations include the time spent
        // connecting.
        this.startTime = System.currentTimeMillis();
        this.client = new zzeaf(context, this.handlerThread.getLooper(), this, this, 19621000);
        // Assigned before connecting starts, so callbacks on the handler thread never find the
        // queue missing.
        this.responses = new LinkedBlockingQueue<>();
        this.client.checkAvailabilityAndConnect();
    }

    // Fallback response used when the service delivers none.
    @VisibleForTesting
    static zzear fallbackResponse() {
        // Carries no bytes and status 1. Each call makes a new instance.
        return new zzear(null, 1);
    }

    private final void logEvent(int event, long start, Exception exc) {
        // The logger may be null; then events are dropped.
        if (this.eventLogger != null) {
            this.eventLogger.logEvent(event, System.currentTimeMillis() - start, exc);
        }
    }

    public final void disconnect() {
        // Disconnects only when the client is connected or still connecting; otherwise nothing
        // happens.
        if (this.client != null && (this.client.isConnected() || this.client.isConnecting())) {
            this.client.disconnect();
        }
    }

    protected final zzeak getService() {
        try {
            return this.client.getService();
        } catch (IllegalStateException | DeadObjectException unused) {
            return null;
        }
    }

    @Override
    public final void onConnected(Bundle bundle) {
        zzeak service = getService();
        if (service != null) {
            try {
                zzear response = service.sendRequest(new zzeap(1, this.request, this.appId, this.accountId));
                logEvent(5011, this.startTime, null);
                // The queue has no capacity bound, so put does not wait for space here.
                this.responses.put(response);
            } catch (Throwable th) {
                logEvent(2010, this.startTime, new Exception(th));
                this.responses.offer(fallbackResponse());
            } finally {
                // Runs whatever the outcome, so the connection closes and the looper ends after
                // one answer.
                disconnect();
                this.handlerThread.quit();
            }
        } else {
            // A missing service queues the fallback without logging an event.
            this.responses.offer(fallbackResponse());
            disconnect();
            this.handlerThread.quit();
        }
    }

    @Override
    public final void onConnectionFailed(ConnectionResult connectionResult) {
        try {
            logEvent(4012, this.startTime, null);
            // The catch below drops an interrupt, and finally still disconnects and quits the
            // thread.
            this.responses.put(fallbackResponse());
        } catch (InterruptedException unused) {
        } finally {
            disconnect();
            this.handlerThread.quit();
        }
    }

    @Override
    public final void onConnectionSuspended(int i) {
        // Unlike a failure, a suspension queues the fallback but leaves the connection and the
        // thread running.
        try {
            logEvent(4011, this.startTime, null);
            this.responses.put(fallbackResponse());
        } catch (InterruptedException unused) {
        }
    }

    public final zzear waitForResponse(int i) {
        zzear response;
        try {
            // Blocks up to 50000 ms, that is 50 seconds. On timeout poll returns null.
            response = this.responses.poll(50000, TimeUnit.MILLISECONDS);
        } catch (InterruptedException e) {
            // An interruption is logged and then handled like a timeout.
            logEvent(2009, this.startTime, e);
            response = null;
        }
        // Logged on every path, timeout included.
        logEvent(3004, this.startTime, null);
        if (response != null) {
            // Status 7 reports DISABLED and any other status ENABLED. A timeout reports nothing,
            // so the stored state stays as it was.
            zzdyu.reportState(response.status == 7 ? zzca.DISABLED : zzca.ENABLED);
        }
        // A timeout or an interruption still gives the caller a fallback response.
        return response == null ? fallbackResponse() : response;
    }
}
