// The diagnostics screen's title-row icon button content: the back arrow.
package settings;

public final class b_2 {
    private b_2() {
    }

    public static final R.b_2 a = new R.b_2(-1, (kotlin.jvm.functions.Function2) (composer, changed) -> {
        app.ui5.SettingsRows.backArrow(((J.o_2) composer).real, 0);
        return kotlin.Unit.INSTANCE;
    }, false);
}
