/*
 * Stores and reads boolean flags in the app's private SharedPreferences file share_data; both
 * methods cast the Object argument to Boolean, so any other type throws ClassCastException and a
 * null value or default throws NullPointerException on unboxing.
 */
package com.lorbevel.sdk;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * 本地保存的设置 (SharedPreferences); the values that the app keeps are booleans
 */
public class SPUtils {

    private static final String FILE_NAME = "share_data";

    private static SharedPreferences preferences(Context context) {
        return context.getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE);
    }

    /**
     * 保存数据
     */
    public static void put(Context context, String key, Object object) {
        // apply writes to disk in the background, but the new value is already visible to a
        // following get.
        preferences(context).edit().putBoolean(key, (Boolean) object).apply();
    }

    /**
     * 读取数据, or the default value when none is kept
     */
    public static Object get(Context context, String key, Object defaultObject) {
        return preferences(context).getBoolean(key, (Boolean) defaultObject);
    }
}
