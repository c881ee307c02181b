/*
 * Captures every argument of a PromoUi.bannerCard call so that j can run the same call again with
 * the composer it is handed, then return Unit. The second argument of j is never read.
 */
package home;

import android.graphics.Bitmap;

import app.billing.PromoUi;
import app.update.UpdateState;

import kotlin.jvm.functions.Function0;

import promos.Banner;

import runtime.Composer;

import ui.Modifier;

/** Restart lambda of PromoUi.bannerCard. */
public final class BannerCardRestart implements J4.e_2 {
    public final Banner banner;
    public final Bitmap bitmap;
    public final Function0 onOpen;
    public final Function0 onAction;
    public final Function0 onDismiss;
    public final Modifier modifier;
    public final UpdateState state;
    public final int changed;

    public BannerCardRestart(Banner banner, Bitmap bitmap, Function0 onOpen, Function0 onAction, Function0 onDismiss,
            Modifier modifier, UpdateState state, int changed) {
        this.banner = banner;
        this.bitmap = bitmap;
        this.onOpen = onOpen;
        this.onAction = onAction;
        this.onDismiss = onDismiss;
        this.modifier = modifier;
        this.state = state;
        this.changed = changed;
    }

    @Override
    public Object j(Object composer, Object ignored) {
        // The fields go back in the order they were captured. The stored changed value, with bit 0
        // set, passes through J.d_2.U first. The first argument of j is cast to Composer, so a
        // caller must pass one.
        PromoUi.bannerCard(banner, bitmap, onOpen, onAction, onDismiss, modifier, state, (Composer) composer, J.d_2.U(changed | 1));
        return kotlin.Unit.INSTANCE;
    }
}
