/*
 * Keeps the member id, the account and the last latitude and longitude as strings in the shared
 * preferences file "user", with each access opening a new SPUtils on it. A key never written reads
 * back as the default given in get, and the login state is just whether the member id is
 * non-empty, so logout writes empty values instead of removing keys.
 */
package com.alsavo.user.ui.config;

import android.text.TextUtils;

import com.and.yzy.frame.util.SPUtils;

/**
 * The logged-in member and the last location, kept in shared preferences.
 */
public class UserManger {

    private static String get(String key) {
        // The default is returned when the key is absent, so isLogin counts a fresh install as
        // logged out.
        return (String) new SPUtils("user").get(key, "");
    }

    private static void put(String key, String value) {
        new SPUtils("user").put(key, value);
    }

    public static boolean isLogin() {
        return !TextUtils.isEmpty(getM_id());
    }

    public static String getM_id() {
        return get("m_id");
    }

    public static void setM_id(String m_id) {
        put("m_id", m_id);
    }

    public static void setAccount(String account) {
        put("account", account);
    }

    public static void logout() {
        // Clearing m_id is what ends the login; the account is cleared with it so neither outlives
        // the session.
        setM_id("");
        setAccount("");
    }

    public static String getBaiDuLat() {
        return get("lat");
    }

    public static void setBaiDuLat(String lat) {
        put("lat", lat);
    }

    public static String getBaiDuLon() {
        return get("lon");
    }

    public static void setBaiDuLon(String lon) {
        put("lon", lon);
    }
}
