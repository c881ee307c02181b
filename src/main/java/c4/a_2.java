package c4;

import app.ui5.VpnUiUtils;

/** Restart lambda of the message screen (selector 1, the only one the code builds). */
public final class a_2 implements J4.e_2 {
    public final String message;
    public final int changed;
    public final int selector;

    public a_2(String message, int changed, int selector) {
        this.message = message;
        this.changed = changed;
        this.selector = selector;
    }

    @Override
    public Object j(Object composer, Object ignored) {
        VpnUiUtils.MessageScreen(message, (J.o_2) composer, J.d_2.U(changed | 1));
        return kotlin.Unit.INSTANCE;
    }
}
