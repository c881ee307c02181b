/*
 * Immutable trio of a connection status and two boolean flags. Equality and hashing cover all
 * three fields.
 */
package app.vpn2;

public final class SurfaceState {
    public final ConnectionStatus status;
    public final boolean active;
    public final boolean transitional;

    public SurfaceState(ConnectionStatus status, boolean active, boolean transitional) {
        // status is not null-checked, but hashCode calls status.hashCode(), so it must be
        // non-null.
        this.status = status;
        this.active = active;
        this.transitional = transitional;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SurfaceState)) {
            return false;
        }
        SurfaceState surfaceState = (SurfaceState) obj;
        if (this.status != surfaceState.status) {
            return false;
        }
        if (this.active != surfaceState.active) {
            return false;
        }
        return this.transitional == surfaceState.transitional;
    }

    @Override
    public final int hashCode() {
        int result = this.status.hashCode();
        int result2 = c.b_2.g(result * 31, 31, this.active);
        // Boolean.hashCode gives 1231 for true and 1237 for false; this last term is added without
        // another multiply by 31.
        return Boolean.hashCode(this.transitional) + result2;
    }

    @Override
    public final String toString() {
        return "SurfaceState(status=" + this.status + ", active=" + this.active + ", transitional=" + this.transitional + ")";
    }
}
