package app.language;

import java.util.Arrays;
import java.util.List;

/**
 * The languages the app can be switched to. SYSTEM follows the device; its tag is stored as the
 * empty string. label is the language's own name for the picker; SYSTEM has none (the picker shows
 * settings_language_system).
 */
public enum AppLanguage implements app.launcher.Launcher {
    SYSTEM("", null),
    RU("ru", "Русский"),
    EN("en", "English");

    /** Every language, in picker order. */
    public static final List<AppLanguage> ALL = Arrays.asList(values());

    public final String tag;
    public final String label;

    AppLanguage(String tag, String label) {
        this.tag = tag;
        this.label = label;
    }

    /** The tag, as the inbox request names it (its lang parameter). */
    public String getCode() {
        return tag;
    }
}
