/*
 * Holds the target screen name of a screen action, one of the six exact names in
 * ActionParser.SCREEN_NAMES. Equality and hashing use the name alone. hashCode dereferences name,
 * so a null name would throw; ActionParser only passes whitelisted names.
 */
package app.inbox;

import kotlin.jvm.internal.Intrinsics;
import common.AppLog;

/** "screen:<name>" action; name is one of ActionParser.SCREEN_NAMES. */
public final class ScreenAction implements InboxAction {
    public final String name;

    public ScreenAction(String name) {
        this.name = name;
    }

    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof ScreenAction)) return false;
        ScreenAction that = (ScreenAction) other;
        if (!Intrinsics.areEqual(this.name, that.name)) return false;
        return true;
    }

    public final int hashCode() {
        return this.name.hashCode();
    }

    public final String toString() {
        return AppLog.build(new StringBuilder("Screen(name="), this.name, ")");
    }
}
