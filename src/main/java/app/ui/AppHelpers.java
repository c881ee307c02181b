package app.ui;

import android.content.Context;

import androidx.work.Constraints;
import androidx.work.ExistingPeriodicWorkPolicy;
import androidx.work.NetworkType;
import androidx.work.PeriodicWorkRequest;
import androidx.work.WorkManager;

import com.drarirel.app.notifications.InboxWorker;

import java.util.concurrent.TimeUnit;

/**
 * App-wide helpers.
 */
public final class AppHelpers {
    /**
     * Starts the periodic inbox poll ("inbox-poll", run by InboxWorker, which cancels it itself when
     * the inbox is switched off). KEEP leaves a poll already enqueued as it is.
     */
    public static void initialize(Context context) {
        Constraints constraints = new Constraints.Builder().setRequiredNetworkType(NetworkType.CONNECTED).build();
        PeriodicWorkRequest request = new PeriodicWorkRequest.Builder(InboxWorker.class, 15L, TimeUnit.MINUTES)
                .setConstraints(constraints)
                .build();
        WorkManager.getInstance(context).enqueueUniquePeriodicWork("inbox-poll", ExistingPeriodicWorkPolicy.KEEP, request);
    }
}
