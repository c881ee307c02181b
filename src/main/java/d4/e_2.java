package d4;

import kotlin.jvm.functions.Function2;

/** The frame of a whole screen (loading, update, message): the app's theme and background, content on top. */
public final class e_2 {
    private e_2() {
    }

    public static void a(Object content, J.o_2 composer, int changed) {
        app.theme.AppThemeKt.AppScreen((Function2) content, composer.real, changed & 0xe);
    }
}
