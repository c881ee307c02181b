/*
 * Immutable snapshot of the id login screen: the entered id, a loading flag, optional error text,
 * whether a switch dialog shows, and a restored flag. New snapshots come from copy, which takes
 * replacement values plus a bit mask choosing which fields carry over from the old snapshot.
 * equals and hashCode cover all five fields, so snapshots with the same values compare equal.
 */
package app.login;

import common.AppLog;

import kotlin.jvm.internal.Intrinsics;

public final class IdLoginState {
    public final String id;
    public final boolean loading;
    public final String error;
    public final boolean showSwitchDialog;
    public final boolean restored;

    /**
     * id must be non-null, while error may be null, meaning no error is shown.
     */
    public IdLoginState(String id, boolean loading, String error, boolean showSwitchDialog, boolean restored) {
        Intrinsics.checkNotNullParameter(id, "id");
        this.id = id;
        this.loading = loading;
        this.error = error;
        this.showSwitchDialog = showSwitchDialog;
        this.restored = restored;
    }

    // Each set bit of mask keeps the matching field of state instead of the passed value.
    public static IdLoginState copy(IdLoginState state, String id, boolean loading, String error, boolean showSwitchDialog, boolean restored, int mask) {
        // The mask bits are 1 id, 2 loading, 4 error, 8 showSwitchDialog and 0x10 restored; for
        // example mask 26 (2+8+16) keeps loading, showSwitchDialog and restored from state and
        // takes id and error from the arguments.
        String id2 = (mask & 1) != 0 ? state.id : id;
        boolean loading2 = (mask & 2) != 0 ? state.loading : loading;
        String error2 = (mask & 4) != 0 ? state.error : error;
        boolean showSwitchDialog2 = (mask & 8) != 0 ? state.showSwitchDialog : showSwitchDialog;
        boolean restored2 = (mask & 0x10) != 0 ? state.restored : restored;
        state.getClass();
        // The null check runs after masking, so a null id argument is accepted when bit 1 keeps
        // the old id.
        Intrinsics.checkNotNullParameter(id2, "id");
        return new IdLoginState(id2, loading2, error2, showSwitchDialog2, restored2);
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof IdLoginState)) {
            return false;
        }
        IdLoginState other = (IdLoginState) o;
        String otherId = other.id;
        if (!Intrinsics.areEqual(this.id, otherId)) {
            return false;
        }
        if (loading != other.loading) {
            return false;
        }
        // error is compared in a null-tolerant way, so two snapshots without an error are equal.
        if (!Intrinsics.areEqual(error, other.error)) {
            return false;
        }
        if (showSwitchDialog != other.showSwitchDialog) {
            return false;
        }
        return restored == other.restored;
    }

    @Override
    public final int hashCode() {
        int h = AppLog.combineHash(id.hashCode() * 31, 31, loading);
        String error = this.error;
        int h1 = AppLog.combineHash((h + (error == null ? 0 : error.hashCode())) * 31, 31, showSwitchDialog);
        return Boolean.hashCode(restored) + h1;
    }

    @Override
    public final String toString() {
        return "IdLoginState(id=" + id + ", loading=" + loading + ", error=" + error + ", showSwitchDialog=" + showSwitchDialog + ", restored="
                + restored + ")";
    }
}
