/*
 * Holds the non-blank text of one paragraph on an item's page. Equality and hash depend on the
 * text alone. hashCode calls text.hashCode, so a null text would throw; InboxParser only builds
 * text blocks from non-blank strings.
 */
package app.inbox;

import kotlin.jvm.internal.Intrinsics;
import common.AppLog;

/** Plain paragraph block. */
public final class TextBlock implements PageBlock {
    public final String text;

    public TextBlock(String text) {
        this.text = text;
    }

    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof TextBlock)) return false;
        TextBlock that = (TextBlock) other;
        if (!Intrinsics.areEqual(this.text, that.text)) return false;
        return true;
    }

    public final int hashCode() {
        return this.text.hashCode();
    }

    public final String toString() {
        return AppLog.build(new StringBuilder("Text(text="), this.text, ")");
    }
}
