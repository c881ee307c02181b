package J3;

/** The initial values of MainScreen's remembered states: app.di.DefaultValueProvider under the name VpnUiUtils uses. */
public final class m_2 extends app.di.DefaultValueProvider {
    public m_2(int caseIndex) {
        super(caseIndex);
    }
}
