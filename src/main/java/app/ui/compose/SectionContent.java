/*
 * Provides three fixed content lambdas as singletons, which ComposeLambdaHolder wraps, and the
 * mode selects which one runs. Mode 0 emits the brand logo, two r.e_2.b calls with a height-20
 * modifier, a v0_2.a call on a 28 modifier in the theme primary color, and the loading_text
 * string. Mode 1 places ComposeLambdaHolder.headerLambda, which wraps mode 0, inside
 * ConnectionComposables.rowSection. Any other mode shows an icon in the theme primary color.
 */
package app.ui.compose;

import G.Q_2;
import G.Y0_2;
import G.v0_2;

import app.helpers.Strings;
import app.theme.AppColors;
import app.theme.ThemeColorsHolder;
import app.ui4.AppUiHelpers;

import com.drarirel.app.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class SectionContent implements Function2 {
    public static final SectionContent headerContent = new SectionContent(0);
    public static final SectionContent listContent = new SectionContent(1);
    public static final SectionContent footerContent = new SectionContent(2);
    public final int mode;

    public SectionContent(int i) {
        this.mode = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Unit unit = Unit.INSTANCE;
        J.o_2 composer = (J.o_2) obj;
        int changed = ((Number) obj2).intValue();
        switch (this.mode) {
            case 0:
                // Each branch repeats the same check: when the low two bits of changed equal 2 and
                // composer.C() returns true, composer.Q() runs and nothing is emitted.
                if ((changed & 3) == 2 && composer.C()) {
                    composer.Q();
                } else {
                    // BrandLogo gets width 178, both booleans true, a null modifier, and the fixed
                    // flags 438 and 8.
                    AppUiHelpers.BrandLogo(178, true, true, null, composer, 438, 8);
                    V.l_2 modifierBase = V.l_2.a;
                    float f = 20;
                    r.e_2.b(composer, androidx.compose.foundation.layout.c_2.d(modifierBase, f));
                    r.e_2.b(composer, androidx.compose.foundation.layout.c_2.d(modifierBase, f));
                    V.o_2 indicatorModifier = androidx.compose.foundation.layout.c_2.j(modifierBase, 28);
                    int i = AppColors.spacing;
                    // ThemeColorsHolder.colors is read on each run, so a changed theme object is
                    // picked up the next time this branch executes.
                    v0_2.a(indicatorModifier, ThemeColorsHolder.colors.primary, 2.5f, 0L, 0, composer, 390, 24);
                    Y0_2.b(Strings.spacedString(modifierBase, 16, composer, R.string.loading_text, composer), null, AppColors.textColor, AppUiHelpers.packInt(13), null, null, null, 0L, null, new O0.i_2(3), 0L, 0, false, 0, 0, null, null, composer, 3072, 0, 130546);
                }
                break;
            case 1:
                if ((3 & changed) == 2 && composer.C()) {
                    composer.Q();
                } else {
                    // Passing 6 sets bits 1 and 2, so rowSection skips its own composer.h check
                    // and keeps i2 = 6, whose low two bits equal 2.
                    ConnectionComposables.rowSection(ComposeLambdaHolder.headerLambda, composer, 6);
                }
                break;
            default:
                if ((3 & changed) == 2 && composer.C()) {
                    composer.Q();
                } else {
                    // The icon comes from M4.a_2.w() on every run, and its color from the current
                    // theme primary.
                    i0.f_2 icon = M4.a_2.w();
                    int i = AppColors.spacing;
                    Q_2.a(icon, null, null, ThemeColorsHolder.colors.primary, composer, 48, 4);
                }
                break;
        }
        return unit;
    }
}
