/*
 * Keeps a FaultWindow per bucket in buckets. flushExpired drops every window idle for more than 60
 * seconds. Before dropping a window that holds faults, it saves each BanState record to the
 * SmartConnectStore and reports a NetworkFault through onFlush. A window with no faults is dropped
 * without any save or report. Time comes from a DefaultValueProvider read as milliseconds.
 */
package app.embedded;

import J4.a_2;
import J4.c_2;
import app.di.DefaultValueProvider;
import app.ui.compose.VpnLambdas;
import kotlin.jvm.internal.Intrinsics;

import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

public final class FaultFlusher
{
    public final SmartConnectStore store;
    public final a_2 clock;
    public final c_2 onFlush;
    public final HashMap<String, FaultWindow> buckets;
    public final HashMap<String, Long> counters;

    public FaultFlusher(SmartConnectStore store0, VpnLambdas onFlush0) {
        Intrinsics.checkNotNullParameter(store0, "store");
        DefaultValueProvider clock0 = new DefaultValueProvider(11);
        store = store0;
        clock = clock0;
        onFlush = onFlush0;
        buckets = new HashMap();
        counters = new HashMap();
    }

    // The gate's clock reading in milliseconds.
    public final long clock() {
        return ((Number) clock.c()).longValue();
    }

    /**
     * synchronized so a sweep cannot interleave with other synchronized access to buckets. Entries
     * are removed through the iterator, which avoids ConcurrentModificationException on the
     * HashMap.
     */
    public final synchronized void flushExpired() {
        long now = ((Number) clock.c()).longValue();

        Iterator iterator = buckets.entrySet().iterator();
        for (; iterator.hasNext(); )
        {
            Map.Entry entry = (Map.Entry) iterator.next();
            String bucket2 = (String) entry.getKey();
            Object value = entry.getValue();
            Intrinsics.checkNotNullExpressionValue(value, "component2(...)");
            FaultWindow window = (FaultWindow) value;

            // The test is strictly greater: a window last seen at 1000 is kept at now 61000 and
            // flushed at 61001.
            if ((now - window.lastSeenMs) > 60000L)
            {
                iterator.remove();

                if (!window.faults.isEmpty())
                {
                    LinkedHashMap records = window.records;
                    for (Map.Entry entry2 : (Set<Map.Entry>) records.entrySet())
                    {
                        String bucketN = (String) entry2.getKey();
                        BanState ban = (BanState) entry2.getValue();
                        // Each record is saved under its bucket and its own key before the report
                        // goes out.
                        store.saveBanState(bucket2, bucketN, ban);
                    }
                    // nodes is the number of saved records and held the number of faults, so 3
                    // records and 2 faults give NetworkFault(bucket, 3, 2).
                    onFlush.invoke(new NetworkFault(bucket2, records.size(), window.faults.size()));
                }
            }
        }
    }
}
