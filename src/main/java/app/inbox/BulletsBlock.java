/*
 * Holds the non-blank strings of a page's bullet list. Equality and hash depend only on the item
 * list, so two blocks are equal when they hold the same items in the same order.
 */
package app.inbox;

import java.util.ArrayList;

/** Bullet list block; blank items are dropped by the parser. */
public final class BulletsBlock implements PageBlock {
    public final ArrayList items;

    public BulletsBlock(ArrayList items) {
        this.items = items;
    }

    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof BulletsBlock)) return false;
        BulletsBlock that = (BulletsBlock) other;
        if (!this.items.equals(that.items)) return false;
        return true;
    }

    public final int hashCode() {
        return this.items.hashCode();
    }

    public final String toString() {
        return "Bullets(items=" + this.items + ")";
    }
}
