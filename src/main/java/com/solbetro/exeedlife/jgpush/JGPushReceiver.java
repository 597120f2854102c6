package com.solbetro.exeedlife.jgpush;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import cn.jpush.android.api.CustomMessage;
import cn.jpush.android.api.NotificationMessage;
import cn.jpush.android.service.JPushMessageReceiver;

import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.launcher.ARouter;
import com.solbetro.exeedlife.utils.JSONUtils;

import org.json.JSONException;
import org.json.JSONObject;

public class JGPushReceiver extends JPushMessageReceiver {

    @Override
    public void onMessage(Context context, CustomMessage customMessage) {
        super.onMessage(context, customMessage);
        System.out.println("消息透传" + customMessage.toString());
        // Custom messages are relayed as a broadcast to MyBroadcastReceiver, with the raw extra
        // JSON under the "message" key.
        Intent intent = new Intent(context,MyBroadcastReceiver.class);
        intent.putExtra("message",customMessage.extra);
        context.sendBroadcast(intent);
    }

    @Override
    public void onNotifyMessageOpened(Context context, NotificationMessage notificationMessage) {
        System.out.println("极光推送扩展消息：" + notificationMessage.notificationExtras);
        NotifyOpenBean bean = null;
        try {
            // The "extras" field holds a JSON string that is parsed a second time into
            // NotifyOpenBean. A missing key throws JSONException and leaves bean null.
            bean = JSONUtils.Json2Object((String) new JSONObject(notificationMessage.notificationExtras).get("extras"),NotifyOpenBean.class);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        if (bean == null) return;
         // The android entry's url is an ARouter path. Each parameter is passed as a string extra
         // under its own name.
         // The parameters also ride on the route's uri, so ARouter hands the ones a screen declares
         // with @Autowired over in their declared types (an int read as getIntExtra).
         Uri.Builder uri = Uri.parse(bean.getAndroid().getUrl()).buildUpon();
         for (TypeBean.ParameterBean p : bean.getAndroid().getParameter()) uri.appendQueryParameter(p.getName(), p.getValue());
         Postcard postcard = ARouter.getInstance().build(uri.build());
         for (int i = 0; i < bean.getAndroid().getParameter().size(); i++) {
             postcard.withString(bean.getAndroid().getParameter().get(i).getName(),bean.getAndroid().getParameter().get(i).getValue());
         }
         postcard.navigation();

    }
}
