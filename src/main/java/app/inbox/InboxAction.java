package app.inbox;

/**
 * Action attached to an inbox item or a page button; built by ActionParser
 * from a closed, whitelisted vocabulary.
 */
public interface InboxAction {
    /**
     * The same instance as ActionParser.INSTANCE, reachable through the interface.
     */
    public static final ActionParser PARSER = ActionParser.INSTANCE;
}
