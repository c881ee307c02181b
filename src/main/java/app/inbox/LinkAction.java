package app.inbox;

import kotlin.jvm.internal.Intrinsics;
import common.AppLog;

/** "link:<https-url>" action (other scheme → no action). */
public final class LinkAction implements InboxAction {
    public final String url;

    public LinkAction(String url) {
        this.url = url;
    }

    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof LinkAction)) return false;
        LinkAction that = (LinkAction) other;
        if (!Intrinsics.areEqual(this.url, that.url)) return false;
        return true;
    }

    public final int hashCode() {
        // url must be non-null, because it is dereferenced here directly, unlike in equals.
        return this.url.hashCode();
    }

    public final String toString() {
        return AppLog.build(new StringBuilder("Link(url="), this.url, ")");
    }
}
