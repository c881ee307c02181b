package J3;

/** The VPN permission result: app.di.VpnPermissionResultHandler under the name VpnUiUtils uses. */
public final class L_2 extends app.di.VpnPermissionResultHandler {
    public L_2(Object viewModel, int variant) {
        super((app.home.HomeViewModel) viewModel, variant);
    }
}
