/*
 * Static access to the private kyzh_sdk preferences. init must run before any other method, since
 * each one uses the static sp field that init sets.
 */
package com.tellerel.sdk2.utils;

import android.content.Context;
import android.content.SharedPreferences;

public class SPUtils {
    public static SharedPreferences sp;

    public static void init(Context context) {
        sp = context.getSharedPreferences("kyzh_sdk", Context.MODE_PRIVATE);
    }

    public static void setFloatShow(boolean show) {
        // apply writes to disk later but updates memory at once, so a get right after this sees
        // the new value.
        sp.edit().putBoolean("float_show", show).apply();
    }

    public static boolean getFloatShow() {
        return sp.getBoolean("float_show", true);
    }

    public static void setSPAutoLogin(boolean autoLogin) {
        sp.edit().putBoolean("auto_login", autoLogin).apply();
    }

    public static boolean getSPAutoLogin() {
        return sp.getBoolean("auto_login", false);
    }

    public static void putString(String key, String value) {
        sp.edit().putString(key, value).apply();
    }

    public static String getString(String key) {
        return sp.getString(key, "");
    }
}
