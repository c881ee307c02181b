package app.content;

import app.inbox.ButtonBlock;
import app.inbox.InboxItem;
import kotlin.Unit;

/**
 * The label content (button row scope, composer, flags) of an inbox item screen's button, one
 * body per kind: 3 a page button block's label, 4 the item's own action label.
 */
public final class ComposeLambda implements J4.f_2 {
    public final int kind;
    public final Object source;

    public ComposeLambda(int kind, Object source) {
        this.kind = kind;
        this.source = source;
    }

    @Override
    public final Object i(Object scope, Object composerArg, Object flagsArg) {
        J.o_2 composer = (J.o_2) composerArg;
        if ((((Number) flagsArg).intValue() & 17) == 16 && composer.C()) {
            composer.Q();
            return Unit.INSTANCE;
        }
        String label;
        if (this.kind == 3) {
            label = ((ButtonBlock) this.source).label;
        } else {
            String actionLabel = ((InboxItem) this.source).actionLabel;
            label = actionLabel == null ? "" : actionLabel;
        }
        ButtonLabelKt.ButtonLabel(label, composer.real, 0);
        return Unit.INSTANCE;
    }
}
