/*
 * Keeps CenteredContent's arguments so j can call it again with them.
 */
package d4;

import app.ui5.VpnUiUtils;

/** Restart lambda of CenteredContent (selector 2, the only one the code builds). */
public final class c_2 implements J4.e_2 {
    public final R.b_2 content;
    public final int changed;
    public final int selector;

    public c_2(R.b_2 content, int changed, int selector) {
        this.content = content;
        this.changed = changed;
        this.selector = selector;
    }

    @Override
    public Object j(Object composer, Object ignored) {
        // changed gets bit 0 set before J.d_2.U; selector is stored but j never reads it.
        VpnUiUtils.CenteredContent(content, (J.o_2) composer, J.d_2.U(changed | 1));
        return kotlin.Unit.INSTANCE;
    }
}
