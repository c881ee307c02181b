package app.ui5;

import android.content.Context;
import android.content.res.Configuration;

import app.language.AppLanguage;
import app.locale.LanguageResolver;

import java.util.Locale;

/**
 * The app language picked in the settings (prefs "app_language", key "tag"), applied to the
 * contexts the app and its activities run in.
 */
public final class ConfigDecoder {
    /**
     * The language stored by the picker; SYSTEM when none is stored.
     */
    public static AppLanguage currentLanguage(Context context) {
        return LanguageResolver.fromCode(context.getSharedPreferences("app_language", 0).getString("tag", ""));
    }

    public static Context wrapApplicationContext(Context base) {
        return wrapWithLanguage(base);
    }

    public static Context wrapActivityContext(Context base) {
        return wrapWithLanguage(base);
    }

    /**
     * Returns base unchanged for SYSTEM, else a context whose resources use the picked language.
     */
    private static Context wrapWithLanguage(Context base) {
        AppLanguage language = currentLanguage(base);
        if (language == AppLanguage.SYSTEM) {
            return base;
        }
        Locale locale = Locale.forLanguageTag(language.tag);
        Configuration configuration = new Configuration(base.getResources().getConfiguration());
        configuration.setLocale(locale);
        return base.createConfigurationContext(configuration);
    }

    /**
     * rememberSaveable(inputs, saver, init) (compose-runtime-saveable, merged here by R8, which dropped the key; its masks pass
     * unchanged). The saved value is the real state behind a wrapper, and the state comes back as the wrapper.
     */
    public static Object rememberSaveableState$default(Object[] inputs, androidx.compose.runtime.saveable.Saver saver,
            kotlin.jvm.functions.Function0 init, J.o_2 composer, int changed, int defaults) {
        kotlin.jvm.functions.Function0<Object> realInit = () -> {
            Object value = init.invoke();
            return value instanceof J.Y0_2 ? ((J.Y0_2) value).real : value;
        };
        androidx.compose.runtime.saveable.Saver<Object, ? extends Object> objectSaver = saver;
        Object value = androidx.compose.runtime.saveable.RememberSaveableKt.rememberSaveable(inputs, objectSaver, null, realInit,
                composer.real, changed, defaults);
        return value instanceof androidx.compose.runtime.State ? J.a0_2.wrap((androidx.compose.runtime.State) value) : value;
    }
}
