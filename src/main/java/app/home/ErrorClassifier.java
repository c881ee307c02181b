package app.home;

/**
 * The home tab's three-slot layout (HomeScreenContent): top, middle and bottom stacked in a
 * scrolling column as wide as the space given (ConnectionBox); SlotLayout is its restart name.
 */
public final class ErrorClassifier {
    private ErrorClassifier() {
    }

    public static void Layout(R.b_2 top, R.b_2 middle, R.b_2 bottom, J.o_2 composer, int changed) {
        J.o_2 restart = composer.X(1723381224);
        r.e_2.a(androidx.compose.foundation.layout.c_2.b(V.l_2.a), null, false, new ConnectionBox(top, middle, bottom), restart, 0);
        J.r0_2 scope = restart.u();
        if (scope != null) {
            scope.d = (next, flags) -> {
                Layout(top, middle, bottom, (J.o_2) next, J.d_2.U(changed | 1));
                return kotlin.Unit.INSTANCE;
            };
        }
    }

    public static void SlotLayout(R.b_2 top, R.b_2 middle, R.b_2 bottom, J.o_2 composer, int changed) {
        Layout(top, middle, bottom, composer, changed);
    }
}
