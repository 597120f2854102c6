package com.solbetro.exeedlife.Base;

import android.content.Context;
import android.app.Dialog;
import android.os.Bundle;

import com.solbetro.exeedlife.databinding.LoadingBinding;

/**
 * The loading dialog shown while a request runs: a spinner and a line of text from the loading
 * layout. The back key and outside touches do not close it; its owner dismisses it.
 */
public class LoadingDialog extends Dialog {

    public LoadingDialog(Context context, int themeResId) {
        super(context, themeResId);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LoadingBinding binding = LoadingBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        setCancelable(false);
        setCanceledOnTouchOutside(false);
    }
}
