package app.update;

/** The system installer is being opened. */
public final class UnknownState implements UpdateState {
    public static final UnknownState INSTANCE = new UnknownState();

    private UnknownState() {
    }
}
