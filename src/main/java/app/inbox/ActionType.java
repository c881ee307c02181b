package app.inbox;

/**
 * The "no action" value of an inbox item. ActionParser gives null where an item has no action,
 * so no parsed action equals none, and an item's own action button shows for every action.
 */
public final class ActionType implements InboxAction {
    public static final ActionType none = new ActionType();

    private ActionType() {
    }

    @Override
    public final String toString() {
        return "ActionType.none";
    }
}
