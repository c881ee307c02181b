/*
 * Replays one of two PromoUi screen calls with the composer j receives. It uses two untyped
 * captured arguments whose real types depend on selector.
 */
package screens;

import app.account.AccountViewModel;
import app.billing.PromoUi;

import kotlin.jvm.functions.Function0;

import runtime.Composer;

/** Restart lambda of PromoUi's screens, by selector: 0 accountScreen(onBack, viewModel), 7 supportDialog(onDismiss, onSupport). */
public final class RestartLambda implements J4.e_2 {
    public final int changed;
    public final int selector;
    public final Object first;
    public final Object second;

    public RestartLambda(int changed, int selector, Object first, Object second) {
        this.changed = changed;
        this.selector = selector;
        this.first = first;
        this.second = second;
    }

    @Override
    public Object j(Object composer, Object ignored) {
        // Computed once for both branches, from changed with bit 0 set.
        int flags = J.d_2.U(changed | 1);
        if (selector == 0) {
            PromoUi.accountScreen((Function0) first, (AccountViewModel) second, (Composer) composer, flags);
        } else {
            PromoUi.supportDialog((Function0) first, (Function0) second, (Composer) composer, flags);
        }
        return kotlin.Unit.INSTANCE;
    }
}
