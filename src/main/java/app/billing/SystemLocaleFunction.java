/*
 * A no-argument function object that returns the device's primary system Locale. The shared
 * INSTANCE carries PromoUi.systemPrimaryLocale as its reference metadata.
 */
package app.billing;

import android.content.res.Resources;

import kotlin.jvm.functions.Function0;

import collections.CompletionCallback;

import java.util.Locale;

public final class SystemLocaleFunction extends CompletionCallback implements Function0 {

    public static final SystemLocaleFunction INSTANCE = new SystemLocaleFunction(0, PromoUi.class, "systemPrimaryLocale",
            "systemPrimaryLocale()Ljava/util/Locale;", 1);

    public SystemLocaleFunction(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }

    @Override public final Object invoke() {
        // Reads the system Resources rather than the app's, so an in-app language setting does not
        // change the result; index 0 is the primary locale.
        Locale locale = Resources.getSystem().getConfiguration().getLocales().get(0);
        return locale;
    }
}
