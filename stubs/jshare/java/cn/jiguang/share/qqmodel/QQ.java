package cn.jiguang.share.qqmodel;

/** Stand-in for JShare's QQ platform: only its name, passed to JShareInterface. */
public final class QQ {
    public static final String Name = "QQ";

    private QQ() {
    }
}
