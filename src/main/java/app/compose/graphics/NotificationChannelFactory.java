package app.compose.graphics;

import android.app.NotificationChannel;
import android.app.NotificationManager;

/**
 * The channel of the BelleDor captcha notification (CaptchaCoordinator, id 9007). High importance,
 * as the notification is posted with high priority and asks for the user at once.
 */
public final class NotificationChannelFactory {
    private NotificationChannelFactory() {
    }

    public static NotificationChannel create() {
        return new NotificationChannel("belledor_captcha_channel", "Капча ВК", NotificationManager.IMPORTANCE_HIGH);
    }
}
