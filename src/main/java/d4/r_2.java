/*
 * Wraps a ContentCardHolder call as a two-argument composable body whose second argument is the
 * changed mask.
 */
package d4;

import app.ui.compose.UpdateRequiredInfo;
import app.ui5.VpnUiUtils;

/** Body of the update dialog (selector 0, the only one the code builds): ContentCardHolder. */
public final class r_2 implements J4.e_2 {
    public final X3.C content;
    public final UpdateRequiredInfo info;
    public final J4.a_2 onSite;
    public final J4.a_2 onChannel;
    public final J4.a_2 onSupport;
    public final int selector;

    public r_2(X3.C content, UpdateRequiredInfo info, J4.a_2 onSite, J4.a_2 onChannel, J4.a_2 onSupport, int selector) {
        this.content = content;
        this.info = info;
        this.onSite = onSite;
        this.onChannel = onChannel;
        this.onSupport = onSupport;
        this.selector = selector;
    }

    @Override
    public Object j(Object composer, Object changed) {
        J.o_2 c = (J.o_2) composer;
        // When the low two bits of changed equal 2 and c.C() is true, c.Q() runs and nothing is
        // drawn; changed 2 may skip, while 3 or 0 always draws.
        if ((((Integer) changed) & 3) == 2 && c.C()) {
            c.Q();
        } else {
            // The call passes 0 as its own changed value, and selector is never read.
            VpnUiUtils.ContentCardHolder(content, info, onSite, onChannel, onSupport, c, 0);
        }
        return kotlin.Unit.INSTANCE;
    }
}
