package G;

import app.ui5.VpnUiUtils;

/** Restart lambda of VpnUiUtils.DrawIcon (selector 5, the only one the code builds). */
public final class ComposableLambdaWrapper implements J4.e_2 {
    public final int changed;
    public final int selector;
    public final V.o_2 modifier;
    public final J4.c_2 onDraw;

    public ComposableLambdaWrapper(int changed, int selector, V.o_2 modifier, J4.c_2 onDraw) {
        this.changed = changed;
        this.selector = selector;
        this.modifier = modifier;
        this.onDraw = onDraw;
    }

    @Override
    public Object j(Object composer, Object ignored) {
        VpnUiUtils.DrawIcon(modifier, onDraw, (J.o_2) composer, J.d_2.U(changed | 1));
        return kotlin.Unit.INSTANCE;
    }
}
