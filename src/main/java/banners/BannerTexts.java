package banners;

/** What a banner card or dialog shows (PromoUi.bannerTexts): title, subtitle, the action's label (none when null) and whether the action can be pressed. */
public final class BannerTexts {
    public final String title;
    public final String subtitle;
    public final String action;
    public final boolean actionEnabled;

    public BannerTexts(String title, String subtitle, String action, boolean actionEnabled) {
        this.title = title;
        this.subtitle = subtitle;
        this.action = action;
        this.actionEnabled = actionEnabled;
    }
}
