/*
 * Two shared, stateless instances draw the server dialog's fixed parts; j picks the part from
 * selector.
 */
package serverdialog;

import app.billing.PromoDialogsKt;

import com.drarirel.app.R;

/** Fixed content of the server dialog (PromoUi.serverDialog): ICON (selector 0) and TITLE (selector 1). */
public final class ServerDialogSingletons implements J4.e_2 {
    public static final ServerDialogSingletons ICON = new ServerDialogSingletons(0);
    public static final ServerDialogSingletons TITLE = new ServerDialogSingletons(1);
    public final int selector;

    /**
     * Private, so ICON and TITLE are the only instances.
     */
    private ServerDialogSingletons(int selector) {
        this.selector = selector;
    }

    @Override
    public Object j(Object composer, Object changed) {
        // DialogIcon gets false here, whereas the support dialog's icon passes true.
        if (selector == 0) {
            PromoDialogsKt.DialogIcon(false, ((J.o_2) composer).real, 0);
        } else {
            // Any selector but 0 reaches this line, so TITLE shows the fixed pick_fallback_title
            // string.
            PromoDialogsKt.DialogTitle(R.string.pick_fallback_title, ((J.o_2) composer).real, 0);
        }
        return kotlin.Unit.INSTANCE;
    }
}
