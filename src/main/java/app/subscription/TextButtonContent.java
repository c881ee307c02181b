/*
 * Supplies button label content, with one shared instance per mode. i casts its three arguments to
 * a scope, a composer and an int flag word, and checks that the scope is non-null. It then either
 * calls Y0_2.b with the mode's label, color and extra style arguments, or calls Q on the composer.
 * The label is a string resource read through r5.c_2.d, or a literal in one mode. Modes 0 and 4
 * pass identical arguments, as do modes 1 and 2. The aliases below point at the same objects, so
 * identity comparisons between an alias and its constant hold.
 */
package app.subscription;

import G.Y0_2;
import app.theme.AppColors;
import app.theme.ThemeColorsHolder;
import com.drarirel.app.R;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

public final class TextButtonContent implements J4.f_2 {
    /**
     * Twelve shared instances, with modes 0 to 11 in declaration order.
     */
    public static final TextButtonContent YES = new TextButtonContent(0);
    public static final TextButtonContent DELETE = new TextButtonContent(1);
    public static final TextButtonContent DELETE_SECONDARY = new TextButtonContent(2);
    public static final TextButtonContent CANCEL = new TextButtonContent(3);
    public static final TextButtonContent YES_SECONDARY = new TextButtonContent(4);
    public static final TextButtonContent REMOVE_BINDING_CONFIRM = new TextButtonContent(5);
    public static final TextButtonContent PREVIEW_CTA = new TextButtonContent(6);
    public static final TextButtonContent PREVIEW_CANCEL = new TextButtonContent(7);
    public static final TextButtonContent OK = new TextButtonContent(8);
    public static final TextButtonContent SMALL_LABEL = new TextButtonContent(9);
    public static final TextButtonContent MARK_AS_READ_CTA = new TextButtonContent(10);
    public static final TextButtonContent SAVE = new TextButtonContent(11);
    /**
     * mode is fixed at construction and read only by the switch in i.
     */
    public final int mode;
    // The bodies the composable keys of ComposeKeysB/C wrap. The recurring-cancel confirm dialog
    // (AppUtils, ButtonContent kinds 12 and 13) shows monthlyBody and threeMonthBody: "Отключить"
    // and "Оставить". The other keys have no caller; their bodies follow the modes in order.
    public static final TextButtonContent monthlyBody = PREVIEW_CTA;
    /**
     * These aliases must stay below the instances they copy, because static fields initialize in
     * text order and an alias placed first would read null.
     */
    public static final TextButtonContent threeMonthBody = PREVIEW_CANCEL;
    public static final TextButtonContent keySevenBody = OK;
    public static final TextButtonContent keyOneBody = YES;
    public static final TextButtonContent keyTwoBody = DELETE;
    public static final TextButtonContent keyFourBody = CANCEL;

    public TextButtonContent(int mode) {
        this.mode = mode;
    }

