package com.m7.imkfsdk;

import android.app.Activity;
import android.widget.Toast;

import java.lang.ref.WeakReference;

/**
 * Stand-in for the 7moor customer-service chat launcher (the 7moor SDK is served by no registry and
 * its chat service can't be had here). initSdkChat opens no chat: it records the request and tells
 * the user, with a Toast on the activity given to setHelper, that customer chat is not available here.
 */
public class KfStartHelper {
    private static final KfStartHelper INSTANCE = new KfStartHelper();

    private WeakReference<Activity> activity = new WeakReference<>(null);
    private String accessId;
    private String userName;
    private String userId;

    private KfStartHelper() {
    }

    public static KfStartHelper getInstance() {
        return INSTANCE;
    }

    public void setHelper(Activity activity) {
        this.activity = new WeakReference<>(activity);
    }

    public void initSdkChat(String accessId, String userName, String userId) {
        this.accessId = accessId;
        this.userName = userName;
        this.userId = userId;
        Activity current = activity.get();
        if (current != null && !current.isFinishing()) {
            Toast.makeText(current, "在线客服暂不可用（此环境无法连接客服服务）", Toast.LENGTH_SHORT).show();
        }
    }
}
