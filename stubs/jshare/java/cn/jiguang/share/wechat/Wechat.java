package cn.jiguang.share.wechat;

/** Stand-in for JShare's Wechat platform: only its name, passed to JShareInterface. */
public final class Wechat {
    public static final String Name = "Wechat";

    private Wechat() {
    }
}
