package app.update;

/** The update is being looked up; the screen still offers to update. */
public final class CheckingState implements UpdateState {
    public static final CheckingState INSTANCE = new CheckingState();

    private CheckingState() {
    }
}
