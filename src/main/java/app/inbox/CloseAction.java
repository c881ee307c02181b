package app.inbox;

/** "close" action, no argument: closes the item. */
public final class CloseAction implements InboxAction {
    public static final CloseAction INSTANCE = new CloseAction();

    private CloseAction() {
    }

    public final String toString() {
        return "Close";
    }
}
