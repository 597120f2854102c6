package cn.jiguang.verifysdk.api;

/** Stand-in for JVerification's login listener (the stand-in always answers code -1, unavailable). */
public interface VerifyListener {
    void onResult(int code, String content, String operator);
}
