package J3;

/** A home view model action without arguments: app.di.ViewModelAction under the name VpnUiUtils uses. */
public final class K_2 extends app.di.ViewModelAction {
    public K_2(Object viewModel, int variant) {
        super((app.home.HomeViewModel) viewModel, variant);
    }
}
