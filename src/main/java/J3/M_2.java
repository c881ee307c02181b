package J3;

/** Picking a server on the servers tab: app.di.VpnPrepareHandler under the name VpnUiUtils uses. */
public final class M_2 extends app.di.VpnPrepareHandler {
    public M_2(android.content.Context context, Object viewModel, d.i_2 permissionLauncher) {
        super(context, (app.home.HomeViewModel) viewModel, permissionLauncher);
    }
}
