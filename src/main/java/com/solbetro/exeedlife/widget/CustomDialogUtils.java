/*
 * Shows a full-screen dialog built from dialog_share_video. It is pinned to the top, dims what
 * lies behind it, and is dismissed by tapping its tv_share view.
 */
package com.solbetro.exeedlife.widget;

import android.app.Activity;
import android.app.Dialog;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import com.solbetro.exeedlife.R;
import com.solbetro.exeedlife.utils.LogUtil;

public class CustomDialogUtils {


    public static void showCommonDialog(Activity mActivity, View view) {

        LogUtil.d("点击dialog");
        final Dialog dialog = new Dialog(mActivity, R.style.dialog);
        dialog.show();
        Window window = dialog.getWindow();
        LayoutInflater from = LayoutInflater.from(mActivity);
        View inflate = from.inflate(R.layout.dialog_share_video, null);
        window.setContentView(inflate);

        WindowManager.LayoutParams lp = window.getAttributes();
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.MATCH_PARENT;
        // Asks for the soft keyboard to stay visible while the dialog has focus.
        lp.softInputMode = WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE;
        //背景变暗
        lp.flags = WindowManager.LayoutParams.FLAG_DIM_BEHIND;
        // Darkens the content behind the dialog to half brightness.
        lp.dimAmount = 0.5f;//变暗程度
        window.setGravity(Gravity.TOP);
        window.setAttributes(lp);

        ImageView iv_bg = inflate.findViewById(R.id.iv_bg);
        // The root gets a translucent color resource, so the dim behind still shows through the
        // full-screen view.
        inflate.setBackgroundColor(mActivity.getColor(R.color.color_4D0D1436));

        TextView tv_share = inflate.findViewById(R.id.tv_share);
        tv_share.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });


        // Touches outside do not close the dialog. The back key can still cancel it, because
        // cancelable is left unchanged.
        dialog.setCanceledOnTouchOutside(false);
        dialog.setContentView(inflate);
        dialog.show();
    }


}
