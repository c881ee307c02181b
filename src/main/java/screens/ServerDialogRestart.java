/*
 * Holds the arguments of a PromoUi.serverDialog call so that j can repeat the call with a new
 * composer and return Unit.
 */
package screens;

import app.billing.PromoUi;

import kotlin.jvm.functions.Function0;

import runtime.Composer;

/** Restart lambda of PromoUi.serverDialog (selector 2, the only one the code builds). */
public final class ServerDialogRestart implements J4.e_2 {
    public final String serverName;
    public final String detail;
    public final Function0 onOk;
    public final Function0 onChooseServer;
    public final int changed;
    public final int selector;

    public ServerDialogRestart(String serverName, String detail, Function0 onOk, Function0 onChooseServer, int changed, int selector) {
        this.serverName = serverName;
        this.detail = detail;
        this.onOk = onOk;
        this.onChooseServer = onChooseServer;
        this.changed = changed;
        this.selector = selector;
    }

    @Override
    public Object j(Object composer, Object ignored) {
        // changed, with bit 0 set, passes through J.d_2.U. The first argument of j must be a
        // Composer; the second is ignored.
        PromoUi.serverDialog(serverName, detail, onOk, onChooseServer, (Composer) composer, J.d_2.U(changed | 1));
        return kotlin.Unit.INSTANCE;
    }
}
