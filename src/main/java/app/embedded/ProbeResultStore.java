/*
 * Keeps probe results per server id, both in memory and in the "somon_probe" preferences. The
 * constructor reads the stored JSON into a map of TransportResult lists and passes it to results.
 * resultsFor filters one server's list by network. saveResult swaps in a new result, sets a new
 * map on results, and rewrites the whole stored JSON from it, so each save writes this instance's
 * entire map over the stored key.
 */
package app.embedded;

import android.content.Context;
import android.content.SharedPreferences;

import app.vpn2.NetworkType;
import app.probe.ProbeState;
import app.probe.TransportResult;
import app.ui5.VpnUiUtils;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

import org.json.JSONArray;
import org.json.JSONObject;

public final class ProbeResultStore {
    public final SharedPreferences prefs;
    public final X4.X_2 results;
    public final X4.E resultsFlow;

    public ProbeResultStore(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        this.prefs = context.getSharedPreferences("somon_probe", 0);
        // This starting value is kept when nothing is stored or any part of the JSON fails to
        // parse; one bad record drops every server's saved results, not just its own.
        Object initialResults = w4.u_2.e;
        this.results = X4.J_2.c(initialResults);
        this.resultsFlow = new X4.E(this.results);
        String raw = this.prefs.getString("results_json", null);
        if (raw != null) {
            try {
                // Expected shape: an object keyed by server id, each value an array of records
                // with transport, status, latency_ms, tested_at and net.
                JSONObject root = new JSONObject(raw);
                Iterator<String> keyIterator = root.keys();
                Intrinsics.checkNotNullExpressionValue(keyIterator, "keys(...)");
                Map map = new LinkedHashMap();
                Iterator serverIdIterator = ((R4.a_2) R4.j_2.b0(keyIterator)).iterator();
                while (serverIdIterator.hasNext()) {
                    String serverId = (String) serverIdIterator.next();
                    JSONArray arr = root.getJSONArray(serverId);
                    P4.e_2 rangeUntil = VpnUiUtils.intRangeUntil(0, arr.length());
                    ArrayList destination = new ArrayList(CollectionsKt.collectionSizeOrDefault(rangeUntil, 10));
                    Iterator indexIterator = rangeUntil.iterator();
                    while (((P4.f_2) indexIterator).g) {
                        JSONObject item = arr.getJSONObject(((P4.f_2) indexIterator).a());
                        // status must name a ProbeState constant or valueOf throws. An absent or
                        // JSON-null latency_ms gives a null latency, and a missing net becomes "",
                        // which matches no network in resultsFor.
                        destination.add(new TransportResult(item.getString("transport"), ProbeState.valueOf(item.getString("status")), item.isNull("latency_ms") ? null : Integer.valueOf(item.optInt("latency_ms")), item.getLong("tested_at"), item.optString("net", "")));
                    }
                    map.put(serverId, destination);
                }
                initialResults = map;
            } catch (Exception e) {
            }
        }
        // Reached on every path, so results gets either the parsed map or the starting value.
        this.results.j(null, initialResults);
    }

    /**
     * Keeps only the entries whose networkType equals the enum name of net, in stored order; an
     * unknown server id gives an empty list.
     */
    public final ArrayList<TransportResult> resultsFor(String serverId, NetworkType net) {
        Intrinsics.checkNotNullParameter(serverId, "serverId");
        Intrinsics.checkNotNullParameter(net, "net");
        Iterable iterable = (List) ((Map) this.results.getValue()).get(serverId);
        if (iterable == null) {
            iterable = w4.t_2.e;
        }
        Iterable current = iterable;
        Collection destination = new ArrayList();
        for (Object element : current) {
            if (Intrinsics.areEqual(((TransportResult) element).networkType, net.name())) {
                destination.add(element);
            }
        }
        return (ArrayList) destination;
    }

    /**
     * The result is copied with the name of net as its network. Any earlier entry for the same
     * transport on this server is dropped whatever its network, so a WIFI result replaces a
     * CELLULAR one for that transport.
     */
    public final void saveResult(String serverId, NetworkType net, TransportResult result) {
        try {
            Intrinsics.checkNotNullParameter(serverId, "serverId");
            Intrinsics.checkNotNullParameter(net, "net");
            Intrinsics.checkNotNullParameter(result, "result");
            String networkTypeName = net.name();
            Intrinsics.checkNotNullParameter(networkTypeName, "networkType");
            TransportResult updated = new TransportResult(result.transport, result.status, result.latencyMs, result.testedAtEpochMs, networkTypeName);
            X4.X_2 mutableStateFlow = this.results;
            Map updatedMap = w4.x_2.s((Map) mutableStateFlow.getValue());
            Iterable iterable = (List) updatedMap.get(serverId);
            if (iterable == null) {
                iterable = w4.t_2.e;
            }
            Iterable current = iterable;
            Collection destination = new ArrayList();
            for (Object element : current) {
                if (!Intrinsics.areEqual(((TransportResult) element).transport, updated.transport)) {
                    destination.add(element);
                }
            }
            updatedMap.put(serverId, w4.l_2.O((ArrayList) destination, updated));
            mutableStateFlow.getClass();
            mutableStateFlow.j(null, updatedMap);
            JSONObject root = new JSONObject();
            // Serializes the map read back from results, covering every server on each save.
            // Entries still in Testing stay in memory but are never written, so they are gone
            // after a restart.
            for (Map.Entry entry : (Set<Map.Entry>) ((Map) mutableStateFlow.getValue()).entrySet()) {
                JSONArray arr = new JSONArray();
                Iterable entryResults = (List) entry.getValue();
                Collection finished = new ArrayList();
                for (Object element : entryResults) {
                    if (((TransportResult) element).status != ProbeState.Testing) {
                        finished.add(element);
                    }
                }
                Iterator resultIterator = ((ArrayList) finished).iterator();
                while (resultIterator.hasNext()) {
                    TransportResult stored = (TransportResult) resultIterator.next();
                    JSONObject rec = new JSONObject();
                    rec.put("transport", stored.transport);
                    rec.put("status", stored.status.name());
                    Number latency = stored.latencyMs;
                    // A null latency is left out, and the constructor reads it back as null
                    // through isNull.
                    if (latency != null) {
                        rec.put("latency_ms", latency.intValue());
                    }
                    rec.put("tested_at", stored.testedAtEpochMs);
                    rec.put("net", stored.networkType);
                    arr.put(rec);
                }
                root.put((String) entry.getKey(), arr);
            }
            // apply writes to disk asynchronously, so a crash right after this call can lose the
            // save.
            this.prefs.edit().putString("results_json", root.toString()).apply();
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked exceptions without declaring them.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
