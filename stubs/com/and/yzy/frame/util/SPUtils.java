// Stand-in for the app framework com.and.yzy.frame (not served): one shared-preferences file; values keep the
// type of their default.
package com.and.yzy.frame.util;

import android.content.SharedPreferences;

import com.and.yzy.frame.application.BaseApplication;

public class SPUtils {
    private final SharedPreferences sp;

    public SPUtils(String name) {
        sp = BaseApplication.getInstance().getSharedPreferences(name, 0);
    }

    public Object get(String key, Object defaultValue) {
        if (defaultValue instanceof Integer) {
            return sp.getInt(key, (Integer) defaultValue);
        }
        return sp.getString(key, (String) defaultValue);
    }

    public void put(String key, Object value) {
        if (value instanceof Integer) {
            sp.edit().putInt(key, (Integer) value).apply();
        } else {
            sp.edit().putString(key, (String) value).apply();
        }
    }
}
