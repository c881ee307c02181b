// Shim: the decompiled code's name for TextUnitKt (the sp getters); each member hands on to it.
package m0;

import androidx.compose.ui.unit.TextUnitKt;

public final class c_2 {
    private c_2() {
    }

    /** value.sp */
    public static long E(int value) {
        return TextUnitKt.getSp(value);
    }

    /** value.sp */
    public static long D(double value) {
        return TextUnitKt.getSp(value);
    }
}
