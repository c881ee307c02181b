/*
 * Turns an ISO-8601 timestamp into a "dd.MM.yyyy" date in a chosen time zone. It returns null
 * instead of throwing when the text is null, blank or cannot be parsed. Before parsing, the text
 * is trimmed, its fractional seconds are removed and its zone marker is made uppercase; parsing
 * then uses a fixed pattern in Locale.US. The shared instance adds a shortcut that uses the
 * device's default zone.
 */
package app.subscription;

import S4.RegexPattern;

import S4.StringMatcher;

import S4.StringUtils;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

import kotlin.Result.Failure;
import kotlin.ResultKt;
import kotlin.jvm.internal.Intrinsics;

public final class DateFormatter {
    public static final DateFormatter instance = new DateFormatter();
    /**
     * Matches a dot and digits only when they are followed by Z, z, + or -. For example,
     * "10:15:30.250Z" becomes "10:15:30Z", while other digits stay.
     */
    public static final RegexPattern fractionRegex = new RegexPattern("\\.\\d+(?=[Zz+-])");

    /**
     * A null zone fails the parameter check even when iso is null, because the check runs first.
     * Text without seconds or without an offset such as Z or +03:00 fails to parse and yields
     * null.
     */
    public static String formatIsoDate(String iso, TimeZone zone) {
        Intrinsics.checkNotNullParameter(zone, "zone");
        if (iso == null || StringUtils.isBlank(iso)) {
            return null;
        }
        Object formatted;
        try {
            // Fresh SimpleDateFormat objects are created on each call, so concurrent callers never
            // share parser state.
            SimpleDateFormat input = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ssXXX", Locale.US);
            String input2 = StringUtils.trim(iso).toString();
            fractionRegex.getClass();
            Intrinsics.checkNotNullParameter(input2, "input");
            // Fractional seconds are removed because the input pattern has no field for them.
            String replaceAll = fractionRegex.pattern.matcher(input2).replaceAll("");
            Intrinsics.checkNotNullExpressionValue(replaceAll, "replaceAll(...)");
            // Every lowercase z becomes Z, so a trailing "z" parses as UTC.
            Date parsed = input.parse(StringMatcher.replaceString(replaceAll, "z", "Z", false));
            if (parsed == null) {
                return null;
            }
            SimpleDateFormat output = new SimpleDateFormat("dd.MM.yyyy", Locale.US);
            // Only the output uses the given zone, so one instant can print as different days. For
            // example, 23:30Z prints the next day's date in a zone one or more hours ahead of UTC.
            output.setTimeZone(zone);
            formatted = output.format(parsed);
        } catch (Throwable e) {
            formatted = ResultKt.createFailure(e);
        }
        // Any exception from trimming, matching, parsing or formatting is caught as a Failure,
        // which makes the method return null.
        if (formatted instanceof Failure) {
            return null;
        }
        return (String) formatted;
    }

    public static DateFormatter getInstance() {
        return instance;
    }

    /** formatIsoDate in the device's zone. */
    public String formatIsoDateInDefaultZone(String iso) {
        return formatIsoDateInDefaultZone(this, iso);
    }

    public static String formatIsoDateInDefaultZone(DateFormatter dateFormatter, String iso) {
        // The default zone is read on every call, so a change of device zone affects the next
        // call.
        TimeZone zone = TimeZone.getDefault();
        dateFormatter.getClass();
        return formatIsoDate(iso, zone);
    }
}
