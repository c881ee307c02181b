package J3;

/**
 * A bound home view model method (K4.i_2, as VpnUiUtils casts it) with one argument; the method call
 * is app.di.FunctionAdapter's.
 */
public final class a0_2 extends K4.i_2 implements J4.c_2 {
    public final app.di.FunctionAdapter target;

    public a0_2(Object homeViewModel) {
        super(1, 0, app.home.HomeViewModel.class, homeViewModel, "", "");
        this.target = new app.di.FunctionAdapter((app.home.HomeViewModel) homeViewModel);
    }

    @Override
    public Object invoke(Object argument) {
        return target.invoke(argument);
    }
}
