// A button's content (RowScope) that shows one text: the diagnostics screen's send button (kind 2).
package a4;

import kotlin.Unit;

public final class k_2 implements J4.f_2 {
    public final String text;
    public final int kind;

    public k_2(String text, int kind) {
        this.text = text;
        this.kind = kind;
    }

    @Override
    public final Object i(Object scope, Object composerArg, Object changedArg) {
        J.o_2 composer = (J.o_2) composerArg;
        app.ui5.SettingsRows.plainText(text, composer.real, 0);
        return Unit.INSTANCE;
    }
}
