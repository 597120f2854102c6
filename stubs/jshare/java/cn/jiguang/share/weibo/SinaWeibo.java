package cn.jiguang.share.weibo;

/** Stand-in for JShare's SinaWeibo platform: only its name, passed to JShareInterface. */
public final class SinaWeibo {
    public static final String Name = "SinaWeibo";

    private SinaWeibo() {
    }
}
