/*
 * Wraps Android SharedPreferences so that each preference file name maps to one cached SPUtils
 * instance. Typed put methods write one key per edit and commit synchronously unless told to apply
 * in the background. Getters fall back to the given default or to a zero-like one. Objects go
 * through Gson: they are stored as JSON strings and parsed back on read.
 */
package com.peltadex.walk.utils.cache;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import androidx.collection.SimpleArrayMap;

import com.google.gson.Gson;
import com.peltadex.walk.CustomizesApplication;

/**
 * <pre>
 * desc  : SharedPreferences 相关工具类
 * </pre>
 */
public class SPUtils {

    private SharedPreferences sp;

    /**
     * Cache of instances keyed by file name; getInstance fills it so repeated calls for one name
     * share the same SharedPreferences handle.
     */
    private static SimpleArrayMap<String, SPUtils> SP_UTILS_MAP = new SimpleArrayMap<>();

    private SPUtils(String spName) {
        // Uses the application context, so the application object must exist before any instance
        // is requested.
        sp = CustomizesApplication.getApplication()
                .getSharedPreferences(spName, Context.MODE_PRIVATE);
    }

    public static SPUtils getInstance(String spName) {
        SPUtils spUtils = SP_UTILS_MAP.get(spName);
        if (spUtils == null) {
            // Checks again inside the lock so two threads that miss the cache at once still create
            // only one instance for the name.
            synchronized (SPUtils.class) {
                spUtils = SP_UTILS_MAP.get(spName);
                if (spUtils == null) {
                    spUtils = new SPUtils(spName);
                    SP_UTILS_MAP.put(spName, spUtils);
                }
            }
        }
        return spUtils;
    }

    /**
     * isImmediate 为 true 时同步 commit，否则异步 apply
     */
    public SPUtils put(String key, String value, boolean isImmediate) {
        // commit blocks until the value is written and yields a boolean that is not passed on;
        // apply returns at once and writes later.
        if (isImmediate) {
            sp.edit().putString(key, value).commit();
        } else {
            sp.edit().putString(key, value).apply();
        }
        return this;
    }

    public SPUtils put(String key, String value) {
        // The two-argument puts default to an immediate commit.
        return put(key, value, true);
    }


    public SPUtils put(String key, int value, boolean isImmediate) {
        if (isImmediate) {
            sp.edit().putInt(key, value).commit();
        } else {
            sp.edit().putInt(key, value).apply();
        }
        return this;
    }


    public SPUtils put(String key, long value) {
        return put(key, value, true);
    }

    public SPUtils put(String key, long value, boolean isImmediate) {
        if (isImmediate) {
            sp.edit().putLong(key, value).commit();
        } else {
            sp.edit().putLong(key, value).apply();
        }
        return this;
    }


    public SPUtils put(String key, int value) {
        return put(key, value, true);
    }


    public SPUtils put(String key, boolean value, boolean isImmediate) {
        if (isImmediate) {
            sp.edit().putBoolean(key, value).commit();
        } else {
            sp.edit().putBoolean(key, value).apply();
        }
        return this;
    }

    public SPUtils put(String key, boolean value) {
        return put(key, value, true);
    }

    public String getString(String key, String defaultValues) {
        return sp.getString(key, defaultValues);
    }

    public String getString(String key) {
        // A missing key reads as an empty string, which get treats as nothing stored.
        return sp.getString(key, "");
    }

    public long getLong(String key, long defaultValues) {
        return sp.getLong(key, defaultValues);
    }

    public long getLong(String key) {
        return sp.getLong(key, 0);
    }

    public int getInt(String key, int defaultValues) {
        return sp.getInt(key, defaultValues);
    }

    public int getInt(String key) {
        return sp.getInt(key, 0);
    }

    public boolean getBoolean(String key, boolean defaultValues) {
        return sp.getBoolean(key, defaultValues);
    }

    public boolean getBoolean(String key) {
        return sp.getBoolean(key, false);
    }


    public SPUtils put(String key, Object obj) {
        // Serialises with a fresh Gson and stores the JSON through the committing string put.
        return put(key, new Gson().toJson(obj));
    }

    public <T> T get(String key, Class<T> clazz) {
        String value = getString(key);
        // An empty or missing string means no object was saved, so null is returned without
        // parsing.
        if (TextUtils.isEmpty(value)){
            return null;
        }
        try {
            return new Gson().fromJson(value, clazz);
        }catch (Exception e){
            return null;
        }

    }
}
