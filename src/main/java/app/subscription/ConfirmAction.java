/*
 * A no-argument action that reports argument to callback, first running onBothSet when both state
 * holders read true. firstState and secondState must hold Boolean values, since c casts and
 * unboxes them.
 */
package app.subscription;

import kotlin.Unit;

public final class ConfirmAction implements J4.a_2 {
    public final int mode;
    public final J4.c_2 callback;
    public final String argument;
    public final J4.a_2 onBothSet;
    public final J.a0_2 firstState;
    public final J.a0_2 secondState;

    public ConfirmAction(J4.c_2 callback, String argument, J4.a_2 onBothSet, J.a0_2 firstState, J.a0_2 secondState, int mode) {
        this.mode = mode;
        this.callback = callback;
        this.argument = argument;
        this.onBothSet = onBothSet;
        this.firstState = firstState;
        this.secondState = secondState;
    }

    @Override
    public final Object c() {
        // All three branches run identical steps, so mode does not change the outcome. Any int,
        // even an out-of-range one, lands in a branch with the same effect.
        switch (this.mode) {
            case 0:
                if (((Boolean) this.firstState.getValue()).booleanValue() && ((Boolean) this.secondState.getValue()).booleanValue()) {
                    // onBothSet runs before callback, so callback sees any effects it has. If
                    // either state is false, for example true and false, only callback runs.
                    this.onBothSet.c();
                }
                this.callback.invoke(this.argument);
                return Unit.INSTANCE;
            case 1:
                if (((Boolean) this.firstState.getValue()).booleanValue() && ((Boolean) this.secondState.getValue()).booleanValue()) {
                    this.onBothSet.c();
                }
                this.callback.invoke(this.argument);
                return Unit.INSTANCE;
            default:
                if (((Boolean) this.firstState.getValue()).booleanValue() && ((Boolean) this.secondState.getValue()).booleanValue()) {
                    this.onBothSet.c();
                }
                this.callback.invoke(this.argument);
                return Unit.INSTANCE;
        }
    }
}
