/*
 * Captures every argument of VpnUiUtils.UpdateScreen so j can call it again unchanged with a new
 * composer.
 */
package d4;

import app.ui.compose.UpdateRequiredInfo;
import app.ui5.VpnUiUtils;

/** Restart lambda of the required-update screen. */
public final class l_2 implements J4.e_2 {
    public final UpdateRequiredInfo info;
    public final X3.UpdateUiState state;
    public final J4.a_2 onUpdate;
    public final J4.a_2 onTelegram;
    public final J4.a_2 onBrowser;
    public final J4.a_2 onRetry;
    public final J4.a_2 onSupport;
    /**
     * changed holds the flag bits of the first call; j sets bit 0 before handing them to J.d_2.U.
     */
    public final int changed;

    public l_2(UpdateRequiredInfo info, X3.UpdateUiState state, J4.a_2 onUpdate, J4.a_2 onTelegram, J4.a_2 onBrowser,
            J4.a_2 onRetry, J4.a_2 onSupport, int changed) {
        this.info = info;
        this.state = state;
        this.onUpdate = onUpdate;
        this.onTelegram = onTelegram;
        this.onBrowser = onBrowser;
        this.onRetry = onRetry;
        this.onSupport = onSupport;
        this.changed = changed;
    }

    @Override
    public Object j(Object composer, Object ignored) {
        // The five callbacks are positional and all of type J4.a_2, so they must stay in the
        // constructor's order; a swap still compiles but sends a tap to the wrong action.
        VpnUiUtils.UpdateScreen(info, state, onUpdate, onTelegram, onBrowser, onRetry, onSupport, (J.o_2) composer,
                J.d_2.U(changed | 1));
        return kotlin.Unit.INSTANCE;
    }
}
