/*
 * Wraps a RecurringSubscribeResponse as one ApiResult case, so code holding an ApiResult can pick
 * this outcome out by type.
 */
package app.api;

import kotlin.jvm.internal.Intrinsics;

public final class RecurringCreated implements ApiResult {
    public final RecurringSubscribeResponse response;

    public RecurringCreated(RecurringSubscribeResponse response) {
        this.response = response;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof RecurringCreated)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.response, ((RecurringCreated) obj).response)) {
            return false;
        }
        return true;
    }

    public int hashCode() {
        return this.response.hashCode();
    }

    public String toString() {
        // The text starts with "Created(" rather than the class name.
        return "Created(response=" + this.response + ")";
    }
}
