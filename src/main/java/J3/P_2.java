package J3;

/** Restart lambda of BottomNavBar: app.di.ComposableContentWrapper under the name VpnUiUtils uses. */
public final class P_2 extends app.di.ComposableContentWrapper {
    public P_2(Object arg0, Object arg1, Object arg2, int changed, int variant) {
        super(arg0, arg1, arg2, changed, variant);
    }
}
