/*
 * Renders one of fifteen button bodies around a single click callback, chosen by kind in j. Kinds
 * 0 to 2, 6 and 8 and the default pass $onClick with a fixed content object to A0_2.e. Kinds 9, 12
 * and 13 do the same but also supply a modifier built by c_2.f(modifierBase, 48, ...). Kinds 4, 5,
 * 7, 10 and 11 instead draw a text label from a string resource, with $onClick carried in the
 * label's modifier chain. Kind 3 first wraps $onClick in a LoginLambda kept by the composer. Every
 * case uses the same guard on changedArg and composer.C() and returns Unit.INSTANCE.
 */
package app.invite;

import G.A0_2;
import G.S_2;
import G.Y0_2;

import J.Z0_2;

import G.MinimumInteractiveModifier;

import app.account.AccountComposables;
import app.hero.ui.HeroComposables;
import app.login.LoginComposables;
import app.login.LoginLambda;
import app.subscription.ComposeKeysB;
import app.subscription.ComposeKeysC;
import app.subscription.PreviewLambdas;
import app.subscription.RecurringStatusContinuation;
import app.theme.AppColors;
import app.theme.ThemeColorsHolder;

import com.drarirel.app.R;

import kotlin.Unit;

public final class ButtonContent implements J4.e_2 {
    public final int kind;
    /**
     * The only per-instance data besides kind; every branch routes it to the rendered element,
     * either directly or through the LoginLambda of kind 3.
     */
    public final J4.a_2 $onClick;

    /**
     * Any int is accepted; values outside 0 to 13 select the default branch with
     * ComposeKeysC.keySeven.
     */
    public ButtonContent(J4.a_2 $onClick, int kind) {
        this.$onClick = $onClick;
        this.kind = kind;
    }

