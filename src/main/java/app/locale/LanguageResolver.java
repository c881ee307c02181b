package app.locale;

import app.language.AppLanguage;

/**
 * Maps a language code ("ru", "en", or "" for the device's language) to the app language; any
 * other code gives SYSTEM.
 */
public final class LanguageResolver {
    private LanguageResolver() {
    }

    public static AppLanguage fromCode(String code) {
        for (AppLanguage language : AppLanguage.values()) {
            if (language.tag.equals(code)) {
                return language;
            }
        }
        return AppLanguage.SYSTEM;
    }
}
