/*
 * Holds one immutable snapshot of what the home screen shows: connection, error resource, debug
 * info, protocol, config preparation, tunnel health and latency, reconnect countdown, battery
 * warning and retry status. A defaults constructor fills any of the first five values from a bit
 * mask and gives the six health-related fields fixed starting values. copy builds a new snapshot
 * that keeps the first five values from its source and swaps in health-related values by mask.
 * isConnected is derived from connection rather than passed in, so it always agrees with
 * connection.
 */
package app.home;

import app.vpn2.ConnectionState;
import app.vpn2.HealthState;
import app.vpn2.VpnDebugInfo;
import app.vpn2.VpnProtocol;
import c.HashHelper;
import kotlin.jvm.internal.Intrinsics;

public final class HomeUiState {
    public final ConnectionState connection;
    public final Integer errorMessageRes;
    public final long lastHealthCheckMs;
    public final boolean preparingConfig;
    public final VpnProtocol selectedProtocol;
    public final boolean retryInFlight;
    public final VpnDebugInfo debugInfo;
    public final Long healthLatencyMs;
    public final HealthState tunnelHealth;
    public final Integer reconnectCountdownSec;
    public final BatteryWarning batteryWarning;
    /**
     * True only when connection is Connected. It is set in the constructor and left out of equals,
     * hashCode and toString, since it follows from connection.
     */
    public final boolean isConnected;

    /**
     * The five reference fields that must not be null are checked first and throw on null;
     * errorMessageRes, healthLatencyMs and reconnectCountdownSec may be null.
     */
    public HomeUiState(ConnectionState connection, Integer errorMessageRes, VpnDebugInfo debugInfo, VpnProtocol selectedProtocol, boolean preparingConfig, HealthState tunnelHealth, Long healthLatencyMs, long lastHealthCheckMs, Integer reconnectCountdownSec, BatteryWarning batteryWarning, boolean retryInFlight) {
        Intrinsics.checkNotNullParameter(connection, "connection");
        Intrinsics.checkNotNullParameter(debugInfo, "debugInfo");
        Intrinsics.checkNotNullParameter(selectedProtocol, "selectedProtocol");
        Intrinsics.checkNotNullParameter(tunnelHealth, "tunnelHealth");
        Intrinsics.checkNotNullParameter(batteryWarning, "batteryWarning");
        this.connection = connection;
        this.errorMessageRes = errorMessageRes;
        this.debugInfo = debugInfo;
        this.selectedProtocol = selectedProtocol;
        this.preparingConfig = preparingConfig;
        this.tunnelHealth = tunnelHealth;
        this.healthLatencyMs = healthLatencyMs;
        this.lastHealthCheckMs = lastHealthCheckMs;
        this.reconnectCountdownSec = reconnectCountdownSec;
        this.batteryWarning = batteryWarning;
        this.retryInFlight = retryInFlight;
        this.isConnected = connection == ConnectionState.Connected;
    }

    /**
     * A set bit selects a default: 1 gives Disconnected, 2 no error, 4 a new VpnDebugInfo, 8
     * WireGuard and 16 not preparing. For example, mask 2016 sets only bits 32 to 1024, so all
     * five given values are kept, while mask 9 replaces connection and protocol. The other six
     * fields always start at Unknown health, no latency, 0 ms, no countdown, an Android battery
     * warning with all flags false, and no retry.
     */
    public HomeUiState(ConnectionState connection, Integer errorMessageRes, VpnDebugInfo debugInfo, VpnProtocol selectedProtocol, boolean preparingConfig, int i) {
        this((i & 1) != 0 ? ConnectionState.Disconnected : connection, (i & 2) != 0 ? null : errorMessageRes, (i & 4) != 0 ? new VpnDebugInfo() : debugInfo, (i & 8) != 0 ? VpnProtocol.WireGuard : selectedProtocol, (i & 16) != 0 ? false : preparingConfig, HealthState.Unknown, null, 0L, null, new BatteryWarning("Android", false, false, false), false);
    }

