package cn.jiguang.verifysdk.api;

/** Stand-in for JVerification's login-page event listener; the stand-in shows no page, so it is never called. */
public abstract class AuthPageEventListener {
    public abstract void onEvent(int cmd, String msg);
}
