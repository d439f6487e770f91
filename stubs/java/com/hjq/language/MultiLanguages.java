// Stand-in for getActivity's MultiLanguages library (com.hjq.language), which is published on JitPack
// only. It keeps the chosen app language in SharedPreferences of its own ("multi_languages") and
// applies it: setAppLanguage() saves and applies a locale, attach() wraps a context so that it uses
// the saved locale.
package com.hjq.language;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.content.res.Resources;
import java.util.Locale;

public final class MultiLanguages {

    private static final String PREFS_NAME = "multi_languages";
    private static final String KEY_LANGUAGE = "app_language";

    /** The application context seen last, used when setAppLanguage is given no context. */
    private static Context sAppContext;

    private MultiLanguages() {
    }

    /**
     * Returns a context whose configuration uses the saved locale, or the context itself when no
     * language has been saved.
     */
    public static Context attach(Context context) {
        remember(context);
        Locale locale = readSavedLocale(context);
        if (locale == null) {
            return context;
        }
        Locale.setDefault(locale);
        Configuration config = new Configuration(context.getResources().getConfiguration());
        config.setLocale(locale);
        return context.createConfigurationContext(config);
    }

    /**
     * Saves the locale as the app language and applies it to the default locale and to the
     * resources of the context (and of its application). With a null context the language is saved
     * through the last context seen by attach(), if any.
     */
    public static void setAppLanguage(Context context, Locale locale) {
        if (context != null) {
            remember(context);
        }
        Context target = context != null ? context : sAppContext;
        Locale.setDefault(locale);
        if (target == null) {
            return;
        }
        prefs(target).edit().putString(KEY_LANGUAGE, locale.toLanguageTag()).apply();
        applyToResources(target.getResources(), locale);
        Context app = target.getApplicationContext();
        if (app != null && app != target) {
            applyToResources(app.getResources(), locale);
        }
    }

    private static Locale readSavedLocale(Context context) {
        String tag = prefs(context).getString(KEY_LANGUAGE, null);
        if (tag == null || tag.isEmpty()) {
            return null;
        }
        return Locale.forLanguageTag(tag);
    }

    @SuppressWarnings("deprecation")
    private static void applyToResources(Resources resources, Locale locale) {
        Configuration config = new Configuration(resources.getConfiguration());
        config.setLocale(locale);
        resources.updateConfiguration(config, resources.getDisplayMetrics());
    }

    private static SharedPreferences prefs(Context context) {
        return context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
    }

    private static void remember(Context context) {
        Context app = context.getApplicationContext();
        // In Application.attachBaseContext there is no application context yet.
        sAppContext = app != null ? app : context;
    }
}
