package app.theme;

import kotlin.jvm.functions.Function2;

/** A section of screen drawn in the app's theme. */
public final class ThemeSection {
    private ThemeSection() {
    }

    public static void show(Object content, J.o_2 composer, int changed) {
        AppThemeKt.AppMaterialTheme((Function2) content, composer.real, changed & 0xe);
    }
}
