/*
 * Holds the non-blank text of a page heading. Equality and hash follow the text alone. hashCode
 * calls text.hashCode, so a null text would throw; InboxParser only builds headings from non-blank
 * text.
 */
package app.inbox;

import kotlin.jvm.internal.Intrinsics;
import common.AppLog;

/** Section heading block. */
public final class HeadingBlock implements PageBlock {
    public final String text;

    public HeadingBlock(String text) {
        this.text = text;
    }

    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof HeadingBlock)) return false;
        HeadingBlock that = (HeadingBlock) other;
        if (!Intrinsics.areEqual(this.text, that.text)) return false;
        return true;
    }

    public final int hashCode() {
        return this.text.hashCode();
    }

    public final String toString() {
        return AppLog.build(new StringBuilder("Heading(text="), this.text, ")");
    }
}
