package promos;

/**
 * A banner as the banner card and dialog read it (PromoUi): type, title, message, action label and
 * whether it can be closed. The banners are app.vpn.model.BannerDto (kind, title, body, ...), which
 * extends this name.
 */
public abstract class Banner {
    public final String type;
    public final String title;
    public final String message;
    public final String actionLabel;
    public final boolean dismissible;

    protected Banner(String type, String title, String message, String actionLabel, boolean dismissible) {
        this.type = type;
        this.title = title;
        this.message = message;
        this.actionLabel = actionLabel;
        this.dismissible = dismissible;
    }
}
