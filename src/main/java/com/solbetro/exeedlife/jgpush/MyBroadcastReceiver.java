/*
 * Receives the broadcast that JGPushReceiver sends for pass-through push messages, parses its
 * "message" extra into an ExtraMessageBean, and shows the bean's message as a toast only when its
 * type is "8".
 */
package com.solbetro.exeedlife.jgpush;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.google.gson.JsonSyntaxException;
import com.solbetro.exeedlife.utils.JSONUtils;
import com.solbetro.exeedlife.utils.ToastUtils;

public class MyBroadcastReceiver extends BroadcastReceiver {
    @Override
    public void onReceive(Context context, Intent intent) {
        ExtraMessageBean bean = null;
        try {
            bean = JSONUtils.Json2Object(intent.getStringExtra("message"),ExtraMessageBean.class);
        } catch (JsonSyntaxException e) {
            e.printStackTrace();
        }
        // Malformed JSON leaves bean null, so nothing is shown, and any other type is ignored.
        if (bean != null && "8".equals(bean.getType())){
            ToastUtils.showToast(context,bean.getMessage());
        }
    }
}
