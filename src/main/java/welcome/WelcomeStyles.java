/*
 * Holds one shared instance, wrapped in R.b_2 as Default. Its i method gets the scope, composer
 * and changed flags as plain Objects and casts the composer and flags before use.
 */
package welcome;

import kotlin.Unit;

/** Default = the welcome dialog's confirm button text, "I saved the ID" (RowScope, composer, changed). */
public final class WelcomeStyles implements J4.f_2 {
    public static final R.b_2 Default = new R.b_2(-1707365478, new WelcomeStyles(), true);

    @Override
    public Object i(Object scope, Object composerArg, Object changedArg) {
        J.o_2 composer = (J.o_2) composerArg;
        // The welcome_id_saved text is drawn only when this test fails.
        if ((((Number) changedArg).intValue() & 17) == 16 && composer.C()) {
            composer.Q();
        } else {
            G.Y0_2.b(r5.c_2.d(com.drarirel.app.R.string.welcome_id_saved, composer), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0,
                    false, 0, 0, null, null, composer, 0, 0, 131070);
        }
        return Unit.INSTANCE;
    }
}
