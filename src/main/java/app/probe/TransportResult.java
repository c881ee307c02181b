/*
 * Immutable record of one probe of one transport: outcome, optional latency, test time in epoch
 * milliseconds and network type, with value equality over all five fields.
 */
package app.probe;

import kotlin.jvm.internal.Intrinsics;

public final class TransportResult {
    public final String transport;
    public final ProbeState status;
    public final Integer latencyMs;
    public final long testedAtEpochMs;
    public final String networkType;

    /**
     * Shorter form that fills networkType with an empty string.
     */
    public TransportResult(String transport, ProbeState status, Integer latencyMs, long testedAtEpochMs) {
        this(transport, status, latencyMs, testedAtEpochMs, "");
    }

    public TransportResult(String transport, ProbeState status, Integer latencyMs, long testedAtEpochMs, String networkType) {
        // transport, status and networkType must be non-null; latencyMs may be null.
        Intrinsics.checkNotNullParameter(transport, "transport");
        Intrinsics.checkNotNullParameter(status, "status");
        Intrinsics.checkNotNullParameter(networkType, "networkType");
        this.transport = transport;
        this.status = status;
        this.latencyMs = latencyMs;
        this.testedAtEpochMs = testedAtEpochMs;
        this.networkType = networkType;
    }

    @Override
    public final int hashCode() {
        // A null latency adds 0; the other fields are folded with factor 31, and testedAtEpochMs
        // goes through c.b_2.f.
        return this.networkType.hashCode() + c.b_2.f((((this.status.hashCode() + (this.transport.hashCode() * 31)) * 31) + (this.latencyMs == null ? 0 : this.latencyMs.hashCode())) * 31, 31, this.testedAtEpochMs);
    }

    @Override
    public final String toString() {
        return "TransportResult(transport=" + this.transport + ", status=" + this.status + ", latencyMs=" + this.latencyMs + ", testedAtEpochMs=" + this.testedAtEpochMs + ", networkType=" + this.networkType + ")";
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (other instanceof TransportResult) {
            TransportResult result = (TransportResult) other;
            // status is compared by identity, which is enough for enum constants; latencyMs goes
            // through areEqual, so two null latencies match.
            if (Intrinsics.areEqual(this.transport, result.transport) && this.status == result.status && Intrinsics.areEqual(this.latencyMs, result.latencyMs) && this.testedAtEpochMs == result.testedAtEpochMs && Intrinsics.areEqual(this.networkType, result.networkType)) {
                return true;
            }
        }
        return false;
    }
}
