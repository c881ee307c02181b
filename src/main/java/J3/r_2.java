package J3;

/** Text handed to a tab: app.di.PlanInputHandler under the name VpnUiUtils uses. */
public final class r_2 extends app.di.PlanInputHandler {
    public r_2(J.a0_2 valueState, J.a0_2 stepState, int caseIndex) {
        super((runtime.MutableState2) valueState, (runtime.MutableState2) stepState, caseIndex);
    }
}
