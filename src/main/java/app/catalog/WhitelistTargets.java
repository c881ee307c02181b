/*
 * Groups three lists of relays, nodes and references, which NetworkViewModel gets from
 * VpnUiUtils.parseRelayConfig. equals and hashCode work on list contents in order, so two
 * instances with the same elements in the same order match. All three lists must be non-null
 * because equals and hashCode call them directly. The lists are stored as passed, so changing one
 * afterwards changes equality and hash.
 */
package app.catalog;

import java.util.ArrayList;

public final class WhitelistTargets {
    public final ArrayList nodes;
    public final ArrayList references;
    public final ArrayList relays;

    public WhitelistTargets(ArrayList relays, ArrayList nodes, ArrayList references) {
        this.relays = relays;
        this.nodes = nodes;
        this.references = references;
    }

    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof WhitelistTargets)) {
            return false;
        }
        WhitelistTargets whitelistTargets = (WhitelistTargets) other;
        return this.relays.equals(whitelistTargets.relays) && this.nodes.equals(whitelistTargets.nodes) && this.references.equals(whitelistTargets.references);
    }

    public final int hashCode() {
        return this.references.hashCode() + ((this.nodes.hashCode() + (this.relays.hashCode() * 31)) * 31);
    }

    public final String toString() {
        return "WhitelistTargets(relays=" + this.relays + ", nodes=" + this.nodes + ", references=" + this.references + ")";
    }
}
