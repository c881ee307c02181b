package X3;

/** What the update sheet's body shows (VpnUiUtils.ContentCardHolder goes by ordinal). */
public enum z_2 {
    CHANGELOG,
    PROGRESS,
    READY,
    OPENING,
    INSTALLING_NOW,
    FAILED_DOWNLOAD,
    FAILED_INSTALL
}
