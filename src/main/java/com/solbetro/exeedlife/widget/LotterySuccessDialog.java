/*
 * Builds the prize dialog from its view binding in onCreate, stretches its window over the whole
 * screen with a dimmed, transparent backdrop, and starts a CountDownTimer that updates the seconds
 * label and closes the dialog when it runs out. Every way of closing ends in the overridden
 * dismiss, which cancels the timer first so no tick or finish runs after the dialog has gone.
 */
package com.solbetro.exeedlife.widget;

import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import com.solbetro.exeedlife.R;
import com.solbetro.exeedlife.databinding.DialogLotteryDrawInfoViewBinding;

/**
 * Full-screen prize notice after a lottery draw (dialog_lottery_draw_info_view): shows the prize
 * and closes on either button, or by itself after a 5-second count-down shown in tv_count_down.
 */
public class LotterySuccessDialog extends Dialog {
    private static final int CLOSE_SECONDS = 5;
    private final String prize;
    private CountDownTimer countDownTimer;

    public LotterySuccessDialog(Context context, String prize) {
        super(context, R.style.dialogTheme);
        this.prize = prize;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        DialogLotteryDrawInfoViewBinding binding = DialogLotteryDrawInfoViewBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        Window window = getWindow();
        if (window != null) {
            window.addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
            // ColorDrawable(0) is fully transparent, so only the layout's own background shows,
            // and FLAG_DIM_BEHIND supplies the shade over the screen behind it.
            window.setBackgroundDrawable(new ColorDrawable(0));
            WindowManager.LayoutParams params = window.getAttributes();
            params.gravity = Gravity.CENTER;
            params.width = WindowManager.LayoutParams.MATCH_PARENT;
            params.height = WindowManager.LayoutParams.MATCH_PARENT;
            window.setAttributes(params);
        }
        setCancelable(true);
        setCanceledOnTouchOutside(true);
        binding.tvGiftName.setText(prize);
        View.OnClickListener close = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        };
        binding.btnClose.setOnClickListener(close);
        binding.btnConfirm.setOnClickListener(close);
        // Shown before the timer's first tick arrives.
        binding.tvCountDown.setText(CLOSE_SECONDS + "s");
        countDownTimer = new CountDownTimer(CLOSE_SECONDS * 1000L, 1000L) {
            @Override
            public void onTick(long millisUntilFinished) {
                // Rounds up, so the label counts 5 down to 1 and never shows 0: 4010 ms left gives
                // (4010 + 999) / 1000 = 5, and 3990 ms gives 4; plain truncation would drop to 4
                // almost at once.
                binding.tvCountDown.setText((millisUntilFinished + 999) / 1000 + "s");
            }

            @Override
            public void onFinish() {
                // Goes through the overridden dismiss, whose cancel of the already finished timer
                // does no harm.
                dismiss();
            }
        };
        countDownTimer.start();
    }

    @Override
    public void dismiss() {
        // countDownTimer is set only in onCreate, so it is still null if dismiss comes before the
        // dialog was ever shown.
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
        super.dismiss();
    }
}
