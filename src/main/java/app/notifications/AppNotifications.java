package app.notifications;

import android.content.Context;
import android.util.Log;

import androidx.work.Data;
import androidx.work.ExistingWorkPolicy;
import androidx.work.OneTimeWorkRequest;
import androidx.work.WorkManager;

import com.drarirel.app.notifications.ExpiryReminderWorker;

import java.util.Arrays;
import java.util.List;
import java.util.concurrent.TimeUnit;

/**
 * Schedules the subscription-expiry reminders, one unique work per lead time.
 */
public final class AppNotifications {
    /**
     * How long before the expiry each reminder fires, in ms: three days and one day.
     */
    public static final List ALL = Arrays.asList(259200000L, 86400000L);

    /**
     * Replaces the reminders with ones for this expiry. With reminders off, no known expiry, or a
     * lead time already passed, that reminder is cancelled instead.
     */
    public static void scheduleExpiryReminder(Context context, long expiresAtMs, Object enabled) {
        WorkManager workManager = WorkManager.getInstance(context);
        long now = System.currentTimeMillis();
        for (Object item : ALL) {
            long leadMs = (Long) item;
            String name = "expiry_reminder_" + leadMs / 86400000L + "d";
            long delayMs = expiresAtMs - leadMs - now;
            if (!Boolean.TRUE.equals(enabled) || expiresAtMs <= 0L || delayMs <= 0L) {
                workManager.cancelUniqueWork(name);
                continue;
            }
            Data input = new Data.Builder()
                    .putLong(ExpiryReminderWorker.KEY_EXPIRES_AT, expiresAtMs)
                    .putLong(ExpiryReminderWorker.KEY_LEAD, leadMs)
                    .build();
            OneTimeWorkRequest request = new OneTimeWorkRequest.Builder(ExpiryReminderWorker.class)
                    .setInitialDelay(delayMs, TimeUnit.MILLISECONDS)
                    .setInputData(input)
                    .build();
            workManager.enqueueUniqueWork(name, ExistingWorkPolicy.REPLACE, request);
            Log.i("AppNotifications", "EXPIRY_REMINDER scheduled " + name + " in " + delayMs / 60000L + " min");
        }
    }
}
