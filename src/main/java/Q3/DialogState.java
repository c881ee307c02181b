package Q3;

/** The home screen's pick-fallback dialog: the server that could not be used, and the one connected instead (either may be null). */
public final class DialogState {
    public final String serverName;
    public final String reason;

    public DialogState(String serverName, String reason) {
        this.serverName = serverName;
        this.reason = reason;
    }
}
