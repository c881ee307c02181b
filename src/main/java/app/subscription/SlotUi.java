/*
 * Pairs a numeric slot id with a non-null "until" text. Two values are equal only when both match,
 * and the hash is 31 times the id's hash plus the text's hash.
 */
package app.subscription;

import kotlin.jvm.internal.Intrinsics;

public final class SlotUi {
    public final long id;
    public final String until;

    public SlotUi(long id, String until) {
        Intrinsics.checkNotNullParameter(until, "until");
        this.id = id;
        this.until = until;
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof SlotUi)) {
            return false;
        }
        SlotUi slotUi = (SlotUi) other;
        if (this.id != slotUi.id || !Intrinsics.areEqual(this.until, slotUi.until)) {
            return false;
        }
        return true;
    }

    public int hashCode() {
        return this.until.hashCode() + (Long.hashCode(this.id) * 31);
    }

    public String toString() {
        return "SlotUi(id=" + this.id + ", until=" + this.until + ")";
    }
}
