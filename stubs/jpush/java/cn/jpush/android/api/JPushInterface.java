package cn.jpush.android.api;

import android.content.Context;
import android.util.Log;

/**
 * Stand-in for the JPush push service's entry point (the real push SDK is served by no registry and
 * its servers can't be reached here). init and setDebugMode only record their arguments; the alias set
 * with setAlias is kept in memory until deleteAlias. No connection is made and no push ever arrives by
 * itself: a push is simulated by sending a broadcast with one of the actions below to the app's
 * JPushMessageReceiver subclass (see that class for the extras it reads).
 */
public class JPushInterface {

    /** Broadcast action for a custom (pass-through) message; turned into onMessage. */
    public static final String ACTION_MESSAGE_RECEIVED = "cn.jpush.android.intent.MESSAGE_RECEIVED";
    /** Broadcast action for a notification the user opened; turned into onNotifyMessageOpened. */
    public static final String ACTION_NOTIFICATION_OPENED = "cn.jpush.android.intent.NOTIFICATION_OPENED";
    /** Intent extras read by JPushMessageReceiver. */
    public static final String EXTRA_MSG_ID = "cn.jpush.android.MSG_ID";
    public static final String EXTRA_TITLE = "cn.jpush.android.TITLE";
    public static final String EXTRA_MESSAGE = "cn.jpush.android.MESSAGE";
    public static final String EXTRA_EXTRA = "cn.jpush.android.EXTRA";
    public static final String EXTRA_NOTIFICATION_TITLE = "cn.jpush.android.NOTIFICATION_CONTENT_TITLE";
    public static final String EXTRA_ALERT = "cn.jpush.android.ALERT";

    private static final String TAG = "JPushStandIn";
    private static boolean debugMode;
    private static Context appContext;
    private static String alias;

    private JPushInterface() {
    }

    public static void setDebugMode(boolean debug) {
        debugMode = debug;
    }

    public static void init(Context context) {
        appContext = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        if (debugMode) Log.d(TAG, "init: push stand-in, no push server is contacted");
    }

    /** Keeps the alias in memory; sequence only tags the request. */
    public static void setAlias(Context context, int sequence, String newAlias) {
        alias = newAlias;
        if (debugMode) Log.d(TAG, "setAlias seq=" + sequence + " alias=" + newAlias);
    }

    public static void deleteAlias(Context context, int sequence) {
        alias = null;
        if (debugMode) Log.d(TAG, "deleteAlias seq=" + sequence);
    }
}
