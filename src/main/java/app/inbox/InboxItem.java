/*
 * Describes one inbox entry as InboxParser builds it, with equals, hashCode and toString covering
 * all eleven fields. Two items are equal only when every field matches, including seen and
 * createdAtMs. So the same entry read before and after it was marked seen compares unequal.
 */
package app.inbox;

import kotlin.jvm.internal.Intrinsics;
import common.AppLog;
import hashing.PrefsUtil;
import java.util.ArrayList;
import mathutil.HashMath;

/**
 * A single inbox item. Fields outside `body` are validated on parse (see
 * InboxParser); any item failing the rules is dropped. `page` holds the
 * optional page blocks; `imagePath` is only kept when it starts with "/inbox/".
 */
public final class InboxItem {
    /**
     * Positive when built by parseItem. A missing id reads as 0 and is rejected like any
     * non-positive one.
     */
    public final long id;
    /**
     * One of InboxParser.SHOW_AS_VALUES, matched exactly.
     */
    public final String showAs;
    /**
     * Non-blank when built by parseItem; surrounding whitespace is kept, because only the blank
     * test looks past it.
     */
    public final String title;
    /**
     * Not validated. A missing key gives an empty string, not null.
     */
    public final String body;
    /**
     * Null when the action text is missing or ActionParser rejects it; the item is still kept.
     */
    public final InboxAction action;
    /**
     * Null whenever action is null or the label is blank.
     */
    public final String actionLabel;
    public final String imagePath;
    /**
     * Either null or a non-empty list of blocks in source order.
     */
    public final ArrayList page;
    /**
     * Defaults to 0 when absent.
     */
    public final int priority;
    /**
     * UTC epoch milliseconds truncated to whole seconds, or 0 when the timestamp is missing, blank
     * or matches neither accepted format.
     */
    public final long createdAtMs;
    /**
     * Defaults to false when absent.
     */
    public final boolean seen;

    public InboxItem(long id, String showAs, String title, String body, InboxAction action, String actionLabel, String imagePath, ArrayList page, int priority, long createdAtMs, boolean seen) {
        this.id = id;
        this.showAs = showAs;
        this.title = title;
        this.body = body;
        this.action = action;
        this.actionLabel = actionLabel;
        this.imagePath = imagePath;
        this.page = page;
        this.priority = priority;
        this.createdAtMs = createdAtMs;
        this.seen = seen;
    }

    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof InboxItem)) return false;
        InboxItem that = (InboxItem) other;
        long thisId = this.id;
        long thatId = that.id;
        if (thisId != thatId) return false;
        String thisShowAs = this.showAs;
        String thatShowAs = that.showAs;
        if (!Intrinsics.areEqual(thisShowAs, thatShowAs)) return false;
        String thisTitle = this.title;
        String thatTitle = that.title;
        if (!Intrinsics.areEqual(thisTitle, thatTitle)) return false;
        String thisBody = this.body;
        String thatBody = that.body;
        if (!Intrinsics.areEqual(thisBody, thatBody)) return false;
        InboxAction thisAction = this.action;
        InboxAction thatAction = that.action;
        if (!Intrinsics.areEqual(thisAction, thatAction)) return false;
        String thisActionLabel = this.actionLabel;
        String thatActionLabel = that.actionLabel;
        if (!Intrinsics.areEqual(thisActionLabel, thatActionLabel)) return false;
        String thisImagePath = this.imagePath;
        String thatImagePath = that.imagePath;
        if (!Intrinsics.areEqual(thisImagePath, thatImagePath)) return false;
        ArrayList thisPage = this.page;
        ArrayList thatPage = that.page;
        if (!Intrinsics.areEqual(thisPage, thatPage)) return false;
        int thisPriority = this.priority;
        int thatPriority = that.priority;
        if (thisPriority != thatPriority) return false;
        long thisCreatedAtMs = this.createdAtMs;
        long thatCreatedAtMs = that.createdAtMs;
        if (thisCreatedAtMs != thatCreatedAtMs) return false;
        boolean thisSeen = this.seen;
        boolean thatSeen = that.seen;
        if (thisSeen != thatSeen) return false;
        return true;
    }

    public final int hashCode() {
        int hash = PrefsUtil.hashStep(PrefsUtil.hashStep(PrefsUtil.hashStep(Long.hashCode(this.id) * 31, this.showAs, 31), this.title, 31), this.body, 31);
        InboxAction action = this.action;
        // Each nullable field adds 0 when null. The running total is then multiplied by 31 before
        // the next field is added.
        int withAction = (hash + (action == null ? 0 : action.hashCode())) * 31;
        String actionLabel = this.actionLabel;
        int withActionLabel = (withAction + (actionLabel == null ? 0 : actionLabel.hashCode())) * 31;
        String imagePath = this.imagePath;
        int withImagePath = (withActionLabel + (imagePath == null ? 0 : imagePath.hashCode())) * 31;
        ArrayList page = this.page;
        int withPage = (withImagePath + (page != null ? page.hashCode() : 0)) * 31;
        int withCreatedAt = AppLog.hashLong(HashMath.hashInt(this.priority, withPage, 31), 31, this.createdAtMs);
        // The seen flag is added last, without a further multiply.
        return Boolean.hashCode(this.seen) + withCreatedAt;
    }

    public final String toString() {
        return "InboxItem(id=" + this.id + ", showAs=" + this.showAs + ", title=" + this.title + ", body=" + this.body + ", action=" + this.action + ", actionLabel=" + this.actionLabel + ", imagePath=" + this.imagePath + ", page=" + this.page + ", priority=" + this.priority + ", createdAtMs=" + this.createdAtMs + ", seen=" + this.seen + ")";
    }
}
