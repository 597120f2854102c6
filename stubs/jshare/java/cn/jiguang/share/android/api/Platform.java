package cn.jiguang.share.android.api;

import cn.jiguang.share.qqmodel.QQ;
import cn.jiguang.share.wechat.Wechat;
import cn.jiguang.share.wechat.WechatMoments;
import cn.jiguang.share.weibo.SinaWeibo;

/**
 * Stand-in for JShare's platform: the name of the platform a request was made for, handed back in the
 * listeners' callbacks. Share types and action codes are the values the app's code uses.
 */
public class Platform extends AbsPlatform {
    public static final int SHARE_WEBPAGE = 3;

    public static final int ACTION_AUTHORIZING = 1;
    public static final int ACTION_REMOVE_AUTHORIZING = 7;
    public static final int ACTION_SHARE = 9;

    static final int ERROR_UNKNOWN_PLATFORM = 40001;

    private final String name;

    Platform(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }

    static boolean isKnown(String name) {
        return Wechat.Name.equals(name) || WechatMoments.Name.equals(name) || QQ.Name.equals(name)
                || SinaWeibo.Name.equals(name);
    }

    @Override
    public String toString() {
        return name;
    }
}
