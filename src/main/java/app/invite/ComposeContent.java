/*
 * Forwards a text, two callbacks and a stored changed value to one of three composables by kind: 0
 * calls AppUi.ShareSheet, 1 calls AppUtils.SessionExpiredDialog, and any other value calls
 * AppUtils.ConfirmDialog. The changed argument of j is ignored; $$changed is ORed with 1 and
 * passed through J.d_2.U instead.
 */
package app.invite;

import app.ui3.AppUi;
import app.vpn.AppUtils;
import kotlin.Unit;

public final class ComposeContent implements J4.e_2 {
    public final int kind;
    public final int $$changed;
    public final J4.a_2 $onAction;
    public final J4.a_2 $onSecondaryAction;
    public final String $text;

    public ComposeContent(String $text, J4.a_2 $onAction, J4.a_2 $onSecondaryAction, int $$changed, int kind) {
        this.$text = $text;
        this.$onAction = $onAction;
        this.kind = kind;
        this.$onSecondaryAction = $onSecondaryAction;
        this.$$changed = $$changed;
    }

    @Override
    public final Object j(Object composer, Object changed) {
        switch (this.kind) {
            case 0:
                String shareText = this.$text;
                J4.a_2 onShare = this.$onAction;
                AppUi.ShareSheet(shareText, onShare, this.$onSecondaryAction, (J.o_2) composer, J.d_2.U(this.$$changed | 1));
                return Unit.INSTANCE;
            case 1:
                String sessionText = this.$text;
                J4.a_2 onSessionAction = this.$onAction;
                // Kind 1 and the default cast composer to runtime.Composer, while kind 0 casts it
                // to J.o_2.
                AppUtils.SessionExpiredDialog(sessionText, onSessionAction, this.$onSecondaryAction, (runtime.Composer) composer, J.d_2.U(this.$$changed | 1));
                return Unit.INSTANCE;
            default:
                String confirmText = this.$text;
                J4.a_2 onConfirm = this.$onAction;
                AppUtils.ConfirmDialog(confirmText, onConfirm, this.$onSecondaryAction, (runtime.Composer) composer, J.d_2.U(this.$$changed | 1));
                return Unit.INSTANCE;
        }
    }
}
