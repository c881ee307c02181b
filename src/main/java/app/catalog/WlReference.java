/*
 * Value type for a named url paired with an expect string. equals compares all three fields
 * null-safely. hashCode calls name.hashCode and expect.hashCode directly, so those two must be
 * non-null to hash, while url is passed to PrefsUtil.hashString.
 */
package app.catalog;

import kotlin.jvm.internal.Intrinsics;

import prefs.PrefsUtil;

import logging.AppLog;

public final class WlReference {
    public final String expect;
    public final String name;
    public final String url;

    public WlReference(String name, String url, String expect) {
        this.name = name;
        this.url = url;
        this.expect = expect;
    }

    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof WlReference)) {
            return false;
        }
        WlReference wlReference = (WlReference) other;
        return Intrinsics.areEqual(this.name, wlReference.name) && Intrinsics.areEqual(this.url, wlReference.url) && Intrinsics.areEqual(this.expect, wlReference.expect);
    }

    public final int hashCode() {
        // The hash chain runs name, url, expect with multiplier 31, covering the same fields as
        // equals.
        return this.expect.hashCode() + PrefsUtil.hashString(this.name.hashCode() * 31, this.url, 31);
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder("WlReference(name=");
        sb.append(this.name);
        sb.append(", url=");
        sb.append(this.url);
        sb.append(", expect=");
        return AppLog.appendAndBuild(sb, this.expect, ")");
    }
}
