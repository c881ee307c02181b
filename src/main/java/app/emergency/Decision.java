/*
 * Carries an accepted flag together with revokedKids and revokedEkids sets as a plain value, with
 * structural equals, hashCode and toString.
 */
package app.emergency;

import java.util.Objects;
import java.util.Set;

public final class Decision {
    public final boolean accepted;
    public final Set revokedKids;
    public final Set revokedEkids;

    public Decision(boolean accepted, Set revokedKids, Set revokedEkids) {
        this.accepted = accepted;
        this.revokedKids = revokedKids;
        this.revokedEkids = revokedEkids;
    }

    @Override
    public final boolean equals(Object other) {
        if(this == (other)) {
            return true;
        }

        if(!(other instanceof Decision)) {
            return false;
        }

        if(this.accepted != ((Decision)other).accepted) {
            return false;
        }

        if(!Objects.equals(this.revokedKids, ((Decision)other).revokedKids)) {
            return false;
        }

        if(!Objects.equals(this.revokedEkids, ((Decision)other).revokedEkids)) {
            return false;
        }

        return true;
    }

    @Override
    public final int hashCode() {
        // Uses multiplier 31 over accepted, revokedKids and revokedEkids; Boolean.hashCode(true)
        // is 1231, so true with two empty sets gives (0 + 1231*31)*31 + 0 = 1182991.
        return this.revokedEkids.hashCode() + (this.revokedKids.hashCode() + Boolean.hashCode(this.accepted) * 0x1F) * 0x1F;
    }

    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder("Decision(accepted=");
        builder.append(this.accepted);
        builder.append(", revokedKids=");
        builder.append(this.revokedKids);
        builder.append(", revokedEkids=");
        builder.append(this.revokedEkids);
        builder.append(")");
        return builder.toString();
    }
}
