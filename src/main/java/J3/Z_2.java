package J3;

/**
 * A bound view model method (K4.i_2, as VpnUiUtils casts it) without arguments; the method call is
 * app.di.ActionInvoker's.
 */
public final class Z_2 extends K4.i_2 implements J4.a_2 {
    public final app.di.ActionInvoker target;

    public Z_2(Object homeViewModel, int kind) {
        super(0, 0, app.home.HomeViewModel.class, homeViewModel, "", "");
        this.target = new app.di.ActionInvoker((app.home.HomeViewModel) homeViewModel, kind);
    }

    public Z_2(Object probeViewModel) {
        super(0, 0, app.network2.ProbeViewModel.class, probeViewModel, "", "");
        this.target = new app.di.ActionInvoker((app.network2.ProbeViewModel) probeViewModel);
    }

    @Override
    public Object c() {
        return target.c();
    }
}
