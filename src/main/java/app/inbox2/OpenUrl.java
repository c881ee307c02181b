/*
 * Promo action carrying a URL string. Equality compares URLs null-safely and the hash is the URL's
 * hash. The string form passes "OpenUrl(url=", the URL and ")" to c.b_2.m.
 */
package app.inbox2;

import kotlin.jvm.internal.Intrinsics;

public final class OpenUrl implements PromoAction {
    public final String url;

    public OpenUrl(String url) {
        this.url = url;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof OpenUrl)) {
            return false;
        }
        return Intrinsics.areEqual(this.url, ((OpenUrl) obj).url);
    }

    @Override
    public final int hashCode() {
        return this.url.hashCode();
    }

    @Override
    public final String toString() {
        return c.b_2.m(new StringBuilder("OpenUrl(url="), this.url, ")");
    }
}
