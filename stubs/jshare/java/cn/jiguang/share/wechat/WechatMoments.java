package cn.jiguang.share.wechat;

/** Stand-in for JShare's WechatMoments platform: only its name, passed to JShareInterface. */
public final class WechatMoments {
    public static final String Name = "WechatMoments";

    private WechatMoments() {
    }
}
