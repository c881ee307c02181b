package app.invite;

import J.a0_2;
import kotlin.Unit;

/**
 * A decoration box of a text field (inner field, composer, flags), one body per kind. Kind 1 is
 * the server picker's search field: the hint while the query it holds is empty, under the field.
 */
public final class SubscriptionState implements J4.f_2 {
    public final a0_2 query;
    public final int kind;

    public SubscriptionState(a0_2 query, int kind) {
        this.query = query;
        this.kind = kind;
    }

    @Override
    public final Object i(Object inner, Object composer, Object flagsArg) {
        app.network2.ServerPickerUiKt.SearchDecoration((String) this.query.getValue(), (kotlin.jvm.functions.Function2) inner, ((J.o_2) composer).real, 0);
        return Unit.INSTANCE;
    }
}
