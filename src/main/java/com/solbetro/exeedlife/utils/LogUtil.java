/*
 * Wraps android.util.Log so that output appears only while sIsDebug is true, which init sets
 * together with a prefix tag. Each message tag is "[" + sTAG + "]" followed by the caller's tag,
 * if one is given.
 */
package com.solbetro.exeedlife.utils;

import android.util.Log;

public class LogUtil {
    /**
     * Static and mutable, so one init call changes logging for the whole process; callers such as
     * JShareUtils also read it directly to skip building log strings.
     */
    public static boolean sIsDebug = false;
    public static String sTAG = "LogUtil";

    public static void init(String tag, boolean isDebug) {
        sTAG = tag;
        sIsDebug = isDebug;
    }

    public static void d(String tag, String msg) {
        if (sIsDebug) {
            Log.d("[" + sTAG + "]" + tag, msg);
        }
    }

    public static void d(String msg) {
        if (sIsDebug) {
            Log.d("[" + sTAG + "]", msg);
        }
    }

    public static void v(String tag, String msg) {
        if (sIsDebug) {
            Log.v("[" + sTAG + "]" + tag, msg);
        }
    }

    public static void i(String tag, String msg) {
        // Both i overloads write at warning priority through Log.w, not at info priority.
        if (sIsDebug) {
            Log.w("[" + sTAG + "]" + tag, msg);
        }
    }

    public static void i(String msg) {
        if (sIsDebug) {
            Log.w("[" + sTAG + "]", msg);
        }
    }

    public static void w(String tag, String msg) {
        if (sIsDebug) {
            Log.w("[" + sTAG + "]" + tag, msg);
        }
    }

    public static void e(String tag, String msg) {
        if (sIsDebug) {
            Log.e("[" + sTAG + "]" + tag, msg);
        }
    }

    public static void e(String msg) {
        if (sIsDebug) {
            Log.e("[" + sTAG + "]", msg);
        }
    }
}
