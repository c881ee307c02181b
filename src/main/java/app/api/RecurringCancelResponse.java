/*
 * Holds a status text and an optional accessUntil value, compared and hashed on both.
 */
package app.api;

import common.AppLog;
import kotlin.jvm.internal.Intrinsics;

public final class RecurringCancelResponse {
    public final String accessUntil;
    public final String status;

    public RecurringCancelResponse(String status, String accessUntil) {
        this.status = status;
        this.accessUntil = accessUntil;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof RecurringCancelResponse)) {
            return false;
        }
        RecurringCancelResponse recurringCancelResponse = (RecurringCancelResponse) obj;
        if (!Intrinsics.areEqual(this.status, recurringCancelResponse.status)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.accessUntil, recurringCancelResponse.accessUntil)) {
            return false;
        }
        return true;
    }

    public int hashCode() {
        // status is dereferenced and must be non-null, while a null accessUntil adds 0: status "a"
        // with no accessUntil gives 97 * 31 = 3007.
        int hash = this.status.hashCode() * 31;
        String accessUntil = this.accessUntil;
        return hash + (accessUntil == null ? 0 : accessUntil.hashCode());
    }

    public String toString() {
        return AppLog.finish(new StringBuilder("RecurringCancelResponse(status=").append(this.status).append(", accessUntil="), this.accessUntil, ")");
    }
}
