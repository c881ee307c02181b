package app.notify;

/**
 * The step R8 left before a service creates its notification channel (BelleDorVpnService). The
 * callers run it only on API 26 and later, where the channel classes are present, and create the
 * channel themselves right after, so nothing is left to do here.
 */
public final class NotificationChannels {
    private NotificationChannels() {
    }

    public static void prepare() {
    }
}
