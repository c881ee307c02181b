// Shim: the decompiled code's name for androidx.activity.SystemBarStyle (a final class), wrapping the real style.
package activity;

import androidx.activity.SystemBarStyle;

import kotlin.jvm.functions.Function1;

public final class AdData {
    public final SystemBarStyle real;

    /** SystemBarStyle.auto(lightScrim, darkScrim, detectDarkMode) */
    public AdData(int lightScrim, int darkScrim, Function1 detectDarkMode) {
        this.real = SystemBarStyle.auto(lightScrim, darkScrim, detectDarkMode);
    }
}
