// Shim: another name the decompiled code uses for material3 ProgressIndicatorKt; c is LinearProgressIndicator and hands on through G.MaterialKt.
package G;

public final class ProgressIndicatorComposable {
    private ProgressIndicatorComposable() {
    }

    /** LinearProgressIndicator(progress, modifier, color, trackColor, strokeCap); R8 dropped the $default mask: trackColor and strokeCap are left out. */
    public static void c(float progress, V.o_2 modifier, long color, long trackColor, int strokeCap, J.o_2 composer, int changed) {
        MaterialKt.linearProgressIndicator(progress, A0_2.real(modifier), color, trackColor, strokeCap, composer.real, changed, 8 | 16);
    }
}
