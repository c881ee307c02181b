/*
 * Pairs a non-blank label with the action a page button triggers. Equality compares both fields,
 * and the hash is the label's hash times 31 plus the action's hash. hashCode calls methods on both
 * fields, so it throws NullPointerException if either is null. InboxParser only builds buttons
 * with both fields set.
 */
package app.inbox;

import kotlin.jvm.internal.Intrinsics;

/** Action button — only built with a non-blank label and a parsed action other than page. */
public final class ButtonBlock implements PageBlock {
    public final String label;
    public final InboxAction action;

    public ButtonBlock(String label, InboxAction action) {
        this.label = label;
        this.action = action;
    }

    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof ButtonBlock)) return false;
        ButtonBlock that = (ButtonBlock) other;
        String thisLabel = this.label;
        String thatLabel = that.label;
        if (!Intrinsics.areEqual(thisLabel, thatLabel)) return false;
        InboxAction thatAction = that.action;
        if (!Intrinsics.areEqual(this.action, thatAction)) return false;
        return true;
    }

    public final int hashCode() {
        return ((this.label.hashCode() * 31)) + this.action.hashCode();
    }

    public final String toString() {
        return "Button(label=" + this.label + ", action=" + this.action + ")";
    }
}
