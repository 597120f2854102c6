/*
 * Dialog base that defaults to the dialogTheme style and holds an optional two-button callback
 * that subclasses invoke.
 */
package com.solbetro.exeedlife.Base;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;

import androidx.annotation.NonNull;

import com.solbetro.exeedlife.R;

public class BaseDialog extends Dialog {
    protected OnClickListener clickListener;

    public void setClickListener(OnClickListener clickListener) {
        this.clickListener = clickListener;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    public BaseDialog(@NonNull Context context, int themeResId) {
        super(context, themeResId);
    }

    public BaseDialog(@NonNull Context context) {
        this(context, R.style.dialogTheme);
    }

    /**
     * Cancel and confirm actions; clickListener stays null until setClickListener is called.
     */
    public interface OnClickListener {
        void onCancel();

        void onConfim();
    }
}
