package updates;

/**
 * What the update banner's button does in each update state (PromoUi.bannerTexts picks the label by
 * ordinal): start the update, show the download progress, install, the installer opening, the
 * install running, retry after a failure.
 */
public enum UpdateAction {
    UPDATE,
    PROGRESS,
    INSTALL,
    OPENING,
    INSTALLING_NOW,
    RETRY
}
