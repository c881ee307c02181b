/*
 * Orders four kinds of objects, chosen by sortKind: registered servers by priority, capacity
 * rankings by the over-capacity flag, connect attempts by protocol kind, and raw protocol strings
 * with XHTTP first. Every ordering is ascending.
 */
package app.embedded;

import app.ui5.VpnUiUtils;
import java.util.Comparator;
import kotlin.comparisons.ComparisonsKt;

public final class ServerComparator implements Comparator {
    public final int sortKind;

    public ServerComparator(int sortKind) {
        this.sortKind = sortKind;
    }

    @Override // java.util.Comparator
    public final int compare(Object left, Object right) {
        boolean isXhttp;
        switch (this.sortKind) {
            case 0:
                // Lower priority numbers sort first.
                return ComparisonsKt.compareValues(((RegisteredServer) left).priority, ((RegisteredServer) right).priority);
            case 1:
                // Rankings not over capacity (key 0) sort before those over capacity (key 1).
                return ComparisonsKt.compareValues(Integer.valueOf(((RankedByCapacity) left).overCapacity ? 1 : 0), Integer.valueOf(((RankedByCapacity) right).overCapacity ? 1 : 0));
            case 2:
                // Kotlin's compareValues places a null protocol kind before any non-null one.
                return ComparisonsKt.compareValues(VpnUiUtils.protocolKind(((ConnectAttempt) left).rawProtocol), VpnUiUtils.protocolKind(((ConnectAttempt) right).rawProtocol));
            default:
                // Non-XHTTP protocols sort after XHTTP ones
                isXhttp = VpnUiUtils.isXhttpProtocol((String) left);
                // Any sortKind other than 0, 1 and 2 treats both arguments as protocol strings.
                int leftKey = !isXhttp ? 1 : 0;
                isXhttp = VpnUiUtils.isXhttpProtocol((String) right);
                return ComparisonsKt.compareValues(leftKey, !isXhttp ? 1 : 0);
        }
    }
}
