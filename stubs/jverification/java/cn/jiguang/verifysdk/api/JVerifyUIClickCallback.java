package cn.jiguang.verifysdk.api;

import android.content.Context;
import android.view.View;

/** Stand-in for JVerification's custom-view click callback; the stand-in shows no page, so it is never called. */
public interface JVerifyUIClickCallback {
    void onClicked(Context context, View view);
}
