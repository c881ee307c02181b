// Shim: the decompiled code's name for the Play Billing client (BillingClientImpl); each member hands on to the real client where it has a public one.
package billingclient;

import android.os.Handler;
import android.os.Looper;

import com.android.billingclient.api.BillingClientStateListener;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class BillingClient {
    public final com.android.billingclient.api.BillingClient client;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private ExecutorService executor;

    public BillingClient(com.android.billingclient.api.BillingClient client) {
        this.client = client;
    }

    /** startConnection */
    public void d(BillingClientStateListener listener) {
        client.startConnection(listener);
    }

    /** endConnection */
    public void a() {
        client.endConnection();
        synchronized (this) {
            if (executor != null) {
                executor.shutdownNow();
                executor = null;
            }
        }
    }

    /** The handler that times out the client's background calls (the main looper's). */
    public Handler k() {
        return handler;
    }

    /** The executor that runs the client's background calls. */
    public synchronized ExecutorService e() {
        if (executor == null) {
            executor = Executors.newSingleThreadExecutor();
        }
        return executor;
    }

    /** The result given when a background call could not be started: disconnected, or an internal error. */
    public BillingResult n() {
        int state = client.getConnectionState();
        com.android.billingclient.api.BillingResult result;
        if (state == com.android.billingclient.api.BillingClient.ConnectionState.DISCONNECTED
                || state == com.android.billingclient.api.BillingClient.ConnectionState.CLOSED) {
            result = com.android.billingclient.api.BillingResult.newBuilder()
                    .setResponseCode(com.android.billingclient.api.BillingClient.BillingResponseCode.SERVICE_DISCONNECTED)
                    .setDebugMessage("Service connection is disconnected.").build();
        } else {
            result = com.android.billingclient.api.BillingResult.newBuilder()
                    .setResponseCode(com.android.billingclient.api.BillingClient.BillingResponseCode.ERROR)
                    .setDebugMessage("An internal error occurred.").build();
        }
        return new BillingResult(result);
    }

    /**
     * The client's own usage log entry (reason, operation, result), which the real client sends
     * to Google's Play logging; that logger is private to the library, so nothing is sent here.
     */
    public void y(int reason, int operation, BillingResult result) {
    }
}
