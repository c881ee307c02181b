package app.language;

/**
 * The languages the app can be switched to. SYSTEM follows the device; its tag is stored as the
 * empty string.
 */
public enum AppLanguage {
    SYSTEM(""),
    RU("ru"),
    EN("en");

    public final String tag;

    AppLanguage(String tag) {
        this.tag = tag;
    }

    /** The tag, as the inbox request names it (its lang parameter). */
    public String getCode() {
        return tag;
    }
}
