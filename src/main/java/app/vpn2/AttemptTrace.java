/*
 * Holds the outcome of one connection attempt as an immutable value: a flag for engine start
 * failure, two millisecond timings, an optional probe trace and an optional engine error text.
 * Equality, hashing and the text form cover all five fields, so two traces match only when every
 * field matches.
 */
package app.vpn2;

import kotlin.jvm.internal.Intrinsics;

public final class AttemptTrace {
    public final boolean engineStartFailed;
    public final long runnerStartMs;
    public final long healthCheckMs;
    /**
     * May be null; a null probe equals only another null probe and adds 0 to the hash.
     */
    public final ProbeTrace probe;
    /**
     * May be null; hashes as 0 when absent.
     */
    public final String engineError;

    public AttemptTrace(boolean engineStartFailed, long runnerStartMs, long healthCheckMs, ProbeTrace probe, String engineError) {
        this.engineStartFailed = engineStartFailed;
        this.runnerStartMs = runnerStartMs;
        this.healthCheckMs = healthCheckMs;
        this.probe = probe;
        this.engineError = engineError;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof AttemptTrace)) {
            return false;
        }
        AttemptTrace attemptTrace = (AttemptTrace) obj;
        // Intrinsics.areEqual accepts null on either side, so traces with a missing probe or error
        // compare without throwing.
        if (this.engineStartFailed != attemptTrace.engineStartFailed || this.runnerStartMs != attemptTrace.runnerStartMs || this.healthCheckMs != attemptTrace.healthCheckMs || !Intrinsics.areEqual(this.probe, attemptTrace.probe) || !Intrinsics.areEqual(this.engineError, attemptTrace.engineError)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        int result = c.b_2.f(c.b_2.f(Boolean.hashCode(this.engineStartFailed) * 31, 31, this.runnerStartMs), 31, this.healthCheckMs);
        ProbeTrace getDevicesContinuation = this.probe;
        int hashCode = (result + (getDevicesContinuation == null ? 0 : getDevicesContinuation.hashCode())) * 31;
        String str = this.engineError;
        return hashCode + (str != null ? str.hashCode() : 0);
    }

    public final String toString() {
        return "AttemptTrace(engineStartFailed=" + this.engineStartFailed + ", runnerStartMs=" + this.runnerStartMs + ", healthCheckMs=" + this.healthCheckMs + ", probe=" + this.probe + ", engineError=" + this.engineError + ")";
    }
}
