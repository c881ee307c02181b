/*
 * Top-level value holding a format version and the list of EmbeddedServer entries, with equality
 * and hashing over both fields.
 */
package app.embedded;

import java.util.ArrayList;

public final class EmbeddedPayload {
    public final int version;
    public final ArrayList<EmbeddedServer> servers;

    public EmbeddedPayload(int version, ArrayList servers) {
        this.version = version;
        this.servers = servers;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof EmbeddedPayload)) {
            return false;
        }
        EmbeddedPayload embeddedPayload = (EmbeddedPayload) obj;
        return this.version == embeddedPayload.version && this.servers.equals(embeddedPayload.servers);
    }

    @Override
    public final int hashCode() {
        // This is 31 * version plus the list's hash; for version 2 and a list hashing to 5, the
        // result is 67.
        return this.servers.hashCode() + (Integer.hashCode(this.version) * 31);
    }

    @Override
    public final String toString() {
        return "EmbeddedPayload(version=" + this.version + ", servers=" + this.servers + ')';
    }
}
