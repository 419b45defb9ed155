/*
 * Gives typed reads and writes over the default SharedPreferences of the current MainApplication,
 * through one lazily built instance. getInstance rebuilds that instance whenever MainApplication's
 * static instance is a different object, so a new application is not served through a wrapper
 * bound to an earlier one. Writes use apply, which updates the in-memory values at once and saves
 * to disk later, so an immediate read sees the new value. Missing strings read as null,
 * ibg_version as 0 and booleans as false.
 */
package com.eltevio.dgc.util.prefs;

import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import com.eltevio.dgc.MainApplication;

/**
 * 应用设置, 保存在应用的 SharedPreferences 中
 */
public class AppSettings {
    private static AppSettings instance;

    private final MainApplication application;
    private final SharedPreferences preferences;

    private AppSettings(MainApplication application) {
        this.application = application;
        this.preferences = PreferenceManager.getDefaultSharedPreferences(application);
    }

    /**
     * Synchronized so callers racing on a new application cannot each build their own instance.
     */
    public static synchronized AppSettings getInstance() {
        MainApplication application = MainApplication.getInstance();
        if (instance == null || instance.application != application) {
            instance = new AppSettings(application);
        }
        return instance;
    }

    public String getString(String key) {
        return preferences.getString(key, null);
    }

    public void putString(String key, String value) {
        preferences.edit().putString(key, value).apply();
    }

    public int getInt(String key, int defValue) {
        return preferences.getInt(key, defValue);
    }

    public void putInt(String key, int value) {
        preferences.edit().putInt(key, value).apply();
    }

    public boolean getBoolean(String key) {
        return preferences.getBoolean(key, false);
    }

    public String getSessionId() {
        return getString("session_id");
    }

    public String getUid() {
        return getString("uid");
    }

    public String getSecretKey() {
        return getString("secret_key");
    }

    public String getIbgKind() {
        return getString("ibg_kind");
    }

    public int getIbgVersion() {
        return getInt("ibg_version", 0);
    }

    public String getNetStatus() {
        return getString("net_status");
    }

    public void setNetStatus(String netStatus) {
        putString("net_status", netStatus);
    }

    public String getLatitude() {
        return getString("latitude");
    }

    public String getLongitude() {
        return getString("longitude");
    }

    public String getAddress() {
        return getString("address");
    }

    public String getApiPath() {
        return getString("api_path");
    }

    public String getNickName() {
        return getString("nick_name");
    }
}
