package com.solbetro.exeedlife.utils;

import android.content.Context;
import android.widget.Toast;

public class ToastUtils {

    /**
     * A short toast, made on the application context so it outlives the screen that asked.
     */
    public static void showToast(Context context, String text) {
        Toast.makeText(context.getApplicationContext(), text, Toast.LENGTH_SHORT).show();
    }
}
