/*
 * Mutable per-bucket state swept by FaultFlusher: last activity time, ban records kept in
 * insertion order, failure records and pending fault callbacks.
 */
package app.embedded;

import java.util.ArrayList;
import java.util.LinkedHashMap;

public final class FaultWindow
{
    public long lastSeenMs;

    public final LinkedHashMap<String, BanState> records = new LinkedHashMap<>();

    public final ArrayList<FailureRecord> timestamps = new ArrayList<>();

    public final ArrayList<kotlin.jvm.functions.Function0<kotlin.Unit>> faults = new ArrayList<>();
}
