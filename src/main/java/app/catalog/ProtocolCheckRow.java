/*
 * Value type that pairs a ProtocolCheckTarget with a running flag; its string form also prints a
 * result slot that is always null. equals compares target null-safely and running by value.
 * hashCode calls target.hashCode directly, so hashing needs a non-null target.
 */
package app.catalog;

import kotlin.jvm.internal.Intrinsics;

public final class ProtocolCheckRow {
    public final boolean running;
    public final ProtocolCheckTarget target;

    public ProtocolCheckRow(ProtocolCheckTarget protocolCheckTarget, boolean running) {
        this.target = protocolCheckTarget;
        this.running = running;
    }

    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ProtocolCheckRow)) {
            return false;
        }
        ProtocolCheckRow protocolCheckRow = (ProtocolCheckRow) other;
        // the result component is always null
        return Intrinsics.areEqual(this.target, protocolCheckRow.target) && Intrinsics.areEqual((Object) null, null) && this.running == protocolCheckRow.running;
    }

    public final int hashCode() {
        // 961 = 31 * 31: the always-null result adds 0
        return Boolean.hashCode(this.running) + (this.target.hashCode() * 961);
    }

    public final String toString() {
        return "Row(target=" + this.target + ", result=null, running=" + this.running + ")";
    }
}
