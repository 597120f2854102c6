package cn.jiguang.share.android.api;

import android.content.Context;

/**
 * Stand-in for JShare's platform base class: holds the application context that
 * JShareInterface.init was given (null before init).
 */
public abstract class AbsPlatform {
    private static Context applicationContext;

    public static Context getApplicationContext() {
        return applicationContext;
    }

    static void setApplicationContext(Context context) {
        applicationContext = context;
    }
}
