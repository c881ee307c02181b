package X3;

/**
 * The update state under the name the home screen's banner reads (HomeColumnContent passes it to
 * PromoUi.ShowBannerDialog); the states are app.update.UpdateState, which extends this name.
 */
public interface DialogMode {
}