    // Each branch skips drawing when the composer reports nothing changed.
    @Override
    public final Object i(Object obj, Object obj2, Object obj3) {
        // unit is returned from every branch, whether or not Y0_2.b was called.
        kotlin.Unit unit = Unit.INSTANCE;
        switch (this.mode) {
            case 0:
                // buttonScope is not used beyond the Intrinsics.checkNotNullParameter call with the receiver name.
                r.Q_2 buttonScope = (r.Q_2) obj;
                J.o_2 composer2 = (J.o_2) obj2;
                int flags2 = ((Number) obj3).intValue();
                // A null scope fails here, before the composer is touched.
                Intrinsics.checkNotNullParameter(buttonScope, "$this$TextButton");
                // Y0_2.b is skipped only when the flag word masked with 17 equals exactly 16 and
                // composer.C() returns true. For example, flags 16 with C true calls Q, while
                // flags 17, or 0, or 16 with C false all reach Y0_2.b.
                if ((flags2 & 17) != 16 || !composer2.C()) {
                    // Uses device_dialog_yes in AppColors.primary, paired with 384 and a last
                    // argument of 131066.
                    Y0_2.b(r5.c_2.d(R.string.device_dialog_yes, composer2), null, AppColors.primary, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer2, 384, 0, 131066);
                } else {
                    composer2.Q();
                }
                return unit;
            case 1:
                r.Q_2 buttonScope2 = (r.Q_2) obj;
                J.o_2 composer3 = (J.o_2) obj2;
                int flags3 = ((Number) obj3).intValue();
                Intrinsics.checkNotNullParameter(buttonScope2, "$this$TextButton");
                if ((flags3 & 17) != 16 || !composer3.C()) {
                    // This call passes color 0L, and its last argument 131070 differs from the
                    // 131066 used where a color is set by exactly bit 2, the index of the color
                    // argument.
                    Y0_2.b(r5.c_2.d(R.string.device_delete, composer3), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer3, 0, 0, 131070);
                } else {
                    composer3.Q();
                }
                return unit;
            case 2:
                r.Q_2 buttonScope3 = (r.Q_2) obj;
                J.o_2 composer4 = (J.o_2) obj2;
                int flags4 = ((Number) obj3).intValue();
                Intrinsics.checkNotNullParameter(buttonScope3, "$this$TextButton");
                if ((flags4 & 17) != 16 || !composer4.C()) {
                    // Same arguments as case 1, so DELETE and DELETE_SECONDARY produce identical
                    // calls.
                    Y0_2.b(r5.c_2.d(R.string.device_delete, composer4), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer4, 0, 0, 131070);
                } else {
                    composer4.Q();
                }
                return unit;
            case 3:
                r.Q_2 buttonScope4 = (r.Q_2) obj;
                J.o_2 composer5 = (J.o_2) obj2;
                int flags5 = ((Number) obj3).intValue();
                Intrinsics.checkNotNullParameter(buttonScope4, "$this$TextButton");
                if ((flags5 & 17) != 16 || !composer5.C()) {
                    // The muted color is read from ThemeColorsHolder.colors on every call, so it
                    // follows whichever colors object is current at that moment.
                    String text = r5.c_2.d(R.string.device_cancel, composer5);
                    int stable = AppColors.stable;
                    Y0_2.b(text, null, ThemeColorsHolder.colors.mutedText, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer5, 0, 0, 131066);
                } else {
                    composer5.Q();
                }
                return unit;
            case 4:
                r.Q_2 buttonScope5 = (r.Q_2) obj;
                J.o_2 composer6 = (J.o_2) obj2;
                int flags6 = ((Number) obj3).intValue();
                Intrinsics.checkNotNullParameter(buttonScope5, "$this$TextButton");
                if ((flags6 & 17) != 16 || !composer6.C()) {
                    // Identical to case 0; YES and YES_SECONDARY differ only as separate
                    // instances.
                    Y0_2.b(r5.c_2.d(R.string.device_dialog_yes, composer6), null, AppColors.primary, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer6, 384, 0, 131066);
                } else {
                    composer6.Q();
                }
                return unit;
            case 5:
                r.Q_2 buttonScope6 = (r.Q_2) obj;
                J.o_2 composer7 = (J.o_2) obj2;
                int flags7 = ((Number) obj3).intValue();
                Intrinsics.checkNotNullParameter(buttonScope6, "$this$TextButton");
                if ((flags7 & 17) != 16 || !composer7.C()) {
                    // Uses confirm_unbind in AppColors.tertiary, with the same 384 and 131066 as
                    // case 0.
                    Y0_2.b(r5.c_2.d(R.string.confirm_unbind, composer7), null, AppColors.tertiary, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer7, 384, 0, 131066);
                } else {
                    composer7.Q();
                }
                return unit;
            case 6:
                r.Q_2 buttonScope7 = (r.Q_2) obj;
                J.o_2 composer8 = (J.o_2) obj2;
                int flags8 = ((Number) obj3).intValue();
                Intrinsics.checkNotNullParameter(buttonScope7, "$this$TextButton");
                if ((flags8 & 17) != 16 || !composer8.C()) {
                    // Also passes I0.k_2.i at index 5. The last argument 131034 is 131066 minus
                    // 32, which clears bit 5 to match that extra argument, and the preceding int
                    // becomes 196608.
                    Y0_2.b(r5.c_2.d(R.string.recurring_cancel_confirm, composer8), null, AppColors.primary, 0L, null, I0.k_2.i, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer8, 196608, 0, 131034);
                } else {
                    composer8.Q();
                }
                return unit;
            case 7:
                r.Q_2 buttonScope8 = (r.Q_2) obj;
                J.o_2 composer9 = (J.o_2) obj2;
                int flags9 = ((Number) obj3).intValue();
                Intrinsics.checkNotNullParameter(buttonScope8, "$this$TextButton");
                if ((flags9 & 17) != 16 || !composer9.C()) {
                    // Uses recurring_cancel_keep in AppColors.secondary. Unlike cases 0, 4 and 5,
                    // the int before the last two is 0.
                    Y0_2.b(r5.c_2.d(R.string.recurring_cancel_keep, composer9), null, AppColors.secondary, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer9, 0, 0, 131066);
                } else {
                    composer9.Q();
                }
                return unit;
            case 8:
                r.Q_2 buttonScope9 = (r.Q_2) obj;
                J.o_2 composer10 = (J.o_2) obj2;
                int flags10 = ((Number) obj3).intValue();
                Intrinsics.checkNotNullParameter(buttonScope9, "$this$TextButton");
                if ((flags10 & 17) != 16 || !composer10.C()) {
                    int stable = AppColors.stable;
                    // The only branch with a literal label rather than a string resource, so this
                    // text does not change with localized resources.
                    Y0_2.b("OK", null, ThemeColorsHolder.colors.accentText, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer10, 6, 0, 131066);
                } else {
                    composer10.Q();
                }
                return unit;
            case 9:
                r.Q_2 buttonScope10 = (r.Q_2) obj;
                J.o_2 composer11 = (J.o_2) obj2;
                int flags11 = ((Number) obj3).intValue();
                Intrinsics.checkNotNullParameter(buttonScope10, "$this$TextButton");
                if ((flags11 & 17) != 16 || !composer11.C()) {
                    // Adds m0.c_2.E(13) at index 3. The last argument 131058 is 131066 minus 8,
                    // which clears bit 3 to match that position.
                    Y0_2.b(r5.c_2.d(R.string.small_more, composer11), null, AppColors.tertiary, m0.c_2.E(13), null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer11, 3072, 0, 131058);
                } else {
                    composer11.Q();
                }
                return unit;
            case 10:
                r.Q_2 buttonScope11 = (r.Q_2) obj;
                J.o_2 composer12 = (J.o_2) obj2;
                int flags12 = ((Number) obj3).intValue();
                Intrinsics.checkNotNullParameter(buttonScope11, "$this$TextButton");
                if ((flags12 & 17) != 16 || !composer12.C()) {
                    String text = r5.c_2.d(R.string.subscription_mark_read, composer12);
                    int stable = AppColors.stable;
                    // Combines both extras, m0.c_2.E(12) and I0.k_2.i, with the accent color. The
                    // last argument 131026 is 131066 minus 8 and 32, which clears bits 3 and 5.
                    Y0_2.b(text, null, ThemeColorsHolder.colors.accentText, m0.c_2.E(12), null, I0.k_2.i, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer12, 199680, 0, 131026);
                } else {
                    composer12.Q();
                }
                return unit;
            // Reached for mode 11 (SAVE) and for any mode outside 0 through 10, negative values
            // included.
            default:
                r.Q_2 buttonScope12 = (r.Q_2) obj;
                J.o_2 composer13 = (J.o_2) obj2;
                int flags13 = ((Number) obj3).intValue();
                Intrinsics.checkNotNullParameter(buttonScope12, "$this$TextButton");
                if ((flags13 & 17) != 16 || !composer13.C()) {
                    // Uses text_button_save in AppColors.tertiary, with 0 and 131066 as in case 7.
                    Y0_2.b(r5.c_2.d(R.string.text_button_save, composer13), null, AppColors.tertiary, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer13, 0, 0, 131066);
                } else {
                    composer13.Q();
                }
                return unit;
        }
    }
}
