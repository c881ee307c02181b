/*
 * A no-argument callback whose behavior depends on an integer kind. Kind 0 writes the stored
 * boolean into a StateChangeListener's field a and then fires that listener's completion callback.
 * Kind 1 runs a wrapped action only when the boolean is true. Any other kind passes the negated
 * boolean to a one-argument function.
 */
package app.compose.bridge;

import J4.a_2;

import J4.c_2;

import K4.i_2;

import K4.l_2;

import c.w_2;

import kotlin.Unit;

public final class CallbackAction extends l_2 implements a_2 {
    public final int switching_field;
    public final Object target;
    public final boolean value;

    public CallbackAction(int kind, Object target, boolean value) {
        super(0);
        this.switching_field = kind;
        this.target = target;
        this.value = value;
    }

    /**
     * This constructor always selects kind 1, so the wrapped action runs only when value is true.
     */
    public CallbackAction(a_2 action, boolean value) {
        super(0);
        this.switching_field = 1;
        this.value = value;
        this.target = action;
    }

    @Override
    public final Object c() {
        switch (this.switching_field) {
            case 0:
                // Kind 0 requires target to be a StateChangeListener; a null completion callback
                // is skipped after the field is written.
                w_2 stateChangeListener = (StateChangeListener) this.target;
                stateChangeListener.a = this.value;
                i_2 completionCallback = stateChangeListener.c;
                if (completionCallback != null) {
                    ((a_2) completionCallback).c();
                }
                return Unit.INSTANCE;
            case 1:
                if (this.value) {
                    ((a_2) this.target).c();
                }
                return Unit.INSTANCE;
            default:
                ((c_2) this.target).invoke(Boolean.valueOf(!this.value));
                return Unit.INSTANCE;
        }
    }
}
