package app.api;

/** The name the DI code uses for StateHolder, the signal ApiClient emits on SESSION_REVOKED. */
public final class SessionRevokedSignal extends StateHolder {
    public SessionRevokedSignal() {
        super();
    }
}
