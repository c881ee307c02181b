package app.embedded;

import java.util.ArrayList;
import java.util.LinkedHashMap;

/**
 * Per-bucket window; records keep insertion order, so they are flushed in that order.
 */
public final class FaultWindow
{
    public long lastSeenMs;

    public final LinkedHashMap records = new LinkedHashMap();

    public final ArrayList timestamps = new ArrayList();

    public final ArrayList faults = new ArrayList();
}
