/*
 * Drawing lambda that switches on index. Index 0 draws the icon from m0.c_2.x() tinted with the
 * palette accent, and any other index draws V1.f_2.w() tinted with ThemeColors.iconTint. Both
 * branches take the composer.Q() skip path when the int's low two bits equal 2 and composer.C() is
 * true.
 */
package app.inbox2;

import G.Q_2;
import kotlin.Unit;

public final class ScreenContent implements J4.e_2 {
    public static final ScreenContent premiumContent = new ScreenContent(0);
    public static final ScreenContent serversContent = new ScreenContent(1);
    public final int index;

    public ScreenContent(int index) {
        this.index = index;
    }

    @Override
    public final Object j(Object obj, Object obj2) {
        kotlin.Unit unit = Unit.INSTANCE;
        switch (this.index) {
            case 0: {
                J.o_2 composer = (J.o_2) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && composer.C()) {
                    composer.Q();
                } else {
                    i0.f_2 icon = m0.c_2.x();
                    int themeVariant = l4.ThemeColors.variant;
                    long tint = l4.AppPalette.current.accent;
                    Q_2.a(icon, null, null, tint, composer, 48, 4);
                }
                return unit;
            }
            // Every index other than 0 lands here, so serversContent (1) and any other value draw
            // the same icon.
            default: {
                J.o_2 composer2 = (J.o_2) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && composer2.C()) {
                    composer2.Q();
                } else {
                    Q_2.a(V1.f_2.w(), null, null, l4.ThemeColors.iconTint, composer2, 48, 4);
                }
                return unit;
            }
        }
    }
}
