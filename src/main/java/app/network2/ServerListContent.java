/*
 * Holds the values captured when the picker last composed and hands them to two builders:
 * ItemRowContent gets the sorted entries, the selection, the connection state, the probe results
 * and onSelect, while ListItemContent gets the sorted list, the inverted busy flag, onRecheck and
 * the filter and query holders. A changed value takes a new instance.
 */
package app.network2;

import J.a0_2;

import app.vpn2.ConnectionState;

import java.util.List;
import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

/**
 * The server picker's list content (LazyColumn): one row per sorted server entry, then the foot
 * that offers a new probe, or a filter reset when no entry is left.
 */
public final class ServerListContent implements J4.c_2 {
    public final List sorted;
    public final String selectedId;
    public final J4.e_2 onSelect;
    public final String selectedProtocol;
    public final ConnectionState state;
    public final Map results;
    public final List servers;
    public final boolean busy;
    public final J4.a_2 onRecheck;
    public final a0_2 filterState;
    public final a0_2 queryState;

    public ServerListContent(List sorted, String selectedId, J4.e_2 onSelect, String selectedProtocol, ConnectionState state, Map results, List servers, boolean busy, J4.a_2 onRecheck, a0_2 filterState, a0_2 queryState) {
        this.sorted = sorted;
        this.selectedId = selectedId;
        this.onSelect = onSelect;
        this.selectedProtocol = selectedProtocol;
        this.state = state;
        this.results = results;
        this.servers = servers;
        this.busy = busy;
        this.onRecheck = onRecheck;
        this.filterState = filterState;
        this.queryState = queryState;
    }

    @Override
    public final Object invoke(Object scopeObj) {
        s.g_2 scope = (s.g_2) scopeObj;
        Intrinsics.checkNotNullParameter(scope, "$this$LazyColumn");
        // The count and the row content both come from sorted, so the count can't drift from the
        // list the rows read.
        scope.b(this.sorted.size(), null, null, new ItemRowContent(this.sorted, this.selectedId, this.selectedProtocol, this.state, this.results, this.onSelect));
        // Passing !busy turns the running-probe flag into the foot's enabled flag, so recheck is
        // off while a probe runs.
        scope.a(null, null, new ListItemContent(this.sorted, !this.busy, this.onRecheck, this.filterState, this.queryState));
        return Unit.INSTANCE;
    }
}
