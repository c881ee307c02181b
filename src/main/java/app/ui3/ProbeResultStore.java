package app.ui3;

import android.util.Log;

import app.ui5.ConfigDecoder;

import java.util.Map;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

/**
 * TransportProber's cache of probe configs per node and transport, over four functions: get, put
 * and remove of the stored config text, and known, the node's protocol to config map while the
 * node-hosts cache holds a fresh one.
 */
public final class ProbeResultStore {
    public final Function2<String, String, String> getConfig;
    public final Function3<String, String, String, ?> putConfig;
    public final Function2<String, String, ?> removeConfig;
    public final Function1<String, Map<String, String>> knownHosts;

    public ProbeResultStore(Function2<String, String, String> get, Function3<String, String, String, ?> put,
            Function2<String, String, ?> remove, Function1<String, Map<String, String>> known) {
        this.getConfig = get;
        this.putConfig = put;
        this.removeConfig = remove;
        this.knownHosts = known;
    }

    /**
     * The stored config of the node and transport, or null. A stored config whose hosts the
     * node's known map contradicts (another node's config) is dropped and gives null; without a
     * known map it is returned as stored.
     */
    public final String lookup(String node, String transport) {
        String text = getConfig.invoke(node, transport);
        if (text == null) {
            return null;
        }
        ConfigDecoder.Decision decision = ConfigDecoder.decide(ConfigDecoder.parse(text), transport, knownHosts.invoke(node), null, node);
        if (decision == ConfigDecoder.Decision.Mismatch) {
            Log.w("ProbeResultStore", "Cached " + node + "/" + transport + " belongs to another node — dropped");
            removeConfig.invoke(node, transport);
            return null;
        }
        return text;
    }

    public final void put(String node, String transport, String text) {
        putConfig.invoke(node, transport, text);
    }

    public final void remove(String node, String transport) {
        removeConfig.invoke(node, transport);
    }
}
