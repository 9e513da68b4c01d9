package com.dravetix.compass.util;

import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Build;

import com.dravetix.compass.bean.LanguageType;

import java.util.Locale;

/**
 * The saved app language ("LANGUAGE" in SpUtils) and applying it to a context.
 */
public class LanguageUtil {

    /**
     * True when the saved language is Chinese; Chinese is also assumed when none is saved.
     */
    public static boolean isChinese() {
        String chinese = LanguageType.CHINESE.getLanguage();
        return chinese.equals(SpUtils.get("LANGUAGE", chinese));
    }

    /**
     * Returns a context whose resources use the given language (Android 7.0 and later). Older
     * systems get the context back unchanged; there changeAppLanguage is used.
     */
    public static Context attachBaseContext(Context context, String language) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.N) {
            return context;
        }
        // Copied so the context's own configuration is left unchanged.
        Configuration configuration = new Configuration(context.getResources().getConfiguration());
        configuration.setLocale(new Locale(language));
        // This returns a new context, which the caller must use (for example as the base context)
        // for the language to apply.
        return context.createConfigurationContext(configuration);
    }

    /**
     * Switches the resources of context to the given language in place.
     */
    public static void changeAppLanguage(Context context, String language) {
        Resources resources = context.getResources();
        // This is the live configuration object, changed in place.
        Configuration configuration = resources.getConfiguration();
        configuration.setLocale(new Locale(language));
        // Applies to this Resources object only; views already inflated keep their text until they
        // are recreated.
        resources.updateConfiguration(configuration, resources.getDisplayMetrics());
    }
}
