/*
 * Shows a centred, full-screen dialog that reports a successful sign-in and the points gained. The
 * constructor only stores the count; the window and texts are set up in onCreate, which Dialog
 * runs when the dialog is first shown. The confirm button, back key and outside taps all close it.
 */
package com.solbetro.exeedlife.widget;

import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import com.solbetro.exeedlife.R;

public class SignDialog extends Dialog {
    private Context context;

    private String giftCount;

    public SignDialog(Context context, String giftCount) {
        super(context, R.style.dialogTheme);
        this.context = context;

        // Stored as text and placed into the strings unchanged, so for example "5" shows as "+5"
        // in each amount view.
        this.giftCount = giftCount;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        //设置对话框的样式和属性等
        Window window = getWindow();
        setContentView(R.layout.dialog_sign_success_view);
        window.addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        // A colour value of 0 is fully transparent, so only the layout's own background is visible
        // over the dimmed screen.
        window.setBackgroundDrawable(new ColorDrawable(0));
        WindowManager.LayoutParams params = window.getAttributes();
        params.gravity = Gravity.CENTER;
        params.height = WindowManager.LayoutParams.MATCH_PARENT;
        params.width = WindowManager.LayoutParams.MATCH_PARENT;
        getWindow().setAttributes(params);
        //允许返回键关闭
        setCancelable(true);
        //设置触摸dialog外部dialog消失
        setCanceledOnTouchOutside(true);

        initView();

    }

    private void initView() {
        TextView tvSignInfo = findViewById(R.id.tv_sign_info);
        TextView tvSignAmountOne = findViewById(R.id.tv_sign_amount_one);
        TextView tvSignAmountTwo = findViewById(R.id.tv_sign_amount_two);
        TextView tvSignAmountThree = findViewById(R.id.tv_sign_amount_three);
        // The summary line breaks after the success text and then shows the count with the points
        // label.
        tvSignInfo.setText("签到成功\n恭喜获得 " + giftCount + " 积分");
        // All three amount views show the same count.
        tvSignAmountOne.setText("+"+giftCount);
        tvSignAmountTwo.setText("+"+giftCount);
        tvSignAmountThree.setText("+"+giftCount);
        findViewById(R.id.btn_confirm).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
    }
}
