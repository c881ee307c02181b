/*
 * Connecting status carrying a message. Two instances are equal exactly when their messages are
 * equal, and the hash and text form are built from the message alone.
 */
package app.vpn2;

import kotlin.jvm.internal.Intrinsics;

public final class ConnectingState extends VpnStatus {
    public final String message;
    
    public ConnectingState(String message) {
        this.message = message;
    }
    
    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ConnectingState)) {
            return false;
        }
        ConnectingState state = (ConnectingState) other;
        // Intrinsics.areEqual also counts two null messages as equal.
        return Intrinsics.areEqual(this.message, state.message);
    }
    
    @Override
    public int hashCode() {
        return this.message.hashCode();
    }
    
    @Override
    public String toString() {
        return "Connecting(message=" + this.message + ")";
    }
}