    /**
     * A set bit from 32 to 1024 keeps the source value for tunnelHealth, healthLatencyMs,
     * lastHealthCheckMs, reconnectCountdownSec, batteryWarning and retryInFlight, in that order; a
     * clear bit takes the argument. For example, mask 1984 clears only bit 32, so only
     * tunnelHealth is replaced. The first five fields are never replaced here.
     */
    public static HomeUiState copy(HomeUiState source, HealthState tunnelHealth, Long healthLatencyMs, long lastHealthCheckMs, Integer reconnectCountdownSec, BatteryWarning batteryWarning, boolean retryInFlight, int i) {
        ConnectionState connection = source.connection;
        Integer errorMessageRes = source.errorMessageRes;
        VpnDebugInfo debugInfo = source.debugInfo;
        VpnProtocol selectedProtocol = source.selectedProtocol;
        boolean preparingConfig = source.preparingConfig;
        HealthState tunnelHealth2 = (i & 32) != 0 ? source.tunnelHealth : tunnelHealth;
        Long healthLatencyMs2 = (i & 64) != 0 ? source.healthLatencyMs : healthLatencyMs;
        long lastHealthCheckMs2 = (i & 128) != 0 ? source.lastHealthCheckMs : lastHealthCheckMs;
        Integer reconnectCountdownSec2 = (i & 256) != 0 ? source.reconnectCountdownSec : reconnectCountdownSec;
        BatteryWarning batteryWarning2 = (i & 512) != 0 ? source.batteryWarning : batteryWarning;
        boolean retryInFlight2 = (i & 1024) != 0 ? source.retryInFlight : retryInFlight;
        Intrinsics.checkNotNullParameter(connection, "connection");
        Intrinsics.checkNotNullParameter(debugInfo, "debugInfo");
        Intrinsics.checkNotNullParameter(selectedProtocol, "selectedProtocol");
        Intrinsics.checkNotNullParameter(tunnelHealth2, "tunnelHealth");
        // A null tunnelHealth or batteryWarning argument whose keep bit is clear throws here.
        Intrinsics.checkNotNullParameter(batteryWarning2, "batteryWarning");
        return new HomeUiState(connection, errorMessageRes, debugInfo, selectedProtocol, preparingConfig, tunnelHealth2, healthLatencyMs2, lastHealthCheckMs2, reconnectCountdownSec2, batteryWarning2, retryInFlight2);
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof HomeUiState)) {
            return false;
        }
        HomeUiState that = (HomeUiState) other;
        // Enums are compared by identity, and nullable boxed values through areEqual, which treats
        // two nulls as equal.
        return this.connection == that.connection && Intrinsics.areEqual(this.errorMessageRes, that.errorMessageRes) && Intrinsics.areEqual(this.debugInfo, that.debugInfo) && this.selectedProtocol == that.selectedProtocol && this.preparingConfig == that.preparingConfig && this.tunnelHealth == that.tunnelHealth && Intrinsics.areEqual(this.healthLatencyMs, that.healthLatencyMs) && this.lastHealthCheckMs == that.lastHealthCheckMs && Intrinsics.areEqual(this.reconnectCountdownSec, that.reconnectCountdownSec) && Intrinsics.areEqual(this.batteryWarning, that.batteryWarning) && this.retryInFlight == that.retryInFlight;
    }

    @Override
    public int hashCode() {
        // Each field's hash is added and the total multiplied by 31, in constructor parameter
        // order. Null nullable fields count as 0, and the boolean and the long are folded in by
        // HashHelper, so equal snapshots hash alike.
        int result = this.connection.hashCode() * 31;
        Integer errCode = this.errorMessageRes;
        result = (result + (errCode == null ? 0 : errCode.hashCode())) * 31;
        result = (this.debugInfo.hashCode() + result) * 31;
        result = HashHelper.hashBoolean((this.selectedProtocol.hashCode() + result) * 31, 31, this.preparingConfig);
        result = (this.tunnelHealth.hashCode() + result) * 31;
        Long details = this.healthLatencyMs;
        result = HashHelper.hashLong((result + (details == null ? 0 : details.hashCode())) * 31, 31, this.lastHealthCheckMs);
        Integer out5 = this.reconnectCountdownSec;
        result = (result + (out5 != null ? out5.hashCode() : 0)) * 31;
        result = (this.batteryWarning.hashCode() + result) * 31;
        return Boolean.hashCode(this.retryInFlight) + result;
    }

    @Override
    public String toString() {
        ConnectionState connection = this.connection;
        Integer errorMessageRes = this.errorMessageRes;
        VpnDebugInfo debugInfo = this.debugInfo;
        VpnProtocol selectedProtocol = this.selectedProtocol;
        boolean preparingConfig = this.preparingConfig;
        HealthState tunnelHealth = this.tunnelHealth;
        Long healthLatencyMs = this.healthLatencyMs;
        long lastHealthCheckMs = this.lastHealthCheckMs;
        Integer reconnectCountdownSec = this.reconnectCountdownSec;
        BatteryWarning batteryWarning = this.batteryWarning;
        boolean retryInFlight = this.retryInFlight;
        return "HomeUiState(connection=" + connection + ", errorMessageRes=" + errorMessageRes + ", debugInfo=" + debugInfo + ", selectedProtocol=" + selectedProtocol + ", preparingConfig=" + preparingConfig + ", tunnelHealth=" + tunnelHealth + ", healthLatencyMs=" + healthLatencyMs + ", lastHealthCheckMs=" + lastHealthCheckMs + ", reconnectCountdownSec=" + reconnectCountdownSec + ", batteryWarning=" + batteryWarning + ", retryInFlight=" + retryInFlight + ")";
    }
}
