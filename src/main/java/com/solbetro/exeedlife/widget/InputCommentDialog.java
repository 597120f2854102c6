/*
 * Inflates its view through view binding in onCreate, stretches the window over the screen
 * anchored at the bottom, and opens the keyboard. rlInputDlgView is the area that closes the box,
 * rlComment is the box itself, ivConfirm sends and etInputMessage takes the text. Every way of
 * closing passes through the overridden dismiss, so the listener's dismiss also fires after a
 * send.
 */
package com.solbetro.exeedlife.widget;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Toast;

import com.solbetro.exeedlife.databinding.DialogInputCommentBinding;

/**
 * Bottom comment box (dialog_input_comment). Send hands the trimmed text to
 * OnTextSendListener.onTextSend and closes the box; closing it in any way calls
 * OnTextSendListener.dismiss. A tap on the dimmed area above the box closes it.
 */
public class InputCommentDialog extends Dialog {
    /**
     * binding stays null until onCreate, so nothing may reach it before the dialog is first shown.
     */
    private DialogInputCommentBinding binding;
    private OnTextSendListener onTextSendListener;

    public InputCommentDialog(Context context, int theme) {
        super(context, theme);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DialogInputCommentBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        Window window = getWindow();
        if (window != null) {
            WindowManager.LayoutParams params = window.getAttributes();
            params.gravity = Gravity.BOTTOM;
            params.width = WindowManager.LayoutParams.MATCH_PARENT;
            // The window fills the screen so the outer view can catch taps above the box, and
            // ADJUST_RESIZE shrinks it so the box sits above the keyboard.
            params.height = WindowManager.LayoutParams.MATCH_PARENT;
            window.setAttributes(params);
            window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE
                    | WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        }
        // Back and outside taps cancel the dialog, and cancel ends in dismiss, so the listener is
        // still told.
        setCanceledOnTouchOutside(true);
        binding.rlInputDlgView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        // Taps on the box itself must not reach the closing area behind it.
        binding.rlComment.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            }
        });
        binding.ivConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String msg = binding.etInputMessage.getText().toString().trim();
                // Input of only spaces trims to empty and is refused, and the box stays open.
                if (TextUtils.isEmpty(msg)) {
                    Toast.makeText(getContext(), "请输入评论内容", Toast.LENGTH_SHORT).show();
                    return;
                }
                if (onTextSendListener != null) {
                    onTextSendListener.onTextSend(msg);
                }
                // The field is cleared before closing so that the next showing starts empty.
                binding.etInputMessage.setText("");
                dismiss();
            }
        });
        // Focus goes to the input so the keyboard that SOFT_INPUT_STATE_VISIBLE opens types into
        // it.
        binding.etInputMessage.requestFocus();
    }

    @Override
    public void dismiss() {
        // The listener is told after the window has closed, whichever way the box was closed.
        super.dismiss();
        if (onTextSendListener != null) {
            onTextSendListener.dismiss();
        }
    }

    public void setOnTextSendListener(OnTextSendListener onTextSendListener) {
        this.onTextSendListener = onTextSendListener;
    }

    public interface OnTextSendListener {
        void onTextSend(String msg);

        void dismiss();
    }
}
