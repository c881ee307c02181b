/*
 * Static helpers that create and look up notification channels by fixed id, start a foreground
 * service, and wait a bounded time for a process to exit. Each create method must use the same id
 * string as its matching get method, since getNotificationChannel returns null for an id that was
 * never registered.
 */
package app.belledor;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;

import java.util.concurrent.TimeUnit;

public abstract class NotificationHelper {
    public static NotificationChannel getVpnStatusChannel(NotificationManager manager) {
        return manager.getNotificationChannel("somon_vpn_status");
    }

    public static NotificationChannel createAvailabilityChannel(String name) {
        // IMPORTANCE_HIGH, while both status channels use IMPORTANCE_LOW.
        return new NotificationChannel("com.google.android.gms.availability", name, NotificationManager.IMPORTANCE_HIGH);
    }

    public static NotificationChannel getAvailabilityChannel(NotificationManager manager) {
        return manager.getNotificationChannel("com.google.android.gms.availability");
    }

    public static NotificationChannel createBelleDorChannel() {
        // The name is fixed here, unlike the other two channels, whose names are passed in.
        return new NotificationChannel("belledor_status", "VK-TURN", NotificationManager.IMPORTANCE_LOW);
    }

    public static NotificationChannel getBelleDorChannel(NotificationManager manager) {
        return manager.getNotificationChannel("belledor_status");
    }

    public static NotificationChannel createVpnStatusChannel(String name) {
        return new NotificationChannel("somon_vpn_status", name, NotificationManager.IMPORTANCE_LOW);
    }

    public static void hideBadge(NotificationChannel channel) {
        channel.setShowBadge(false);
    }

    public static void startForegroundCompat(Context context, Intent intent) {
        // The started service must call startForeground shortly after it starts, or the system
        // stops it with an error.
        context.startForegroundService(intent);
    }

    public static boolean waitForExit(Process process, TimeUnit timeUnit) throws InterruptedException {
        // The count is fixed at 3 and only the unit varies: SECONDS waits up to 3 s, and the call
        // returns false if the process is still running then.
        return process.waitFor(3L, timeUnit);
    }
}
