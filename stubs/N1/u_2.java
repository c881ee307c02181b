// Shim: the decompiled code's name for R8's merge of WorkManagerImplExtKt and small compose state
// statics; f sets a Boolean state (state.value = value).
package N1;

public final class u_2 {
    private u_2() {
    }

    /** The cached Outlined.LocationOn vector (a material-icons backing field R8 moved here); the code fills it itself. */
    public static i0.f_2 d;

    /** state.value = value */
    public static void f(J.a0_2 state, boolean value) {
        state.setValue(Boolean.valueOf(value));
    }

    /** Size(width, height) packed as the library packs it: the raw float bits of width high, of height low. */
    public static long j(float width, float height) {
        return ((long) Float.floatToRawIntBits(width) << 32) | (Float.floatToRawIntBits(height) & 0xFFFFFFFFL);
    }
}
