// Stands in for the base UI library's MMKV store (the library is not in this repository, and
// MMKV stores through native libraries that cannot load on the JVM): the same calls kept in
// the application's SharedPreferences.
package com.zaltabex.libbasecoreui.utils;

import android.content.Context;
import android.content.SharedPreferences;

import com.blankj.utilcode.util.Utils;

public class MmkvUtils {
    private static SharedPreferences prefs() {
        return Utils.getApp().getSharedPreferences("mmkv", Context.MODE_PRIVATE);
    }

    public static long get(String key, long defaultValue) {
        return prefs().getLong(key, defaultValue);
    }

    public static void save(String key, long value) {
        prefs().edit().putLong(key, value).apply();
    }
}
