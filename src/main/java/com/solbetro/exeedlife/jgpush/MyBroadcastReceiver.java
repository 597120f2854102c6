package com.solbetro.exeedlife.jgpush;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.solbetro.exeedlife.utils.JSONUtils;
import com.solbetro.exeedlife.utils.ToastUtils;

public class MyBroadcastReceiver extends BroadcastReceiver {
    @Override
    public void onReceive(Context context, Intent intent) {
        // Reads the JSON that JGPushReceiver.onMessage puts under "message". Only type "8" is
        // shown as a toast.
        ExtraMessageBean bean = JSONUtils.Json2Object(intent.getStringExtra("message"),ExtraMessageBean.class);
        if (bean.getType().equals("8")){
            ToastUtils.showToast(context,bean.getMessage());
        }
    }
}
