/*
 * Static helpers that narrow and order lists of protocol name strings; defaultOrder lists vless,
 * wireguard_udp2raw, wireguard and amneziawg in that sequence.
 */
package app.embedded;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public abstract class ProtocolLists {
    public static final List defaultOrder = w4.m_2.q(new String[]{"vless", "wireguard_udp2raw", "wireguard", "amneziawg"});

    // Filters protocols down to the allowed ones, but only when a restriction is present.
    public static final List filterProtocols(List restriction, List allowed, List protocols) {
        // Only the nullness of restriction is tested and its contents are never read, so a
        // non-null empty restriction still filters by allowed. With null, the same list object
        // comes back instead of a copy.
        if (restriction == null) {
            return protocols;
        }
        ArrayList result = new ArrayList();
        for (Object protocol : protocols) {
            if (allowed.contains((String) protocol)) {
                result.add(protocol);
            }
        }
        return result;
    }

    // Keeps the preferred order for available entries, then appends the remaining available ones.
    public static final ArrayList<String> sortByOrder(List<String> preferred, List<String> available) {
        ArrayList result = new ArrayList();
        Iterator it = preferred.iterator();
        while (it.hasNext()) {
            String protocol = (String) it.next();
            // The contains check on result drops duplicates, and names missing from available are
            // skipped. For example, preferred [vless, wireguard] with available [amneziawg,
            // wireguard, amneziawg] gives [wireguard, amneziawg].
            if (available.contains(protocol) && !result.contains(protocol)) {
                result.add(protocol);
            }
        }
        Iterator it2 = available.iterator();
        while (it2.hasNext()) {
            String protocol = (String) it2.next();
            if (!result.contains(protocol)) {
                result.add(protocol);
            }
        }
        return result;
    }
}
