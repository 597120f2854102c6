package cn.jiguang.share.android.model;

/**
 * Stand-in for JShare's response data: holds the platform's raw answer. The stand-in never signs in,
 * so it never builds one; the type exists for the app's listeners.
 */
public class BaseResponseInfo {
    private final String originData;

    public BaseResponseInfo(String originData) {
        this.originData = originData;
    }

    public String getOriginData() {
        return originData;
    }

    @Override
    public String toString() {
        return getClass().getSimpleName() + "{originData='" + originData + "'}";
    }
}
