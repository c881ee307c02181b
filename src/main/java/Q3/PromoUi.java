package Q3;

/** The name the home screen calls app.billing.PromoUi by (ShowBannerDialog, checkPermission); its statics are PromoUi's. */
public abstract class PromoUi extends app.billing.PromoUi {
}
