package app.platform;

/**
 * The same step as app.notify.NotificationChannels.prepare, under the name CaptchaCoordinator gives
 * it: the caller creates the captcha channel right after.
 */
public final class ChannelSupport {
    private ChannelSupport() {
    }

    public static void ensure() {
        app.notify.NotificationChannels.prepare();
    }
}
