/*
 * Status for switching to a named server. The name must be non-null, and equality, hash and text
 * form depend on it alone.
 */
package app.vpn2;

import kotlin.jvm.internal.Intrinsics;

public final class SwitchingServerState extends VpnStatus {
    public final String serverName;
    
    public SwitchingServerState(String serverName) {
        super();
        // A null serverName throws here, before any state is set.
        Intrinsics.checkNotNullParameter(serverName, "serverName");
        this.serverName = serverName;
    }
    
    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof SwitchingServerState)) {
            return false;
        }
        SwitchingServerState state = (SwitchingServerState) other;
        return Intrinsics.areEqual(this.serverName, state.serverName);
    }
    
    @Override
    public int hashCode() {
        return this.serverName.hashCode();
    }
    
    @Override
    public String toString() {
        // Prints, for example, SwitchingServer(serverName=X) for server name X.
        return "SwitchingServer(serverName=" + this.serverName + ")";
    }
}
