/*
 * A w_2 subclass whose a() reads the current value of a state holder and runs that value as a
 * no-argument action, casting it to a_2.
 */
package app.compose.bridge;

import c.w_2;

import J4.a_2;

import J.a0_2;

public final class StateChangeListener extends w_2 {
    public final a0_2 state;

    public StateChangeListener(a0_2 state, boolean enabled) {
        super(enabled);
        this.state = state;
    }

    @Override
    public final void a() {
        ((a_2) this.state.getValue()).c();
    }
}
