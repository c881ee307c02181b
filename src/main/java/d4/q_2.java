package d4;

import app.ui.compose.UpdateRequiredInfo;

/**
 * Title of the update dialog (selector 0, the only one the code builds): "Update available", with
 * the new version's name under it when it is known.
 */
public final class q_2 implements J4.e_2 {
    public final int selector;
    public final UpdateRequiredInfo info;

    public q_2(int selector, UpdateRequiredInfo info) {
        this.selector = selector;
        this.info = info;
    }

    @Override
    public Object j(Object composer, Object changed) {
        J.o_2 c = (J.o_2) composer;
        if ((((Integer) changed) & 3) == 2 && c.C()) {
            c.Q();
        } else {
            String version = info == null ? null : info.latestVersionName;
            UpdateTextsKt.UpdateTitle(version, c.real, 0);
        }
        return kotlin.Unit.INSTANCE;
    }
}
