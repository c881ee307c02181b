// Shim: the decompiled code's name for R8's merge of WorkManagerImplExtKt and small compose state
// statics; f sets a Boolean state (state.value = value).
package N1;

public final class u_2 {
    private u_2() {
    }

    /** state.value = value */
    public static void f(J.a0_2 state, boolean value) {
        state.setValue(Boolean.valueOf(value));
    }

    /** Size(width, height) packed as the library packs it: the raw float bits of width high, of height low. */
    public static long j(float width, float height) {
        return ((long) Float.floatToRawIntBits(width) << 32) | (Float.floatToRawIntBits(height) & 0xFFFFFFFFL);
    }

    /** The app's member of this holder: the home tab; hands on to N1.HomeScreenKt.HomeScreen. */
    public static void e(J4.a_2 onFirst, J4.a_2 onSecond, J4.a_2 onThird, J4.a_2 onFourth, J4.c_2 onResult, e4.a0_2 viewModel, J.o_2 composer, int changed) {
        N1.HomeScreenKt.HomeScreen(onFirst, onSecond, onThird, onFourth, onResult, (app.home.HomeViewModel) viewModel, composer, changed);
    }
}
