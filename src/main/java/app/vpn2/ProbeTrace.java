/*
 * Immutable record of a probe: stage, target, error class, elapsed ms, an optional HTTP code and
 * rx/tx counts. Equality and hashing cover all seven fields, nulls included. The constructor's
 * mask replaces chosen arguments with defaults.
 */
package app.vpn2;

import kotlin.jvm.internal.Intrinsics;

public final class ProbeTrace {
    public final String errClass;
    public final Integer httpCode;
    public final long ms;
    public final Long rx;
    public final String stage;
    public final String target;
    public final Long tx;
    
    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof ProbeTrace)) return false;
        ProbeTrace trace = (ProbeTrace)other;
        if (!Intrinsics.areEqual(this.stage, trace.stage)) return false;
        if (!Intrinsics.areEqual(this.target, trace.target)) return false;
        if (!Intrinsics.areEqual(this.errClass, trace.errClass)) return false;
        if (this.ms != trace.ms) return false;
        if (!Intrinsics.areEqual(this.httpCode, trace.httpCode)) return false;
        if (!Intrinsics.areEqual(this.rx, trace.rx)) return false;
        if (!Intrinsics.areEqual(this.tx, trace.tx)) return false;
        return true;
    }
    
    @Override
    public int hashCode() {
        // Null fields hash as 0, consistent with areEqual treating two nulls as equal.
        int result = this.stage == null ? 0 : this.stage.hashCode();
        result *= 31;
        result += this.target == null ? 0 : this.target.hashCode();
        result *= 31;
        result += this.errClass == null ? 0 : this.errClass.hashCode();
        // Long.hashCode folds the high and low 32 bits of ms together.
        result = result * 31 + Long.hashCode(ms);
        result = result * 31 + (httpCode == null ? 0 : httpCode.hashCode());
        result = result * 31 + (rx == null ? 0 : rx.hashCode());
        return result * 31 + (tx == null ? 0 : tx.hashCode());
    }
    
    @Override
    public String toString() {
        return "ProbeTrace(stage=" + this.stage + ", target=" + this.target + ", errClass=" + this.errClass + ", ms=" + this.ms + ", httpCode=" + this.httpCode + ", rx=" + this.rx + ", tx=" + this.tx + ")";
    }
    
    // Bits of mask mark arguments that fall back to their defaults
    public ProbeTrace(String stage, String target, String errClass, long ms, Integer httpCode, Long rx, Long tx, int mask) {
        // Stage is always taken as given.
        this.stage = stage;
        // Each bit from 2 to 64 clears one argument; for example, mask 6 (2|4) nulls target and
        // errClass and keeps the rest.
        this.target = (mask & 2) != 0 ? null : target;
        this.errClass = (mask & 4) != 0 ? null : errClass;
        // Bit 8 zeroes ms because a long cannot be null; mask 120 gives ms 0 and null httpCode, rx
        // and tx.
        this.ms = (mask & 8) != 0 ? 0L : ms;
        this.httpCode = (mask & 16) != 0 ? null : httpCode;
        this.rx = (mask & 32) != 0 ? null : rx;
        this.tx = (mask & 64) != 0 ? null : tx;
    }
}
