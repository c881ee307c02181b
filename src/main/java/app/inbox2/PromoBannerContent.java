/*
 * Draws a single accent-colored clickable text for a promo banner, choosing label and callback
 * from the premium flag captured at construction. When called with the composer and an int, it
 * either takes the skip path through composer.Q() or emits the text through Y0_2.b. It always
 * returns Unit.
 */
package app.inbox2;

import G.Y0_2;
import com.drarirel.app.R;
import kotlin.Unit;

public final class PromoBannerContent implements J4.e_2 {
    public final boolean isPremium;
    public final app.inbox.InboxItem plan;
    public final J4.a_2 onPrimaryClick;
    public final J4.a_2 onSecondaryClick;

    public PromoBannerContent(boolean isPremium, app.inbox.InboxItem plan, J4.a_2 onPrimaryClick, J4.a_2 onSecondaryClick) {
        this.isPremium = isPremium;
        this.plan = plan;
        this.onPrimaryClick = onPrimaryClick;
        this.onSecondaryClick = onSecondaryClick;
    }

    @Override
    public final Object j(Object obj, Object obj2) {
        J.o_2 composer = (J.o_2) obj;
        // Only the low two bits are tested. For example, 6 & 3 = 2 together with composer.C()
        // being true skips drawing, while 3 & 3 = 3 always draws.
        if ((((Number) obj2).intValue() & 3) == 2 && composer.C()) {
            composer.Q();
        } else {
            V.l_2 modifier = V.l_2.a;
            // The premium branch shows the plan's actionLabel and wires onPrimaryClick. The other
            // branch always shows the action_close string and wires onSecondaryClick.
            if (this.isPremium) {
                composer.V(-786812481);
                composer.V(-1272305668);
                String str = this.plan.actionLabel;
                // A null actionLabel falls back to the inbox_open string resource, resolved
                // through r5.c_2.d with the composer.
                if (str == null) {
                    str = r5.c_2.d(R.string.inbox_open, composer);
                }
                composer.p(false);
                int themeVariant = l4.ThemeColors.variant;
                long textColor = l4.AppPalette.current.accent;
                // The click modifier carrying the callback is passed through a_2.g with 12 before
                // use, and the text color is the current palette's accent.
                Y0_2.b(str, androidx.compose.foundation.layout.a_2.g(androidx.compose.foundation.a_2.f(modifier, false, null, null, this.onPrimaryClick, 7), 12), textColor, 0L, null, I0.k_2.i, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 196608, 0, 131032);
                composer.p(false);
            } else {
                composer.V(-786491662);
                String label = r5.c_2.d(R.string.action_close, composer);
                int themeVariant = l4.ThemeColors.variant;
                long textColor = l4.AppPalette.current.accent;
                Y0_2.b(label, androidx.compose.foundation.layout.a_2.g(androidx.compose.foundation.a_2.f(modifier, false, null, null, this.onSecondaryClick, 7), 12), textColor, 0L, null, I0.k_2.i, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 196608, 0, 131032);
                composer.p(false);
            }
        }
        return Unit.INSTANCE;
    }
}
