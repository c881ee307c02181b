// Stand-in for the AmneziaWG tunnel library, which can't be had here.
package org.amnezia.awg.backend;

/**
 * Only three of the library's failure reasons exist here.
 */
public final class BackendException extends Exception {
    private final Reason reason;
    private final Object[] format;

    public BackendException(Reason reason, Object... format) {
        super(reason.name());
        this.reason = reason;
        this.format = format;
    }

    public Reason getReason() {
        return reason;
    }

    public Object[] getFormat() {
        return format;
    }

    public enum Reason {
        TUNNEL_MISSING_CONFIG,
        UNABLE_TO_START_VPN,
        VPN_NOT_AUTHORIZED
    }
}
