/*
 * Keeps one text action's label, click handler and flags so j can draw it again.
 */
package d4;

import app.ui5.VpnUiUtils;

/** Restart lambda of the two text actions: selector 0 ActionTextSmall, 1 ActionTextRow. */
public final class o_2 implements J4.e_2 {
    public final String text;
    public final J4.a_2 onClick;
    public final int changed;
    public final int selector;

    public o_2(String text, J4.a_2 onClick, int changed, int selector) {
        this.text = text;
        this.onClick = onClick;
        this.changed = changed;
        this.selector = selector;
    }

    @Override
    public Object j(Object composer, Object ignored) {
        // Only selector 0 picks ActionTextSmall; any other value, not just 1, falls to
        // ActionTextRow, so a selector of 5 would also draw a row.
        if (selector == 0) {
            VpnUiUtils.ActionTextSmall(text, onClick, (J.o_2) composer, J.d_2.U(changed | 1));
        } else {
            VpnUiUtils.ActionTextRow(text, onClick, (J.o_2) composer, J.d_2.U(changed | 1));
        }
        return kotlin.Unit.INSTANCE;
    }
}
