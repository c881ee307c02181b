/*
 * Keeps all of VpnUiUtils.UpdateSheet's arguments but the composer, so j can repeat the call with
 * the same info, state, flag and callbacks on a new composer.
 */
package d4;

import app.ui.compose.UpdateRequiredInfo;
import app.ui5.VpnUiUtils;

/** Restart lambda of the update dialog (UpdateSheet). */
public final class m_2 implements J4.e_2 {
    public final UpdateRequiredInfo info;
    public final X3.UpdateUiState state;
    /**
     * supportOnly is passed through as it is; j itself never branches on it.
     */
    public final boolean supportOnly;
    public final J4.a_2 onUpdate;
    public final J4.a_2 onInstall;
    public final J4.a_2 onRetry;
    public final J4.a_2 onLater;
    public final J4.a_2 onSite;
    public final J4.a_2 onChannel;
    public final J4.a_2 onSupport;
    /**
     * j sets bit 0 of changed before passing it through J.d_2.U.
     */
    public final int changed;

    public m_2(UpdateRequiredInfo info, X3.UpdateUiState state, boolean supportOnly, J4.a_2 onUpdate, J4.a_2 onInstall,
            J4.a_2 onRetry, J4.a_2 onLater, J4.a_2 onSite, J4.a_2 onChannel, J4.a_2 onSupport, int changed) {
        this.info = info;
        this.state = state;
        this.supportOnly = supportOnly;
        this.onUpdate = onUpdate;
        this.onInstall = onInstall;
        this.onRetry = onRetry;
        this.onLater = onLater;
        this.onSite = onSite;
        this.onChannel = onChannel;
        this.onSupport = onSupport;
        this.changed = changed;
    }

    @Override
    public Object j(Object composer, Object ignored) {
        // Seven callbacks of the one type J4.a_2 are positional, so their order here must match
        // both the constructor and UpdateSheet's parameters; a swap still compiles.
        VpnUiUtils.UpdateSheet(info, state, supportOnly, onUpdate, onInstall, onRetry, onLater, onSite, onChannel, onSupport,
                (J.o_2) composer, J.d_2.U(changed | 1));
        return kotlin.Unit.INSTANCE;
    }
}
