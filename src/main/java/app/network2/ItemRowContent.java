/*
 * Builds one server row for a given index. It looks up the ServerEntry, decides whether it is the
 * selected one, finds its TransportResult, and hands these with a remembered click action to
 * AppUi.ServerRow. Selection requires both the server id to equal filter and the protocol to equal
 * tag, so the same server under another protocol is not selected. The click action is an
 * ActionTask of kind 0, which calls onSelect only for online servers.
 */
package app.network2;

import java.util.List;
import java.util.Map;

import app.probe.TransportResult;
import app.ui3.AppUi;
import app.vpn.model.ServerInfo;
import app.vpn2.ConnectionState;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

public final class ItemRowContent extends K4.l_2 implements J4.g_2 {
    public final List items;
    public final String filter;
    public final String tag;
    public final ConnectionState colors;
    public final Map groupedItems;
    public final J4.e_2 onSelect;

    public ItemRowContent(List items, String filter, String tag, ConnectionState colors, Map groupedItems, J4.e_2 onSelect) {
        super(4);
        this.items = items;
        this.filter = filter;
        this.tag = tag;
        this.colors = colors;
        this.groupedItems = groupedItems;
        this.onSelect = onSelect;
    }

    @Override
    public final Object h(Object scopeObj, Object indexObj, Object composerObj, Object changedObj) {
        s.d_2 itemScope = (s.d_2) scopeObj;
        int index = ((Number) indexObj).intValue();
        J.o_2 composer = (J.o_2) composerObj;
        int changed = ((Number) changedObj).intValue();
        // Bits are filled in only when the caller left them unset. For example, changed 0 with f
        // true and d false becomes 4 | 16 = 20, and 20 & 147 is 16, not 146, so the row is built.
        if ((changed & 6) == 0) {
            changed |= composer.f(itemScope) ? 4 : 2;
        }
        if ((changed & 48) == 0) {
            changed |= composer.d(index) ? 32 : 16;
        }
        if ((changed & 147) == 146 && composer.C()) {
            composer.Q();
        } else {
            // index must lie within items, since List.get throws otherwise.
            ServerEntry entry = (ServerEntry) this.items.get(index);
            composer.V(-106599079);
            ServerInfo server = entry.server;
            String filter = this.filter;
            boolean idMatches = Intrinsics.areEqual(server.id, filter);
            String protocol = entry.protocol;
            boolean isSelected = idMatches && Intrinsics.areEqual(protocol, this.tag);
            ServerInfo entryServer = entry.server;
            Object match = null;
            // The first TransportResult in the server's list whose transport equals this entry's
            // protocol wins; with no list for the id or no match, the row gets null.
            List results = (List) this.groupedItems.get(entryServer.id);
            TransportResult transportResult = null;
            if (results != null) {
                java.util.Iterator iterator = results.iterator();
                while (true) {
                    if (!iterator.hasNext()) {
                        match = null;
                        break;
                    }
                    Object next = iterator.next();
                    if (Intrinsics.areEqual(((TransportResult) next).transport, protocol)) {
                        match = next;
                        break;
                    }
                }
                transportResult = (TransportResult) match;
            }
            composer.V(-2081635820);
            boolean entryChanged = composer.h(entry);
            J4.e_2 onSelect = this.onSelect;
            boolean anyChanged = composer.f(onSelect) | entryChanged;
            Object remembered = composer.L();
            // The ActionTask is rebuilt when entry or onSelect changed, or when L returned the
            // sentinel J.k_2.a; otherwise the stored one is reused.
            if (anyChanged || remembered == J.k_2.a) {
                remembered = new ActionTask(entry, onSelect);
                composer.f0(remembered);
            }
            J4.a_2 onClick = (J4.a_2) remembered;
            composer.p(false);
            AppUi.ServerRow(server, entry.protocol, isSelected, this.colors, transportResult, onClick, composer, 0);
            composer.p(false);
        }
        return Unit.INSTANCE;
    }
}
