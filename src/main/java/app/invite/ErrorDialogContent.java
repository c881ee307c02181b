/*
 * Holds the title, message, confirm label, dismiss callback and changed flags of one ErrorDialog
 * call, and replays them unchanged each time j runs. The changed argument that j receives is
 * ignored in favour of the stored one.
 */
package app.invite;

import app.vpn.AppUtils;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/** The restart block of AppUtils.ErrorDialog: runs it again with the same arguments. */
public final class ErrorDialogContent implements J4.e_2 {
    public final String $title;
    public final String $message;
    public final String $confirmLabel;
    public final Function0 $onDismiss;
    public final int $$changed;

    public ErrorDialogContent(String title, String message, String confirmLabel, Function0 onDismiss, int changed) {
        this.$title = title;
        this.$message = message;
        this.$confirmLabel = confirmLabel;
        this.$onDismiss = onDismiss;
        this.$$changed = changed;
    }

    @Override
    public final Object j(Object composer, Object changed) {
        // The stored flags get their lowest bit set before going through J.d_2.U.
        AppUtils.ErrorDialog(this.$title, this.$message, this.$confirmLabel, this.$onDismiss, (runtime.Composer) composer, J.d_2.U(this.$$changed | 1));
        return Unit.INSTANCE;
    }
}
