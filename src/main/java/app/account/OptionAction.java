package app.account;

import kotlin.Unit;

/** A language picker click (kind 0 the row, kind 1 its radio button): hands the option to onSelect. */
public final class OptionAction implements J4.a_2 {
    public final J4.c_2 onSelect;
    public final Object option;
    public final int kind;

    public OptionAction(J4.c_2 onSelect, Object option, int kind) {
        this.onSelect = onSelect;
        this.option = option;
        this.kind = kind;
    }

    @Override
    public Object c() {
        onSelect.invoke(option);
        return Unit.INSTANCE;
    }
}