    @Override
    public final Object j(Object composerArg, Object changedArg) {
        // Shared starting modifier for the label and sized-button branches; kind 7 reads V.l_2.a
        // directly, which is the same value.
        V.l_2 modifierBase = V.l_2.a;
        kotlin.Unit unit = Unit.INSTANCE;
        switch (this.kind) {
            case 0: {
                J.o_2 composer = (J.o_2) composerArg;
                // The body runs unless the low two bits of changedArg equal 2 and composer.C()
                // returns true; in that one case only composer.Q() is called. Example: for
                // changedArg 6 the low bits are 2, so the outcome depends on composer.C(); for 7
                // they are 3, so the body runs. Every case repeats this guard.
                if ((((Number) changedArg).intValue() & 3) != 2 || !composer.C()) {
                    A0_2.e(this.$onClick, null, false, null, null, null, null, null, null, PlanUnknown.firstButtonContent, composer, 805306368, 510);
                } else {
                    composer.Q();
                }
                break;
            }
            case 1: {
                J.o_2 composer = (J.o_2) composerArg;
                if ((((Number) changedArg).intValue() & 3) != 2 || !composer.C()) {
                    A0_2.e(this.$onClick, null, false, null, null, null, null, null, null, PlanUnknown.secondButtonContent, composer, 805306368, 510);
                } else {
                    composer.Q();
                }
                break;
            }
            case 2: {
                J.o_2 composer = (J.o_2) composerArg;
                if ((((Number) changedArg).intValue() & 3) != 2 || !composer.C()) {
                    A0_2.e(this.$onClick, null, false, null, null, null, null, null, null, PaymentResult.buttonContent, composer, 805306368, 510);
                } else {
                    composer.Q();
                }
                break;
            }
            case 3: {
                J.o_2 composer = (J.o_2) composerArg;
                if ((((Number) changedArg).intValue() & 3) != 2 || !composer.C()) {
                    J4.a_2 onClick = this.$onClick;
                    // composer.V(-292169421) opens a group that composer.p(false) closes after the
                    // wrapper is read, so the two calls must stay paired around the lookup.
                    composer.V(-292169421);
                    boolean changed = composer.f(onClick);
                    Object remembered = composer.L();
                    // A new LoginLambda is built and stored with f0 only when composer.f(onClick)
                    // returns true or the value from L() equals J.k_2.a. Otherwise the wrapper
                    // stored on an earlier pass is reused, so a new onClick takes effect only when
                    // f reports it.
                    if (changed || remembered == J.k_2.a) {
                        remembered = new LoginLambda(onClick, 1);
                        composer.f0(remembered);
                    }
                    J4.a_2 rememberedClick = (J4.a_2) remembered;
                    composer.p(false);
                    A0_2.e(rememberedClick, null, false, null, null, null, null, null, null, LoginComposables.buttonContent, composer, 805306368, 510);
                } else {
                    composer.Q();
                }
                break;
            }
            case 4: {
                J.o_2 composer = (J.o_2) composerArg;
                if ((((Number) changedArg).intValue() & 3) != 2 || !composer.C()) {
                    long textColor = ThemeColorsHolder.scheme.primary;
                    // The modifier is built inside out. The string "pick_fallback_ok" is attached
                    // to modifierBase through ui.platform.a_2.a, MinimumInteractiveModifier.a is
                    // chained on, foundation.a_2.f adds $onClick, and layout.a_2.g applies 12.
                    // Kinds 5, 10 and 11 build the same chain with their own strings.
                    V.o_2 buttonModifier = androidx.compose.foundation.layout.a_2.g(androidx.compose.foundation.a_2.f(androidx.compose.ui.platform.a_2.a(modifierBase, "pick_fallback_ok").e(MinimumInteractiveModifier.a), false, null, null, this.$onClick, 7), 12);
                    Z0_2 compositionLocal = S_2.a;
                    // Kinds 4 and 10 pass the primary scheme color, I0.k_2.i in the sixth slot and
                    // flags 196608 and 131032. Kinds 5 and 11 leave that slot null and pass 0 and
                    // 131064.
                    Y0_2.b(r5.c_2.d(R.string.pick_fallback_ok, composer), buttonModifier, textColor, 0L, null, I0.k_2.i, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 196608, 0, 131032);
                } else {
                    composer.Q();
                }
                break;
            }
            case 5: {
                J.o_2 composer = (J.o_2) composerArg;
                if ((((Number) changedArg).intValue() & 3) != 2 || !composer.C()) {
                    long textColor = AppColors.textSecondary;
                    V.o_2 buttonModifier = androidx.compose.foundation.layout.a_2.g(androidx.compose.foundation.a_2.f(androidx.compose.ui.platform.a_2.a(modifierBase, "pick_fallback_choose").e(MinimumInteractiveModifier.a), false, null, null, this.$onClick, 7), 12);
                    Z0_2 compositionLocal = S_2.a;
                    Y0_2.b(r5.c_2.d(R.string.pick_fallback_choose, composer), buttonModifier, textColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131064);
                } else {
                    composer.Q();
                }
                break;
            }
            case 6: {
                J.o_2 composer = (J.o_2) composerArg;
                if ((((Number) changedArg).intValue() & 3) != 2 || !composer.C()) {
                    A0_2.e(this.$onClick, null, false, null, null, null, null, null, null, HeroComposables.buttonContent, composer, 805306368, 510);
                } else {
                    composer.Q();
                }
                break;
            }
            case 7: {
                J.o_2 composer = (J.o_2) composerArg;
                if ((((Number) changedArg).intValue() & 3) != 2 || !composer.C()) {
                    long textColor = AppColors.textSecondary;
                    // Unlike kinds 4, 5, 10 and 11, this chain attaches no string and no
                    // MinimumInteractiveModifier.a, only the $onClick step and 12.
                    V.o_2 buttonModifier = androidx.compose.foundation.layout.a_2.g(androidx.compose.foundation.a_2.f(V.l_2.a, false, null, null, this.$onClick, 7), 12);
                    // Same color, null slots and last flag as kinds 5 and 11, but the first flag
                    // is 384 instead of 0.
                    Y0_2.b(r5.c_2.d(R.string.action_close, composer), buttonModifier, textColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 384, 0, 131064);
                } else {
                    composer.Q();
                }
                break;
            }
            case 8: {
                J.o_2 composer = (J.o_2) composerArg;
                if ((((Number) changedArg).intValue() & 3) != 2 || !composer.C()) {
                    A0_2.e(this.$onClick, null, false, null, null, null, null, null, null, AccountComposables.buttonContent, composer, 805306368, 510);
                } else {
                    composer.Q();
                }
                break;
            }
            case 9: {
                J.o_2 composer = (J.o_2) composerArg;
                if ((((Number) changedArg).intValue() & 3) != 2 || !composer.C()) {
                    // The sized branches pass a modifier as the second argument, and together with
                    // it the flag pair changes from 805306368 and 510 to 805306416 and 508. Kinds
                    // 12 and 13 use the same pair.
                    A0_2.e(this.$onClick, androidx.compose.foundation.layout.c_2.f(modifierBase, 48, 0.0f, 2), false, null, null, null, null, null, null, PreviewLambdas.previewPrimary, composer, 805306416, 508);
                } else {
                    composer.Q();
                }
                break;
            }
            case 10: {
                J.o_2 composer = (J.o_2) composerArg;
                if ((((Number) changedArg).intValue() & 3) != 2 || !composer.C()) {
                    long textColor = ThemeColorsHolder.scheme.primary;
                    V.o_2 buttonModifier = androidx.compose.foundation.layout.a_2.g(androidx.compose.foundation.a_2.f(androidx.compose.ui.platform.a_2.a(modifierBase, "pay_unavailable_ok").e(MinimumInteractiveModifier.a), false, null, null, this.$onClick, 7), 12);
                    Z0_2 compositionLocal = S_2.a;
                    Y0_2.b(r5.c_2.d(R.string.pay_unavailable_ok, composer), buttonModifier, textColor, 0L, null, I0.k_2.i, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 196608, 0, 131032);
                } else {
                    composer.Q();
                }
                break;
            }
            case 11: {
                J.o_2 composer = (J.o_2) composerArg;
                if ((((Number) changedArg).intValue() & 3) != 2 || !composer.C()) {
                    long textColor = AppColors.textSecondary;
                    V.o_2 buttonModifier = androidx.compose.foundation.layout.a_2.g(androidx.compose.foundation.a_2.f(androidx.compose.ui.platform.a_2.a(modifierBase, "pay_unavailable_support").e(MinimumInteractiveModifier.a), false, null, null, this.$onClick, 7), 12);
                    Z0_2 compositionLocal = S_2.a;
                    Y0_2.b(r5.c_2.d(R.string.update_way_support, composer), buttonModifier, textColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131064);
                } else {
                    composer.Q();
                }
                break;
            }
            case 12: {
                J.o_2 composer = (J.o_2) composerArg;
                if ((((Number) changedArg).intValue() & 3) != 2 || !composer.C()) {
                    // Kinds 12 and 13 differ only in the content key passed:
                    // ComposeKeysB.monthlyKey here and threeMonthKey in the next case.
                    A0_2.e(this.$onClick, androidx.compose.foundation.layout.c_2.f(modifierBase, 48, 0.0f, 2), false, null, null, null, null, null, null, ComposeKeysB.monthlyKey, composer, 805306416, 508);
                } else {
                    composer.Q();
                }
                break;
            }
            case 13: {
                J.o_2 composer = (J.o_2) composerArg;
                if ((((Number) changedArg).intValue() & 3) != 2 || !composer.C()) {
                    A0_2.e(this.$onClick, androidx.compose.foundation.layout.c_2.f(modifierBase, 48, 0.0f, 2), false, null, null, null, null, null, null, ComposeKeysB.threeMonthKey, composer, 805306416, 508);
                } else {
                    composer.Q();
                }
                break;
            }
            default: {
                J.o_2 composer = (J.o_2) composerArg;
                if ((((Number) changedArg).intValue() & 3) != 2 || !composer.C()) {
                    A0_2.e(this.$onClick, null, false, null, null, null, null, null, null, ComposeKeysC.keySeven, composer, 805306368, 510);
                } else {
                    composer.Q();
                }
                break;
            }
        }
        // Every branch breaks to here, so j returns Unit.INSTANCE whichever kind ran.
        return unit;
    }

    /**
     * Stores $onClick and kind exactly as the other constructor does.
     */
    public ButtonContent(RecurringStatusContinuation this$0, J4.a_2 $onClick, int kind) {
        this.$onClick = $onClick;
        this.kind = kind;
    }
}
