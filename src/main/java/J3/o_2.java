package J3;

/** Fixed writes into one state: app.di.StateUpdateProvider under the name VpnUiUtils uses. */
public final class o_2 extends app.di.StateUpdateProvider {
    public o_2(J.a0_2 state, int caseIndex) {
        super((runtime.MutableState2) state, caseIndex);
    }
}
