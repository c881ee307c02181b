/*
 * Holds a no-argument function that returns the system's primary Locale when invoked.
 */
package app.billing;

import kotlin.jvm.functions.Function0;

public final class LocaleProvider {
    public final Function0 systemLocale;

    public LocaleProvider() {
        this.systemLocale = SystemLocaleFunction.INSTANCE;
    }
}
