/*
 * Stores ContentCardHolder's arguments so j can call it again on a fresh composer with the same
 * content, info and callbacks.
 */
package d4;

import app.ui.compose.UpdateRequiredInfo;
import app.ui5.VpnUiUtils;

/** Restart lambda of the update dialog's body (ContentCardHolder; selector 0, the only one the code builds). */
public final class n_2 implements J4.e_2 {
    public final X3.C content;
    public final UpdateRequiredInfo info;
    public final J4.a_2 onSite;
    public final J4.a_2 onChannel;
    public final J4.a_2 onSupport;
    public final int changed;
    /**
     * selector is kept but j never reads it, so every instance makes the same call.
     */
    public final int selector;

    public n_2(X3.C content, UpdateRequiredInfo info, J4.a_2 onSite, J4.a_2 onChannel, J4.a_2 onSupport, int changed,
            int selector) {
        this.content = content;
        this.info = info;
        this.onSite = onSite;
        this.onChannel = onChannel;
        this.onSupport = onSupport;
        this.changed = changed;
        this.selector = selector;
    }

    @Override
    public Object j(Object composer, Object ignored) {
        // changed goes through J.d_2.U with bit 0 set, unlike r_2, which passes 0 to the same
        // call.
        VpnUiUtils.ContentCardHolder(content, info, onSite, onChannel, onSupport, (J.o_2) composer, J.d_2.U(changed | 1));
        return kotlin.Unit.INSTANCE;
    }
}
