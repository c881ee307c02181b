package app.time;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/** The expiry date of a subscription as the account card shows it. */
public final class ExpiryFormatter {
    private ExpiryFormatter() {
    }

    /** dd.MM.yyyy in the device's zone; the em dash when there is no expiry (0 or less). */
    public static String format(long expiresAtMs) {
        if (expiresAtMs <= 0L) {
            return "\u2014";
        }
        return new SimpleDateFormat("dd.MM.yyyy", Locale.getDefault()).format(new Date(expiresAtMs));
    }
}
