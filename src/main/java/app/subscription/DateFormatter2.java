/*
 * Converts a UTC timestamp in yyyy-MM-dd'T'HH:mm:ss'Z' form into a caller-chosen pattern shown in
 * a caller-chosen time zone, or returns an empty string on any failure.
 */
package app.subscription;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

public final class DateFormatter2 {
    public static String formatDate(String dateString, String outputPattern, TimeZone timeZone) {
        String result = "";
        try {
            SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss'Z'", Locale.US);
            TimeZone utc = TimeZone.getTimeZone("UTC");
            // The quoted Z is only a literal, so without pinning the parser to UTC the device's
            // default zone would shift the parsed instant.
            sdf.setTimeZone(utc);
            Date date = sdf.parse(dateString);
            
            if (date != null) {
                SimpleDateFormat outputFormat = new SimpleDateFormat(outputPattern, Locale.US);
                outputFormat.setTimeZone(timeZone);
                result = outputFormat.format(date);
            }
        } catch (Exception e) {
            // Return empty string on parsing errors
        }
        return result;
    }
}
