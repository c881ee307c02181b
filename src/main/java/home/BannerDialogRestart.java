/*
 * Captures the arguments of a PromoUi.bannerDialog call so that j can replay it with the composer
 * it receives, then return Unit.
 */
package home;

import android.graphics.Bitmap;

import app.billing.PromoUi;
import app.update.UpdateState;

import kotlin.jvm.functions.Function0;

import promos.Banner;

import runtime.Composer;

/** Restart lambda of PromoUi.bannerDialog (selector 2, the only one the code builds). */
public final class BannerDialogRestart implements J4.e_2 {
    public final Banner banner;
    public final Bitmap bitmap;
    public final Function0 onAction;
    public final Function0 onDismiss;
    public final UpdateState state;
    public final int changed;
    /**
     * Stored, but j does not branch on it: j always calls bannerDialog whatever this value is.
     */
    public final int selector;

    public BannerDialogRestart(Banner banner, Bitmap bitmap, Function0 onAction, Function0 onDismiss, UpdateState state,
            int changed, int selector) {
        this.banner = banner;
        this.bitmap = bitmap;
        this.onAction = onAction;
        this.onDismiss = onDismiss;
        this.state = state;
        this.changed = changed;
        this.selector = selector;
    }

    @Override
    public Object j(Object composer, Object ignored) {
        // The composer argument is cast to Composer. changed gets bit 0 set and goes through
        // J.d_2.U before bannerDialog receives it.
        PromoUi.bannerDialog(banner, bitmap, onAction, onDismiss, state, (Composer) composer, J.d_2.U(changed | 1));
        return kotlin.Unit.INSTANCE;
    }
}
