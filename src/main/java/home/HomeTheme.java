package home;

import kotlin.jvm.functions.Function2;

/** The frame of the account screen: the app's theme and background, content on top. */
public final class HomeTheme {
    private HomeTheme() {
    }

    public static void apply(Object content, J.o_2 composer, int changed) {
        app.theme.AppThemeKt.AppScreen((Function2) content, composer.real, changed & 0xe);
    }
}
