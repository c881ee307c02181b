package d4;

import app.ui5.VpnUiUtils;

/** Restart lambda of the loading screen (selector 0, the only one the code builds). */
public final class k_2 implements J4.e_2 {
    public final int changed;
    public final int selector;

    public k_2(int changed, int selector) {
        this.changed = changed;
        this.selector = selector;
    }

    @Override
    public Object j(Object composer, Object ignored) {
        VpnUiUtils.LoadingScreen(J.d_2.U(changed | 1), (J.o_2) composer);
        return kotlin.Unit.INSTANCE;
    }
}
