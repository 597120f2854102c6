/*
 * Keeps the title, message, button texts and single mode in fields set by the chained setters, and
 * copies them into the views only in refreshView. The views exist only after onCreate, which the
 * first show triggers. refreshView therefore runs at the end of onCreate and again after every
 * show, and setters called between showings take effect on the next show.
 */
package com.solbetro.exeedlife.widget;

import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.solbetro.exeedlife.R;

/**
 * Confirm dialog built fluently: title, message, a positive and a negative button (or only the
 * positive one with setSingle(true)). Taps go to the OnClickBottomListener, which dismisses the
 * dialog itself. The layout (common_dialog_layout by default, or the one given) holds the views
 * title, message, positive, negtive and column_line.
 */
public class CommonDialog extends Dialog {
    /**
     * The layout must hold all five ids, since the views found in onCreate are used without null
     * checks.
     */
    private final int layoutRes;
    private TextView titleTv;
    private TextView messageTv;
    private Button positiveBn;
    private Button negtiveBn;
    private View columnLineView;

    private String title;
    private String message;
    private String positive;
    private String negtive;
    private boolean isSingle = false;
    private OnClickBottomListener onClickBottomListener;

    public CommonDialog(Context context) {
        this(context, R.layout.common_dialog_layout);
    }

    public CommonDialog(Context context, int layoutRes) {
        super(context, R.style.dialogTheme);
        this.layoutRes = layoutRes;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(layoutRes);
        if (getWindow() != null) {
            // A colour of 0 is fully transparent, so only the layout's own background shows around
            // the content.
            getWindow().setBackgroundDrawable(new ColorDrawable(0));
        }
        // A tap outside leaves the dialog open, so closing is left to the button callbacks.
        setCanceledOnTouchOutside(false);
        titleTv = findViewById(R.id.title);
        messageTv = findViewById(R.id.message);
        positiveBn = findViewById(R.id.positive);
        negtiveBn = findViewById(R.id.negtive);
        columnLineView = findViewById(R.id.column_line);
        positiveBn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // With no listener set the button does nothing, and it does not close the dialog
                // either.
                if (onClickBottomListener != null) {
                    onClickBottomListener.onPositiveClick();
                }
            }
        });
        negtiveBn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onClickBottomListener != null) {
                    onClickBottomListener.onNegtiveClick();
                }
            }
        });
        refreshView();
    }

    @Override
    public void show() {
        super.show();
        refreshView();
    }

    private void refreshView() {
        // Before onCreate the views are still null, so the values wait in their fields until
        // onCreate calls this.
        if (titleTv == null) {
            return;
        }
        if (TextUtils.isEmpty(title)) {
            titleTv.setVisibility(View.GONE);
        } else {
            titleTv.setText(title);
            titleTv.setVisibility(View.VISIBLE);
        }
        // An empty message leaves whatever text the view already holds, while an empty title hides
        // the title view.
        if (!TextUtils.isEmpty(message)) {
            messageTv.setText(message);
        }
        // A null or empty label falls back to the default text.
        positiveBn.setText(TextUtils.isEmpty(positive) ? "确定" : positive);
        negtiveBn.setText(TextUtils.isEmpty(negtive) ? "取消" : negtive);
        // Single mode hides both the negative button and the line between the two buttons.
        if (isSingle) {
            columnLineView.setVisibility(View.GONE);
            negtiveBn.setVisibility(View.GONE);
        } else {
            columnLineView.setVisibility(View.VISIBLE);
            negtiveBn.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Each setter only stores its value, so call it before show, or call show again to apply it.
     */
    public CommonDialog setOnClickBottomListener(OnClickBottomListener onClickBottomListener) {
        this.onClickBottomListener = onClickBottomListener;
        return this;
    }

    public CommonDialog setMessage(String message) {
        this.message = message;
        return this;
    }

    public CommonDialog setTitle(String title) {
        this.title = title;
        return this;
    }

    public CommonDialog setPositive(String positive) {
        this.positive = positive;
        return this;
    }

    public CommonDialog setNegtive(String negtive) {
        this.negtive = negtive;
        return this;
    }

    public CommonDialog setSingle(boolean single) {
        isSingle = single;
        return this;
    }

    /**
     * The dialog never dismisses itself on these callbacks, so the implementation must call
     * dismiss.
     */
    public interface OnClickBottomListener {
        void onPositiveClick();

        void onNegtiveClick();
    }
}
