/*
 * Reads and writes key-value pairs in a single private preferences file named
 * SHARED_PREFERENCES_NAME. Every method looks the file up again through the application instance,
 * so getApp() must return non-null before any call. Writes use apply(), which updates memory at
 * once and saves to disk in the background. Objects are stored as JSON strings through JSONUtils,
 * so putObject and getString on the same key share one stored value.
 */
package com.solbetro.exeedlife.utils;

import android.content.Context;

import com.solbetro.exeedlife.Base.ExeeoLifeApplication;

public class SharedPreferencesUtils {

    private static SharedPreferencesUtils instance;
    public static final String SHARED_PREFERENCES_NAME = "EXEEOLifeSharedPreferences";

    private SharedPreferencesUtils () {
    }

    /**
     * Creates the instance on first use without synchronisation; the instance holds no state of
     * its own, since all data stays in the preferences file.
     */
    public static SharedPreferencesUtils getInstance(){
        if (instance == null) {
            instance = new SharedPreferencesUtils();
        }
        return instance;
    }

    public void putString(String key, String value) {
        ExeeoLifeApplication.getApp().getSharedPreferences(SHARED_PREFERENCES_NAME,
                Context.MODE_PRIVATE).edit().putString(key, value).apply();
    }

    public String getString(String key){
        // A missing key returns "" rather than null.
        return getDefString(key, "");
    }

    public String getDefString(String key, String defValue){
        return ExeeoLifeApplication.getApp().getSharedPreferences(SHARED_PREFERENCES_NAME,
                Context.MODE_PRIVATE).getString(key, defValue);
    }

    public void putInt(String key, int value) {
        ExeeoLifeApplication.getApp().getSharedPreferences(SHARED_PREFERENCES_NAME,
                Context.MODE_PRIVATE).edit().putInt(key, value).apply();
    }

    public int getInt(String key) {
        // A missing key returns 0; getBoolean below returns false in the same case.
        return ExeeoLifeApplication.getApp().getSharedPreferences(SHARED_PREFERENCES_NAME,
                Context.MODE_PRIVATE).getInt(key, 0);
    }

    public void putBoolean(String key, boolean value) {
        ExeeoLifeApplication.getApp().getSharedPreferences(SHARED_PREFERENCES_NAME,
                Context.MODE_PRIVATE).edit().putBoolean(key, value).apply();
    }

    public boolean getBoolean(String key) {
        return ExeeoLifeApplication.getApp().getSharedPreferences(SHARED_PREFERENCES_NAME,
                Context.MODE_PRIVATE).getBoolean(key, false);
    }

    public void putObject(String key, Object value) {
        // The value is stored as a JSON string under key, so it can also be read back as text with
        // getString.
        ExeeoLifeApplication.getApp().getSharedPreferences(SHARED_PREFERENCES_NAME,
                Context.MODE_PRIVATE).edit().putString(key, JSONUtils.Object2Json(value)).apply();

    }

    public <T> T getObject(String key, Class<T> clazz) {
        // A missing key gives "", which is passed to JSONUtils.Json2Object as it is.
        String json = ExeeoLifeApplication.getApp().getSharedPreferences(SHARED_PREFERENCES_NAME,
                Context.MODE_PRIVATE).getString(key, "");
        return JSONUtils.Json2Object(json, clazz);
    }
}
