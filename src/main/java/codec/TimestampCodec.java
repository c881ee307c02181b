package codec;

import java.util.ArrayList;
import java.util.List;

/**
 * The comma lists SmartConnectStore keeps in prefs: "recent" holds the last results as 1 (success)
 * and 0 (failure), "success_ts" the times of successes in epoch milliseconds.
 */
public final class TimestampCodec {
    private TimestampCodec() {
    }

    /** The results of a "recent" list, oldest first; null or blank gives an empty list. */
    public static List<Boolean> parseTimestamps(String csv) {
        List<Boolean> results = new ArrayList<>();
        if (csv == null) {
            return results;
        }
        for (String part : csv.split(",")) {
            String item = part.trim();
            if (!item.isEmpty()) {
                results.add(item.equals("1"));
            }
        }
        return results;
    }

    /** The success times of a "success_ts" list that lie within windowMs before now. */
    public static List<Long> recentTimestamps(long windowMs, String csv) {
        List<Long> times = new ArrayList<>();
        if (csv == null) {
            return times;
        }
        long now = System.currentTimeMillis();
        for (String part : csv.split(",")) {
            try {
                long time = Long.parseLong(part.trim());
                if (now - time <= windowMs) {
                    times.add(time);
                }
            } catch (NumberFormatException e) {
                // An unreadable entry is dropped.
            }
        }
        return times;
    }
}
