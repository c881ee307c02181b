// R8 outline helpers: the app's own compiled code (not a library), snippets R8 moved out of their callers; each member is rebuilt from its call sites.
package util;

import kotlin.jvm.internal.Intrinsics;

public final class PrefsUtil {
    private PrefsUtil() {
    }

    /** Checks that value (the result of expression) is not null and returns a new, empty StringBuilder. */
    public static StringBuilder createBuilder(String value, String expression) {
        Intrinsics.checkNotNullExpressionValue(value, expression);
        return new StringBuilder();
    }

    /** R8's Compose outline A.k_2.f (Spacer, then a string). */
    public static String stringResource(androidx.compose.ui.Modifier modifier, float dp, J.o_2 composer, int id, J.o_2 composer2) {
        return A.k_2.f(modifier, dp, composer, id, composer2);
    }
}
