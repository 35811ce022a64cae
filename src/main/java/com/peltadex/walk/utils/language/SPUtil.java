/*
 * Wraps one SharedPreferences file that holds the language choice. getInstance builds the single
 * instance on its first call and returns it afterwards, so the context given to later calls is not
 * used.
 */
package com.peltadex.walk.utils.language;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Keeps the language chosen in the app: 0 follows the system, 1 English, 3 Simplified Chinese,
 * any other value Indonesian.
 */
public class SPUtil {

    private static final String SP_NAME = "language_setting";
    private static final String KEY_LANGUAGE = "select_language";

    private static volatile SPUtil instance;

    private final SharedPreferences sp;

    private SPUtil(Context context) {
        // While the application is still attaching, its base context has no application context yet.
        Context app = context.getApplicationContext();
        sp = (app != null ? app : context).getSharedPreferences(SP_NAME, Context.MODE_PRIVATE);
    }

    public static SPUtil getInstance(Context context) {
        // Double-checked locking: the volatile field lets the unlocked check see a fully built
        // instance, and the check inside the lock keeps two threads from building two.
        if (instance == null) {
            synchronized (SPUtil.class) {
                if (instance == null) {
                    instance = new SPUtil(context);
                }
            }
        }
        return instance;
    }

    public void saveLanguage(int select) {
        // commit writes to disk before returning, unlike apply.
        sp.edit().putInt(KEY_LANGUAGE, select).commit();
    }

    /** The saved choice; 0 (follow the system) until one is saved. */
    public int getSelectLanguage() {
        return sp.getInt(KEY_LANGUAGE, 0);
    }
}
