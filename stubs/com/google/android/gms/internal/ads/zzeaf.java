package com.google.android.gms.internal.ads;

import android.content.Context;
import android.os.DeadObjectException;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.internal.BaseGmsClient;

/**
 * Stand-in for the client of Play services' request service. Play services is not on this
 * machine, so connecting fails with SERVICE_MISSING unless a test has handed in a service.
 */
public class zzeaf {
    /** The service that connecting reaches; only a test sets it. */
    static zzeak service;

    private final Handler handler;
    private final BaseGmsClient.BaseConnectionCallbacks callbacks;
    private final BaseGmsClient.BaseOnConnectionFailedListener failedListener;
    private volatile boolean connecting;
    private volatile boolean connected;

    public zzeaf(Context context, Looper looper, BaseGmsClient.BaseConnectionCallbacks callbacks,
                 BaseGmsClient.BaseOnConnectionFailedListener failedListener, int minVersion) {
        this.handler = new Handler(looper);
        this.callbacks = callbacks;
        this.failedListener = failedListener;
    }

    /** Connects; the answer comes on the looper. */
    public void checkAvailabilityAndConnect() {
        connecting = true;
        handler.post(() -> {
            connecting = false;
            connected = service != null;
            if (connected) {
                callbacks.onConnected(null);
            } else {
                failedListener.onConnectionFailed(new ConnectionResult(ConnectionResult.SERVICE_MISSING));
            }
        });
    }

    /** Disconnects. */
    public void disconnect() {
        connected = false;
    }

    /** Whether connected. */
    public boolean isConnected() {
        return connected;
    }

    /** Whether connecting. */
    public boolean isConnecting() {
        return connecting;
    }

    /** The connected service. */
    public zzeak getService() throws DeadObjectException {
        if (!connected) {
            throw new IllegalStateException("Not connected");
        }
        return service;
    }
}
