package com.github.jokar.multilanguages.library;

import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Build;

import java.util.Locale;

/**
 * Stand-in for MultiLanguage (com.github.jokar:multi-languages, not served by the registries): only the members this
 * app calls.
 */
public class MultiLanguage {

    /**
     * The device's own locale, whatever language the app has switched its contexts to: it is read from the system
     * resources, which an app's locale override does not touch.
     */
    public static Locale getSystemLocal(Context context) {
        Configuration configuration = Resources.getSystem().getConfiguration();
        if (Build.VERSION.SDK_INT >= 24) {
            return configuration.getLocales().get(0);
        }
        return configuration.locale;
    }
}
