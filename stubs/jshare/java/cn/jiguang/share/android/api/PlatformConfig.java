package cn.jiguang.share.android.api;

import java.util.HashMap;
import java.util.Map;

/**
 * Stand-in for JShare's platform configuration: only records the keys it is given (they are never
 * sent anywhere).
 */
public class PlatformConfig {
    private final Map<String, String[]> keys = new HashMap<>();

    public PlatformConfig setWechat(String appId, String appSecret) {
        keys.put("Wechat", new String[]{appId, appSecret});
        return this;
    }

    public PlatformConfig setQQ(String appId, String appKey) {
        keys.put("QQ", new String[]{appId, appKey});
        return this;
    }

    public PlatformConfig setSinaWeibo(String appKey, String appSecret, String redirectUrl) {
        keys.put("SinaWeibo", new String[]{appKey, appSecret, redirectUrl});
        return this;
    }
}
