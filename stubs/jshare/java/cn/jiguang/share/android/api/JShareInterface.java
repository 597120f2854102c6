package cn.jiguang.share.android.api;

import android.content.Context;
import android.util.Log;

/**
 * Stand-in for the JShare social sharing / third-party sign-in SDK (served by no registry; the social
 * apps and their servers can't be had here).
 * share: nothing is sent anywhere; the request is taken as done and the listener is told onComplete
 * with the platform asked for (onError for a platform name it does not know).
 * authorize: signing in with a third-party account is a sign-in service, so it always answers onCancel.
 * removeAuthorize: no authorization is ever held, so removing it completes at once (action 7).
 */
public class JShareInterface {
    private static final String TAG = "JShareStandIn";
    private static boolean debugMode;
    private static PlatformConfig platformConfig;

    private JShareInterface() {
    }

    public static void init(Context context, PlatformConfig config) {
        AbsPlatform.setApplicationContext(context.getApplicationContext() != null ? context.getApplicationContext() : context);
        platformConfig = config;
    }

    public static void setDebugMode(boolean debug) {
        debugMode = debug;
    }

    public static void share(String platformName, ShareParams params, PlatActionListener listener) {
        Platform platform = new Platform(platformName);
        if (debugMode) Log.d(TAG, "share to " + platformName + ": " + params);
        if (listener == null) return;
        if (!Platform.isKnown(platformName)) {
            listener.onError(platform, Platform.ACTION_SHARE, Platform.ERROR_UNKNOWN_PLATFORM,
                    new IllegalArgumentException("unknown platform " + platformName));
            return;
        }
        listener.onComplete(platform, Platform.ACTION_SHARE, new java.util.HashMap<String, Object>());
    }

    /** Third-party sign-in is not available here: always answers cancel. */
    public static void authorize(String platformName, AuthListener listener) {
        if (debugMode) Log.d(TAG, "authorize " + platformName + ": sign-in service not available, cancelled");
        if (listener != null) listener.onCancel(new Platform(platformName), Platform.ACTION_AUTHORIZING);
    }

    public static void removeAuthorize(String platformName, AuthListener listener) {
        if (listener != null) listener.onComplete(new Platform(platformName), Platform.ACTION_REMOVE_AUTHORIZING, null);
    }
}
