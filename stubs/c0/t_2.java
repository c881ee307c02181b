// Shim: the decompiled code's name for Compose Color (a value class); new t_2(v) boxes the packed value, the statics hand on to Color.
package c0;

/** The box of a packed Color value (field a); the constants are Color's Companion getters as static fields. */
public final class t_2 {
    public static final long b = ColorsKt.black();
    public static final long c = ColorsKt.white();
    public static final long f = ColorsKt.transparent();
    public static final long g = ColorsKt.unspecified();

    public final long a;

    public t_2(long value) {
        this.a = value;
    }

    /** Color.box-impl(value). */
    public static t_2 a(long value) {
        return new t_2(value);
    }

    /** color.copy(alpha = alpha). */
    public static long c(float alpha, long color) {
        return ColorsKt.copyAlpha(color, alpha);
    }

    /** The real boxed Color of this value, for the library's lists of colours. */
    public Object real() {
        return ColorsKt.box(a);
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof t_2 && ((t_2) other).a == a;
    }

    @Override
    public int hashCode() {
        return Long.hashCode(a);
    }
}
