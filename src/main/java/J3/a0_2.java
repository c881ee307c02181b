package J3;

/**
 * A bound method (K4.i_2, as VpnUiUtils casts it) with one argument (the home view model's, or a settings row's); the method call
 * is app.di.FunctionAdapter's.
 */
public final class a0_2 extends K4.i_2 implements J4.c_2 {
    public final app.di.FunctionAdapter target;

    public a0_2(Object homeViewModel) {
        super(1, 0, app.home.HomeViewModel.class, homeViewModel, "", "");
        this.target = new app.di.FunctionAdapter((app.home.HomeViewModel) homeViewModel);
    }

    /** A bound reference of the notification settings rows (a SettingsStore setter, by FunctionAdapter's kind). */
    public a0_2(int arity, Object receiver, Class owner, String name, String signature, int flags, int kind) {
        super(arity, flags, owner, receiver, name, signature);
        this.target = new app.di.FunctionAdapter(arity, receiver, owner, name, signature, flags, kind);
    }

    @Override
    public Object invoke(Object argument) {
        return target.invoke(argument);
    }
}
