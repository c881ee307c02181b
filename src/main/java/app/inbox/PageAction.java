package app.inbox;

/** "page" action, no argument: opens the item's page. A button never carries it. */
public final class PageAction implements InboxAction {
    public static final PageAction INSTANCE = new PageAction();

    private PageAction() {
    }

    public final String toString() {
        return "Page";
    }
}
