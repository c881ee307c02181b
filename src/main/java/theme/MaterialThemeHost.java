package theme;

import app.theme.AppThemeKt;

import kotlin.jvm.functions.Function2;

/** The theme layer of the activity's content: the app's Material theme around content. */
public final class MaterialThemeHost {
    private MaterialThemeHost() {
    }

    public static void Content(Object content, J.o_2 composer, int changed) {
        AppThemeKt.AppMaterialTheme((Function2) content, composer.real, changed & 0xe);
    }
}
