package J3;

import kotlin.Unit;

/** The home banner's action button: runs the banner's action through N1.HomeScreenKt.openBanner. */
public final class BannerActionHandler implements J4.a_2 {
    public final android.content.Context context;
    public final app.home.BannerUi ui;
    public final app.home.HomeViewModel viewModel;
    public final J4.c_2 onNavigate;
    public final J4.c_2 onOpenLink;

    public BannerActionHandler(android.content.Context context, app.home.BannerUi ui, app.home.HomeViewModel viewModel, J4.c_2 onNavigate, J4.c_2 onOpenLink) {
        this.context = context;
        this.ui = ui;
        this.viewModel = viewModel;
        this.onNavigate = onNavigate;
        this.onOpenLink = onOpenLink;
    }

    @Override
    public Object c() {
        N1.HomeScreenKt.openBanner(context, ui.banner, viewModel, onNavigate, onOpenLink);
        return Unit.INSTANCE;
    }
}
