/*
 * Static helpers: a Log wrapper keyed by level codes, a null-or-empty string test, and int storage
 * in the SharedPreferences file named after the package plus "_preferences", which is the name
 * Android uses for an app's default preferences. getLaunchTimes depends on AppContextHolder having
 * set its context first.
 */
package com.talvitix.commons;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Log;

/**
 * Logging, string and preference helpers shared by the commons classes. Values are kept in the
 * app's default SharedPreferences.
 */
public class CommonUtils {
    static final String KEY_LAUNCH_TIMES = "launch_times";

    /**
     * Level 1 logs an event, 3 an error and 5 a placement refused by launch count; any other level
     * logs as debug.
     */
    public static void log(int level, String tag, String msg) {
        switch (level) {
            case 1:
                Log.i(tag, msg);
                break;
            case 3:
                Log.e(tag, msg);
                break;
            case 5:
                Log.w(tag, msg);
                break;
            default:
                Log.d(tag, msg);
                break;
        }
    }

    public static boolean isEmpty(String str) {
        return str == null || str.length() == 0;
    }

    static SharedPreferences getPreferences(Context context) {
        return context.getSharedPreferences(context.getPackageName() + "_preferences", Context.MODE_PRIVATE);
    }

    /**
     * Returns -1 for a key never written.
     */
    public static int getInt(Context context, String key) {
        return getPreferences(context).getInt(key, -1);
    }

    public static void putInt(Context context, String key, int value) {
        // apply updates the in-memory copy at once and writes to disk in the background, so an
        // immediate getInt already sees the new value.
        getPreferences(context).edit().putInt(key, value).apply();
    }

    /**
     * How many times the app process has been started, counting the current start.
     */
    public static int getLaunchTimes() {
        // Math.max turns the unset -1 into 0. Before AppContextHolder's first write this reads 0;
        // after that first write it reads 1.
        return Math.max(0, getInt(AppContextHolder.getContext(), KEY_LAUNCH_TIMES));
    }
}
