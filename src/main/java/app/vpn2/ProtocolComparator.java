/*
 * Orders EmergencyCandidate objects by protocol: xray_xhttp first, amneziawg second, and any other
 * value or null last. For example, amneziawg, other, xray_xhttp sorts to xray_xhttp, amneziawg,
 * other.
 */
package app.vpn2;

import app.embedded.EmergencyCandidate;

import java.util.Comparator;

import kotlin.comparisons.ComparisonsKt;
import kotlin.jvm.internal.Intrinsics;

public final class ProtocolComparator implements Comparator {
    @Override
    public final int compare(Object obj, Object obj2) {
        String protocol = ((EmergencyCandidate) obj).protocol;
        int rank = 2;
        Integer valueOf = Intrinsics.areEqual(protocol, "xray_xhttp") ? 0 : Intrinsics.areEqual(protocol, "amneziawg") ? 1 : 2;
        String protocol2 = ((EmergencyCandidate) obj2).protocol;
        if (Intrinsics.areEqual(protocol2, "xray_xhttp")) {
            rank = 0;
        } else if (Intrinsics.areEqual(protocol2, "amneziawg")) {
            rank = 1;
        }
        // Protocols of equal rank compare as 0, so a stable sort keeps their input order.
        return ComparisonsKt.compareValues(valueOf, rank);
    }
}
