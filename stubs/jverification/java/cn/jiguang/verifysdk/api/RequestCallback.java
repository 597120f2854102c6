package cn.jiguang.verifysdk.api;

/** Stand-in for JVerification's result callback (see JVerificationInterface). */
public interface RequestCallback<T> {
    void onResult(int code, T result);
}
