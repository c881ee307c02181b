/*
 * Appends ReferralStats entries to a PaymentStateValue's handler list while holding that store's
 * monitor, and implements ResultListener.
 */
package app.crashreport;

import androidx.annotation.NonNull;

import common.ReferralStats;

import android.util.Log;

import java.util.ArrayList;

/**
 * Регистрирует обработчики в [PaymentStateValue] под его блокировкой.
 */
public final class ReportQueueSink implements app.callback.ResultListener {

    public final PaymentStateValue store;

    public ReportQueueSink(PaymentStateValue store) {
        this.store = store;
    }

    public void enqueue(@NonNull ReferralStats stats) {
        PaymentStateValue store = this.store;
        // Locking the store object itself excludes any other code synchronized on the same
        // PaymentStateValue while the list grows; handlers must be an ArrayList or the cast
        // throws.
        synchronized (store) {
            ((ArrayList) store.handlers).add(stats);
            Log.isLoggable("FirebaseCrashlytics", 3);
        }
    }

    @Override
    public void onResult(@NonNull callback.ValueProvider result) {
        Log.isLoggable("FirebaseCrashlytics", 3);
        result.get();
        throw new ClassCastException();
    }
}
