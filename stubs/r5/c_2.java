// Shim: the decompiled code's name for StringResources_androidKt; each member hands on to it.
package r5;

import androidx.compose.ui.res.StringResources_androidKt;

public final class c_2 {
    private c_2() {
    }

    /** stringResource(id). */
    public static String d(int id, J.o_2 composer) {
        return StringResources_androidKt.stringResource(id, composer.real, 0);
    }

    /** stringResource(id, formatArgs). */
    public static String e(int id, Object[] formatArgs, J.o_2 composer) {
        return StringResources_androidKt.stringResource(id, formatArgs, composer.real, 0);
    }
}
