package J3;

/**
 * "Open" on MainScreen's pick-fallback notice (variant 1): the notice is cleared and the servers
 * tab opened, to pick another server.
 */
public final class v_2 implements J4.a_2 {
    public final Object viewModel;
    public final int variant;
    public final J.a0_2 currentTab;

    public v_2(Object viewModel, int variant, J.a0_2 currentTab) {
        this.viewModel = viewModel;
        this.variant = variant;
        this.currentTab = currentTab;
    }

    @Override
    public Object c() {
        ((app.home.HomeViewModel) this.viewModel).clearVpnNotice();
        this.currentTab.setValue(n0_2.SERVERS);
        return kotlin.Unit.INSTANCE;
    }
}
