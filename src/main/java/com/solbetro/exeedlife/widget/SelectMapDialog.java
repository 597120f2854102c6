/*
 * Shows a bottom-anchored dialog with two choice buttons, a cancel button and a close view. The
 * choice buttons report 0 or 1 to MapNavigationListener and then close the dialog; cancel and
 * close only dismiss it. Back key and outside taps also dismiss it without calling the listener.
 */
package com.solbetro.exeedlife.widget;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import com.solbetro.exeedlife.R;

public class SelectMapDialog extends Dialog {

    private MapNavigationListener mapListener;

    public SelectMapDialog(Context context, MapNavigationListener mapListener) {
        super(context, R.style.dialogTheme);
        //设置对话框的样式和属性等
        Window window = getWindow();
        setContentView(R.layout.dialog_select_map_view);
        window.addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        window.setWindowAnimations(R.style.AnimUp);
        WindowManager.LayoutParams params = window.getAttributes();
        params.gravity = Gravity.BOTTOM;
        // Full-width and full-height window parameters let the layout fill the screen, while
        // gravity keeps it anchored at the bottom.
        params.height = WindowManager.LayoutParams.MATCH_PARENT;
        params.width = WindowManager.LayoutParams.MATCH_PARENT;
        getWindow().setAttributes(params);
        //允许返回键关闭
        setCancelable(true);
        //设置触摸dialog外部dialog消失
        setCanceledOnTouchOutside(true);

        // Must not be null: both choice buttons call it without a check.
        this.mapListener = mapListener;
        initView();

    }

    private void initView() {

        TextView btnGD = findViewById(R.id.btn_gd);
        TextView btnBD = findViewById(R.id.btn_bd);

        TextView btnCancel = findViewById(R.id.btn_cancel);

        View selectPictureClose = findViewById(R.id.select_picture_close);
        btnGD.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The listener is called before dismiss(), so it gets the index while the dialog
                // is still showing.
                mapListener.getMapIndex(0);
                dismiss();
            }
        });

        btnBD.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mapListener.getMapIndex(1);
                dismiss();
            }
        });

        btnCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });

        selectPictureClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
    }

    public interface MapNavigationListener{
        void getMapIndex(int value);
    }
}
