/*
 * Value recording one failure: a bucket string, the server it concerns and when it happened in
 * milliseconds, compared and hashed over all three fields.
 */
package app.embedded;

import kotlin.jvm.internal.Intrinsics;

public final class FailureRecord {
    public final String bucket;
    public final long atMs;
    public final String serverId;

    /**
     * Arguments come in the order (atMs, bucket, serverId), unlike the field order; only serverId
     * is null-checked, though hashCode also dereferences bucket.
     */
    public FailureRecord(long atMs, String bucket, String serverId) {
        Intrinsics.checkNotNullParameter(serverId, "serverId");
        this.bucket = bucket;
        this.serverId = serverId;
        this.atMs = atMs;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof FailureRecord)) {
            return false;
        }
        FailureRecord that = (FailureRecord) other;
        return Intrinsics.areEqual(this.bucket, that.bucket) && Intrinsics.areEqual(this.serverId, that.serverId) && this.atMs == that.atMs;
    }

    @Override
    public final int hashCode() {
        int hashCode = this.bucket.hashCode() * 31;
        String serverId = this.serverId;
        return ((hashCode + serverId.hashCode()) * 31) + Long.hashCode(this.atMs);
    }

    @Override
    public final String toString() {
        // The "Failure(" prefix matches ReasonedFailure's toString, so in logs the two are told
        // apart only by their field names.
        return "Failure(bucket=" + this.bucket + ", serverId=" + this.serverId + ", atMs=" + this.atMs + ")";
    }
}
