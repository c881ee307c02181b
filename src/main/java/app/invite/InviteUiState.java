/*
 * Immutable snapshot of the invite screen: a loading flag, the invite code, three counters and a
 * failure flag, compared, hashed and printed by value over all six fields. A second constructor
 * fills in defaults from a bit mask, which InviteViewModel uses for its starting state.
 */
package app.invite;

import kotlin.jvm.internal.Intrinsics;

public final class InviteUiState {
    public final int creditedCount;
    public final int creditedDays;
    public final String code;
    public final boolean failed;
    public final int invitedCount;
    public final boolean loading;

    /**
     * code must be non-null, or Intrinsics.checkNotNullParameter throws; the counters take any
     * int, including negatives.
     */
    public InviteUiState(boolean loading, String code, int invitedCount, int creditedCount, int creditedDays, boolean failed) {
        Intrinsics.checkNotNullParameter(code, "code");
        this.loading = loading;
        this.code = code;
        this.invitedCount = invitedCount;
        this.creditedCount = creditedCount;
        this.creditedDays = creditedDays;
        this.failed = failed;
    }

    // Each set bit of mask takes that argument's default; the default of loading is true.
    public InviteUiState(String code, int invitedCount, int creditedCount, int creditedDays, boolean failed, int mask) {
        // loading comes only from bit 1, since there is no loading argument. Example: mask 63 sets
        // all six bits and gives loading true, code "", all counts 0 and failed false, whatever
        // was passed. Mask 0 keeps every argument and gives loading false, and a null code then
        // throws in the primary constructor.
        this((mask & 1) != 0, (mask & 2) != 0 ? "" : code, (mask & 4) != 0 ? 0 : invitedCount, (mask & 8) != 0 ? 0 : creditedCount, (mask & 16) != 0 ? 0 : creditedDays, (mask & 32) != 0 ? false : failed);
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof InviteUiState)) {
            return false;
        }
        InviteUiState that = (InviteUiState) other;
        // code is compared with Intrinsics.areEqual, so equal strings held in different objects
        // still match.
        if (this.loading != that.loading || !Intrinsics.areEqual(this.code, that.code) || this.invitedCount != that.invitedCount || this.creditedCount != that.creditedCount || this.creditedDays != that.creditedDays || this.failed != that.failed) {
            return false;
        }
        return true;
    }

    public int hashCode() {
        int hash = A.k_2.d(Boolean.hashCode(this.loading) * 31, this.code, 31);
        int withInvited = m.j_2.b(this.invitedCount, hash, 31);
        int withCredited = m.j_2.b(this.creditedCount, withInvited, 31);
        int withDays = m.j_2.b(this.creditedDays, withCredited, 31);
        return Boolean.hashCode(this.failed) + withDays;
    }

    public String toString() {
        return "InviteUiState(loading=" + this.loading + ", code=" + this.code + ", invitedCount=" + this.invitedCount + ", creditedCount=" + this.creditedCount + ", creditedDays=" + this.creditedDays + ", failed=" + this.failed + ")";
    }
}
