/*
 * Failure variant of ConfigResult, carrying a FailureReason and a message, with equality and
 * hashing over both.
 */
package app.embedded;

import kotlin.jvm.internal.Intrinsics;

public final class ReasonedFailure extends ConfigResult {
    public final String message;
    public final FailureReason reason;

    public ReasonedFailure(FailureReason reason, String message) {
        this.reason = reason;
        this.message = message;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ReasonedFailure)) {
            return false;
        }
        ReasonedFailure that = (ReasonedFailure) other;
        return this.reason == that.reason && Intrinsics.areEqual(this.message, that.message);
    }

    @Override
    public final int hashCode() {
        // Both fields are dereferenced here, so reason and message must be non-null; equals
        // compares reason by identity.
        return this.message.hashCode() + (this.reason.hashCode() * 31);
    }

    @Override
    public final String toString() {
        // Uses the same "Failure(" prefix as FailureRecord's toString.
        return "Failure(reason=" + this.reason + ", message=" + this.message + ")";
    }
}
