package J3;

/** Writes into two states at once: app.di.PairStateUpdateProvider under the name VpnUiUtils uses. */
public final class q_2 extends app.di.PairStateUpdateProvider {
    public q_2(J.a0_2 first, J.a0_2 second, int caseIndex) {
        super((runtime.MutableState2) first, (runtime.MutableState2) second, caseIndex);
    }
}
