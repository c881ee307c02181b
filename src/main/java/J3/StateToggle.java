package J3;

/** The state setter under the name StatusColumnContent uses: app.di.StateUpdateProvider (kind 26 sets the state true). */
public final class StateToggle extends app.di.StateUpdateProvider {
    public StateToggle(J.a0_2 state, int kind) {
        super(state, kind);
    }
}
