/*
 * Builds an ordered list of emergency connection candidates. loadConfig picks between the config
 * text saved in remoteConfigStore and the one bundled with the app, keeps whichever has the higher
 * version, and memoizes it against the saved text. candidatesFor orders that config's servers by
 * the current network and by a per-device number from deviceBucket. It then expands each server's
 * fallbackOrder into candidates, pushing each amneziawg server's remaining peers into a separate
 * fallback list.
 */
package app.embedded;

import android.content.Context;
import android.provider.Settings;
import android.util.Log;

import app.vpn2.NetworkType;
import app.vpn.AppUtils;

import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.Charsets;
import kotlin.text.StringsKt;

public final class EmergencyPlanner {
    /**
     * Memo for loadConfig: the last chosen payload and the saved text it was chosen against; any
     * change to that text forces a fresh parse.
     */
    public EmbeddedPayload cachedConfig;
    public String cachedConfigText;
    public final Context context;
    public final RemoteConfigStore remoteConfigStore;

    public EmergencyPlanner(Context context, RemoteConfigStore remoteConfigStore) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(remoteConfigStore, "remoteConfigStore");
        this.context = context;
        this.remoteConfigStore = remoteConfigStore;
    }

    /**
     * Derives a stable number in 0..65535 for this device from the SHA-256 of ANDROID_ID, or of
     * "default" when that is null, reading the first two digest bytes big-endian. E.g. a digest
     * starting 0x12 0x34 gives 0x12 << 8 | 0x34 = 4660.
     */
    public final int deviceBucket() {
        try {
            String androidId = Settings.Secure.getString(this.context.getContentResolver(), "android_id");
            if (androidId == null) {
                androidId = "default";
            }
            byte[] digest = MessageDigest.getInstance("SHA-256").digest(androidId.getBytes(Charsets.UTF_8));
            // Masking with 255 drops the sign that Java gives bytes, so each half counts 0..255
            // and the result is never negative.
            return ((digest[0] & 255) << 8) | (digest[1] & 255);
        } catch (Throwable thrown) {
            // A failure such as a missing SHA-256 provider is rethrown unchecked rather than
            // caught.
            throw sneakyThrow(thrown);
        }
    }

    /**
     * The result holds the primary candidates first, in server order and then each server's
     * fallbackOrder, followed by the extra amneziawg peers; it is empty when no config loads.
     */
    public final List<EmergencyCandidate> candidatesFor(NetworkType networkType) {
        Iterable iterable;
        ArrayList destination;
        Intrinsics.checkNotNullParameter(networkType, "networkType");
        EmbeddedPayload payload = loadConfig();
        if (payload == null) {
            return w4.t_2.e;
        }
        ArrayList primary = new ArrayList();
        ArrayList fallback = new ArrayList();
        int bucket = deviceBucket();
        ArrayList servers = payload.servers;
        // Only cellular and WiFi reorder the servers: those whose preferredNetworks contains the
        // network's enum name go to matching and the rest go to others, both keeping payload
        // order; any other type uses all servers as one group.
        if (networkType == NetworkType.CELLULAR || networkType == NetworkType.WIFI) {
            Collection matching = new ArrayList();
            Collection others = new ArrayList();
            Iterator serverIterator = servers.iterator();
            while (serverIterator.hasNext()) {
                Object next = serverIterator.next();
                if (((List) ((EmbeddedServer) next).preferredNetworks).contains(networkType.name())) {
                    matching.add(next);
                } else {
                    others.add(next);
                }
            }
            iterable = w4.m_2.q(matching, others);
        } else {
            iterable = CollectionsKt.listOf(servers);
        }
        // With three or fewer servers the groups are taken in order and not rotated. With more,
        // each group of two or more is split at bucket mod its size, so different devices start at
        // different servers. E.g. bucket 4660 and group [A, B, C]: 4660 % 3 = 1, so drop gives [B,
        // C] and take gives [A].
        if (servers.size() <= 3) {
            destination = new ArrayList();
            for (Iterable element : (Iterable<Iterable>) iterable) {
                w4.r_2.w(destination, element);
            }
        } else {
            destination = new ArrayList();
            for (List region : (Iterable<List>) iterable) {
                if (region.size() >= 2) {
                    List region2 = region;
                    int rotation = bucket;
                    // bucket is never negative, so the split index always lies in 0..size-1.
                    int i = rotation % region2.size();
                    region = w4.l_2.N(CollectionsKt.drop(region2, i), CollectionsKt.take(region2, i));
                }
                w4.r_2.w(destination, region);
            }
        }
        Iterator orderedIterator = destination.iterator();
        while (orderedIterator.hasNext()) {
            EmbeddedServer server = (EmbeddedServer) orderedIterator.next();
            // The hash switch is backed by equals, so only exact names count; other protocol names
            // add nothing, and so does a handled name whose block (xhttp, amneziaWg or reality) is
            // null.
            Iterator protocolIterator = ((ArrayList) server.fallbackOrder).iterator();
            while (protocolIterator.hasNext()) {
                String protocol = (String) protocolIterator.next();
                switch (protocol.hashCode()) {
                    case -1896683725:
                        if (!protocol.equals("xray_xhttp")) {
                            break;
                        } else if (server.xhttp != null) {
                            primary.add(new EmergencyCandidate(server, protocol, (Integer) null));
                            break;
                        } else {
                            break;
                        }
                    case -688029601:
                        if (!protocol.equals("amneziawg")) {
                            break;
                        } else {
                            EmbeddedAmneziaWg embeddedAmneziaWg = server.amneziaWg;
                            if (embeddedAmneziaWg != null) {
                                ArrayList peers = embeddedAmneziaWg.peerPool;
                                if (!peers.isEmpty()) {
                                    // The primary peer is bucket mod pool size, and the other
                                    // peers follow in wrap-around order as fallbacks. E.g. bucket
                                    // 4660 and three peers: peer 1 is primary, then peers 2 and 0
                                    // are fallbacks.
                                    int peerIndex = deviceBucket() % peers.size();
                                    primary.add(new EmergencyCandidate(server, protocol, Integer.valueOf(peerIndex)));
                                    int size = peers.size();
                                    for (int offset = 1; offset < size; offset++) {
                                        fallback.add(new EmergencyCandidate(server, protocol, Integer.valueOf((peerIndex + offset) % peers.size())));
                                    }
                                    break;
                                } else {
                                    break;
                                }
                            } else {
                                break;
                            }
                        }
                    case 1514310595:
                        if (!protocol.equals("xray_reality")) {
                            break;
                        } else if (server.reality != null) {
                            primary.add(new EmergencyCandidate(server, protocol, (Integer) null));
                            break;
                        } else {
                            break;
                        }
                }
            }
        }
        return w4.l_2.N(primary, fallback);
    }

    /**
     * Returns the saved config unless the saved one is missing, blank or unparsable, or the
     * bundled one parses with a strictly higher version; a tie keeps the saved config, and the
     * result is null when neither parses.
     */
    public final EmbeddedPayload loadConfig() {
        String saved = this.remoteConfigStore.prefs.getString("emergency_config", null);
        String savedText = (saved == null || StringsKt.isBlank(saved)) ? null : saved;
        EmbeddedPayload cached = this.cachedConfig;
        // A null result is never served from the memo, so a missing config is looked up again on
        // every call.
        if (cached != null && Intrinsics.areEqual(savedText, this.cachedConfigText)) {
            return cached;
        }
        EmbeddedPayload savedConfig = AppUtils.parseServerConfigs(savedText);
        // The bundled resource is read and parsed on every memo miss, even when the saved text
        // alone would win.
        EmbeddedPayload embeddedConfig = AppUtils.parseServerConfigs((String) new EmergencyConfigLoader(0, this).c());
        // E.g. saved v3 with bundled v5 picks the bundled config; saved v5 with bundled v5 picks
        // the saved one; no saved text picks the bundled one, which may itself be null.
        EmbeddedPayload newer = (savedConfig == null || (embeddedConfig != null && savedConfig.version < embeddedConfig.version)) ? embeddedConfig : savedConfig;
        // The log label is "server" only when the chosen payload equals a fresh parse of the saved
        // text, so it depends on EmbeddedPayload equality.
        boolean fromServer = newer != null && newer.equals(AppUtils.parseServerConfigs(savedText));
        this.cachedConfig = newer;
        this.cachedConfigText = savedText;
        if (newer == null) {
            Log.e("EmergencyConfig", "[EMERGENCY] No usable emergency config (saved nor embedded)");
        } else {
            String source = fromServer ? "server" : "embedded";
            int version = newer.version;
            int count = newer.servers.size();
            Log.i("EmergencyConfig", "[EMERGENCY] Loaded " + source + " config v" + version + ": " + count + " server(s)");
        }
        return newer;
    }

    // Rethrows checked exceptions without declaring them.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
