/*
 * Failure status with a required message and a flag telling whether VPN consent is needed.
 * Equality, hash and text form use both fields, and the one-argument constructor sets the flag to
 * false.
 */
package app.vpn2;

import kotlin.jvm.internal.Intrinsics;

public final class FailedState extends VpnStatus {
    public final String message;
    public final boolean needsVpnConsent;
    
    public FailedState(String message, boolean needsVpnConsent) {
        super();
        // A null message throws here, so hashCode can rely on message being non-null.
        Intrinsics.checkNotNullParameter(message, "message");
        this.message = message;
        this.needsVpnConsent = needsVpnConsent;
    }
    
    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof FailedState)) {
            return false;
        }
        FailedState state = (FailedState) other;
        return Intrinsics.areEqual(this.message, state.message) && this.needsVpnConsent == state.needsVpnConsent;
    }
    
    @Override
    public int hashCode() {
        // Example: message "x" with false gives 120 * 31 + 1237 = 4957.
        return this.message.hashCode() * 31 + Boolean.hashCode(this.needsVpnConsent);
    }
    
    @Override
    public String toString() {
        return "Failed(message=" + this.message + ", needsVpnConsent=" + this.needsVpnConsent + ")";
    }
    
    public FailedState(String message) {
        this(message, false);
    }
}
