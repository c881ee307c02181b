// Shim: the decompiled code's name for material3 ProgressIndicatorKt; a is CircularProgressIndicator and hands on through G.MaterialKt.
package G;

public final class v0_2 {
    private v0_2() {
    }

    public static void a(V.o_2 modifier, long color, float strokeWidth, long trackColor, int strokeCap, J.o_2 composer, int changed,
            int defaults) {
        MaterialKt.circularProgressIndicator(A0_2.real(modifier), color, strokeWidth, trackColor, strokeCap, composer.real, changed,
                defaults);
    }
}
