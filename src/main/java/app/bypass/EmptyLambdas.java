package app.bypass;

import kotlin.Unit;

/**
 * The bypass screen's fixed composable lambdas: itemInstance, the trailing part of a row that has
 * no action (draws nothing), and contentInstance, the label of the done button.
 */
public final class EmptyLambdas {
    public static final R.b_2 itemInstance = new R.b_2(-1473914020, (J4.f_2) (scope, composer, changed) -> Unit.INSTANCE, false);
    public static final R.b_2 contentInstance = new R.b_2(1598306412, (J4.f_2) (scope, composer, changed) -> {
        J.o_2 c = (J.o_2) composer;
        if ((((Number) changed).intValue() & 17) == 16 && c.C()) {
            c.Q();
        } else {
            BypassUiKt.DoneLabel(c.real, 0);
        }
        return Unit.INSTANCE;
    }, false);

    private EmptyLambdas() {
    }
}
