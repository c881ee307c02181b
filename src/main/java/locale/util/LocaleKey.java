/*
 * Wraps a Locale so equality and hashing go by its BCP 47 language tag, which toString also
 * returns.
 */
package locale.util;

import kotlin.jvm.internal.Intrinsics;

import java.util.Locale;

public final class LocaleKey
{
    public final Locale locale;

    public LocaleKey(Locale locale) {
        this.locale = locale;
    }

    @Override
    public final boolean equals(Object other) {
        if (other == null)
            return false;
        if (!(other instanceof LocaleKey))
            return false;
        if (this == other)
            return true;

        // Locales that yield the same tag are equal. locale must be non-null, or equals, hashCode
        // and toString throw.
        return Intrinsics.areEqual(this.locale.toLanguageTag(), ((LocaleKey)other).locale.toLanguageTag());
    }

    @Override
    public final int hashCode() {
        return locale.toLanguageTag().hashCode();
    }

    @Override
    public final String toString() {
        return this.locale.toLanguageTag();
    }
}
