package cn.jiguang.verifysdk.api;

import android.content.Context;
import android.util.Log;

/**
 * Stand-in for the JVerification one-tap (operator number) login SDK, served by no registry; the
 * operators' number-check service can't be had here. Every call answers that one-tap login is not
 * available (code -1, not one of the success codes), so the app falls back to its SMS-code
 * login as its code already does. No login page is ever shown; the UI config is only kept.
 */
public class JVerificationInterface {
    /** Result code for "one-tap login is not available here". */
    private static final int UNAVAILABLE = -1;
    private static final String UNAVAILABLE_MESSAGE = "one-tap login is not available here";
    private static final String TAG = "JVerifyStandIn";

    private static boolean debugMode;
    private static JVerifyUIConfig uiConfig;

    private JVerificationInterface() {
    }

    public static void setDebugMode(boolean debug) {
        debugMode = debug;
    }

    public static void init(Context context, int timeout, RequestCallback<String> callback) {
        if (callback != null) callback.onResult(UNAVAILABLE, UNAVAILABLE_MESSAGE);
    }

    public static void setCustomUIWithConfig(JVerifyUIConfig config) {
        uiConfig = config;
    }

    public static void preLogin(Context context, int timeout, PreLoginListener listener) {
        if (debugMode) Log.d(TAG, "preLogin: " + UNAVAILABLE_MESSAGE);
        if (listener != null) listener.onResult(UNAVAILABLE, UNAVAILABLE_MESSAGE);
    }

    public static void loginAuth(Context context, LoginSettings settings, VerifyListener listener) {
        if (listener != null) listener.onResult(UNAVAILABLE, UNAVAILABLE_MESSAGE, null);
    }

    /** There is never a login page to close. */
    public static void dismissLoginAuthActivity(boolean needCloseAnim, RequestCallback<String> callback) {
        if (callback != null) callback.onResult(UNAVAILABLE, "no login page is shown");
    }
}
