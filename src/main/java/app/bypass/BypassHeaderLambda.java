/*
 * Renders the two section headers of the bypass list from one BypassAppsState. caseIndex 0 shows
 * the own-list title with the number of own apps; any other value shows the missing-presets line
 * in the secondary text color at size 13. Both branches first test the same flag bits and call
 * composer.Q() instead of drawing when that test holds.
 */
package app.bypass;

import G.Y0_2;

import app.ui.AppHelpers;
import app.ui4.AppUiHelpers;

import com.drarirel.app.R;

import theme.AppColors;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

public final class BypassHeaderLambda implements J4.f_2 {
    public final int caseIndex;
    public final BypassAppsState state;

    public BypassHeaderLambda(BypassAppsState bypassAppsState, int caseIndex) {
        this.caseIndex = caseIndex;
        this.state = bypassAppsState;
    }

    @Override
    public final Object i(Object receiver, Object composerArg, Object flagsArg) {
        kotlin.Unit unit = Unit.INSTANCE;
        switch (this.caseIndex) {
            case 0: {
                s.d_2 item = (s.d_2) receiver;
                J.o_2 composer = (J.o_2) composerArg;
                int flags = ((Number) flagsArg).intValue();
                Intrinsics.checkNotNullParameter(item, "$this$item");
                // Only bit 16 set among bits 1 and 16, together with composer.C() true, skips
                // drawing; e.g. flags 16 gives 16, flags 17 gives 17 and draws.
                if ((flags & 17) == 16 && composer.C()) {
                    composer.Q();
                } else {
                    // The count comes from own, which already contains placeholders for
                    // uninstalled own packages.
                    AppHelpers.SectionTitle(r5.c_2.e(R.string.bypass_own_title, new Object[]{this.state.own.size()}, composer), composer, 0);
                }
                return unit;
            }
            default: {
                s.d_2 item = (s.d_2) receiver;
                J.o_2 composer = (J.o_2) composerArg;
                int flags = ((Number) flagsArg).intValue();
                Intrinsics.checkNotNullParameter(item, "$this$item");
                if ((flags & 17) == 16 && composer.C()) {
                    composer.Q();
                } else {
                    // Missing presets only; installed ones are shown in their own rows.
                    String text = r5.c_2.e(R.string.bypass_ours_missing, new Object[]{this.state.oursMissing}, composer);
                    long color = AppColors.secondaryTextColor;
                    // The packed size 13 goes to Y0_2.b with the secondary color; 3456 and 131058
                    // are the flag values it receives.
                    long fontSize = AppUiHelpers.packInt(13);
                    Y0_2.b(text, null, color, fontSize, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 3456, 0, 131058);
                }
                return unit;
            }
        }
    }
}
