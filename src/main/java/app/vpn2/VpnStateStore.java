/*
 * Static helpers that read and write the connection state, traffic counters and session fields
 * kept as flows on DrariRelService. Each state change also passes the state name to
 * ErrorReporter's reporter.
 */
package app.vpn2;

import com.drarirel.app.vpn.DrariRelService;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlow;

/**
 * VPN connection lifecycle
 */
public final class VpnStateStore {
    public static void resetSessionStats() {
        ((MutableStateFlow) DrariRelService._connectedSinceEpochMs).setValue(null);
        ((MutableStateFlow) DrariRelService._connectedServerName).setValue(null);
        // Both counters go back to zero, while the connected time and server name go back to null.
        Long valueOf = 0L;
        ((MutableStateFlow) DrariRelService._rxBytes).setValue(valueOf);
        ((MutableStateFlow) DrariRelService._txBytes).setValue(valueOf);
    }
    public static StateFlow getConnectionState() {
        return DrariRelService.connectionState;
    }
    public static void recordEngineError(String reason) {
        Intrinsics.checkNotNullParameter(reason, "reason");
        // Only the first error is kept, cut to 160 characters; later calls change nothing while
        // engineError is non-null.
        if (DrariRelService.engineError == null) {
            DrariRelService.engineError = StringsKt.take(reason, 160);
        }
    }
    public static void setConnectionState(ConnectionState state) {
        ((MutableStateFlow) DrariRelService._connectionState).setValue(state);
        // The flow is updated first either way. Key vpn_state then gets the enum name, such as
        // Connected, only when the reporter is non-null.
        T2.c_2 dispatcher = (T2.c_2) ErrorReporter.reporter.getValue();
        if (dispatcher != null)
            dispatcher.a("vpn_state", state.name());
    }
    public static void updateTraffic(long rxBytes, long txBytes) {
        ((MutableStateFlow) DrariRelService._rxBytes).setValue(Long.valueOf(rxBytes));
        ((MutableStateFlow) DrariRelService._txBytes).setValue(Long.valueOf(txBytes));
    }
}
