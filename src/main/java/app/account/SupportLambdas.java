package app.account;

import com.drarirel.app.R;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

/**
 * The fixed texts of the settings screen's delete-account dialog: the dismiss button's label, the
 * title and the message.
 */
public final class SupportLambdas {
    /** TextButton content (RowScope, composer, changed): the cancel label. */
    public static final Function3 dismissLabel = (scope, composer, changed) -> text(R.string.device_cancel, composer, changed);

    public static final Function2 dialogTitle = (composer, changed) -> text(R.string.settings_account_delete_title, composer, changed);

    public static final Function2 dialogText = (composer, changed) -> text(R.string.settings_account_delete_text, composer, changed);

    private SupportLambdas() {
    }

    private static Object text(int resId, Object composerObject, Object changed) {
        J.o_2 composer = (J.o_2) composerObject;
        if ((((Number) changed).intValue() & 3) == 2 && composer.C()) {
            composer.Q();
        } else {
            G.Y0_2.b(r5.c_2.d(resId, composer), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null,
                    composer, 0, 0, 131070);
        }
        return kotlin.Unit.INSTANCE;
    }
}
