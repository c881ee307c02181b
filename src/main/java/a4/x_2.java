package a4;

import com.drarirel.app.R;

/**
 * Second button of the update dialog (selector 1, the only one the code builds): "Later", or "Hide"
 * while the update downloads; both close the dialog.
 */
public final class x_2 implements J4.e_2 {
    public final X3.C content;
    public final int selector;
    public final J4.a_2 onLater;

    public x_2(X3.C content, int selector, J4.a_2 onLater) {
        this.content = content;
        this.selector = selector;
        this.onLater = onLater;
    }

    @Override
    public Object j(Object composer, Object changed) {
        J.o_2 c = (J.o_2) composer;
        if ((((Integer) changed) & 3) == 2 && c.C()) {
            c.Q();
        } else {
            int label = content.d == X3.B_2.HIDE ? R.string.update_hide : R.string.soft_update_later;
            d4.UpdateTextsKt.UpdateButton(r5.c_2.d(label, c), onLater, c.real, 0);
        }
        return kotlin.Unit.INSTANCE;
    }
}
