package b4;

import com.drarirel.app.R;

/**
 * Main button of the update dialog: update, install or retry as content.c says; none while the
 * update downloads or installs.
 */
public final class g_2 implements J4.e_2 {
    public final X3.C content;
    public final J4.a_2 onUpdate;
    public final J4.a_2 onInstall;
    public final J4.a_2 onRetry;

    public g_2(X3.C content, J4.a_2 onUpdate, J4.a_2 onInstall, J4.a_2 onRetry) {
        this.content = content;
        this.onUpdate = onUpdate;
        this.onInstall = onInstall;
        this.onRetry = onRetry;
    }

    @Override
    public Object j(Object composer, Object changed) {
        J.o_2 c = (J.o_2) composer;
        if ((((Integer) changed) & 3) == 2 && c.C()) {
            c.Q();
        } else if (content.c != null) {
            switch (content.c) {
                case UPDATE:
                    d4.UpdateTextsKt.UpdateButton(r5.c_2.d(R.string.update_action_update, c), onUpdate, c.real, 0);
                    break;
                case INSTALL:
                    d4.UpdateTextsKt.UpdateButton(r5.c_2.d(R.string.update_install, c), onInstall, c.real, 0);
                    break;
                default:
                    d4.UpdateTextsKt.UpdateButton(r5.c_2.d(R.string.update_retry, c), onRetry, c.real, 0);
                    break;
            }
        }
        return kotlin.Unit.INSTANCE;
    }
}
