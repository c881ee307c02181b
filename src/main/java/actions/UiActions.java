package actions;

/** Actions of the app's screens that several composables share. */
public final class UiActions {
    private UiActions() {
    }

    /** A switch or check box reports its new value: the flag state takes it. */
    public static void onFlagChanged(androidx.compose.runtime.MutableState state, boolean value) {
        state.setValue(Boolean.valueOf(value));
    }

    /** A home banner's action: the same handler as the home screen's (N1.HomeScreenKt.openBanner). */
    public static void onBannerAction(android.content.Context context, app.vpn.model.BannerDto banner, app.home.HomeViewModel viewModel,
            functions.Action1 onNavigate, functions.Action1 onOpenLink) {
        N1.HomeScreenKt.openBanner(context, banner, viewModel, onNavigate, onOpenLink);
    }
}
