/*
 * Pairs a raw Map of entries with a millisecond timestamp; both fields are final.
 */
package app.embedded;

import java.util.Map;

public final class TimedEntries
{
    public final Map entries;

    public final long timestampMs;

    public TimedEntries(Map entries0, long timestampMs0) {
        entries = entries0;
        timestampMs = timestampMs0;
    }
}
