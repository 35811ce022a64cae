/*
 * Turns the stored language choice into a Locale and into a Context whose resources use it; the
 * choice is read and written through SPUtil.
 */
package com.peltadex.walk.utils.language;

import android.content.Context;
import android.content.res.Configuration;

import com.github.jokar.multilanguages.library.MultiLanguage;

import java.util.Locale;

public class LocalManageUtil {

    /**
     * The locale of the saved choice: 0 the system's, 1 English, 3 Simplified Chinese, otherwise
     * Indonesian (id-ID).
     */
    public static Locale getSetLanguageLocale(Context context) {
        // The value 2, and any value not listed, falls to the default branch, so it also gives
        // Indonesian.
        switch (SPUtil.getInstance(context).getSelectLanguage()) {
            case 0:
                return MultiLanguage.getSystemLocal(context);
            case 1:
                return Locale.ENGLISH;
            case 3:
                return Locale.SIMPLIFIED_CHINESE;
            default:
                return new Locale("id", "ID");
        }
    }

    /**
     * A context over context whose resources use the saved language.
     */
    public static Context setLocal(Context context) {
        Locale locale = getSetLanguageLocale(context);
        // Resources left without a locale (BaseActivity.getResources resets to defaults) take the default one.
        Locale.setDefault(locale);
        // The copy changes only the locale and leaves the context's own configuration as it was.
        Configuration configuration = new Configuration(context.getResources().getConfiguration());
        configuration.setLocale(locale);
        // Only the returned context uses the locale. The context passed in keeps its old
        // resources, so callers must use the result, for example as a base context.
        return context.createConfigurationContext(configuration);
    }

    /**
     * Saves the choice; screens created from now on (attachBaseContext) use it.
     */
    public static void saveSelectLanguage(Context context, int select) {
        SPUtil.getInstance(context).saveLanguage(select);
    }
}
