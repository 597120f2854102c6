package cn.jiguang.verifysdk.api;

/** Stand-in for JVerification's pre-login listener (the stand-in always answers code -1, unavailable). */
public interface PreLoginListener {
    void onResult(int code, String content);
}
