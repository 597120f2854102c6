package com.solbetro.exeedlife.widget;

import android.content.Context;
import android.text.Editable;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.solbetro.exeedlife.R;
import com.solbetro.exeedlife.databinding.PhoneCodeBinding;

/**
 * Six-box SMS code input (phone_code): a hidden EditText takes the digits and the six boxes show
 * them, with the line under the next box to fill highlighted. onInput fires on every change while
 * the code is incomplete; onSucess fires with the code once six digits are in.
 */
public class PhoneCode extends RelativeLayout {
    private static final int CODE_LENGTH = 6;
    private final PhoneCodeBinding binding;
    private final TextView[] codeViews;
    private final View[] lineViews;
    private OnInputListener onInputListener;

    public PhoneCode(Context context) {
        this(context, null);
    }

    public PhoneCode(Context context, AttributeSet attrs) {
        super(context, attrs);
        binding = PhoneCodeBinding.inflate(LayoutInflater.from(context), this, true);
        codeViews = new TextView[]{binding.tvCode1, binding.tvCode2, binding.tvCode3,
                binding.tvCode4, binding.tvCode5, binding.tvCode6};
        lineViews = new View[]{binding.v1, binding.v2, binding.v3, binding.v4, binding.v5, binding.v6};
        binding.etCode.setInputType(InputType.TYPE_CLASS_NUMBER);
        binding.etCode.setFilters(new InputFilter[]{new InputFilter.LengthFilter(CODE_LENGTH)});
        binding.etCode.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                showCode(s.toString());
            }
        });
        // Tapping any box puts the cursor back into the hidden field.
        binding.llCode.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                binding.etCode.requestFocus();
            }
        });
        showCode("");
    }

    private void showCode(String code) {
        for (int i = 0; i < CODE_LENGTH; i++) {
            codeViews[i].setText(i < code.length() ? String.valueOf(code.charAt(i)) : "");
            int color = i == code.length() ? R.color.color_C78E66 : R.color.color_C4C4C4;
            lineViews[i].setBackgroundColor(ContextCompat.getColor(getContext(), color));
        }
        if (onInputListener == null) {
            return;
        }
        if (code.length() == CODE_LENGTH) {
            onInputListener.onSucess(code);
        } else {
            onInputListener.onInput();
        }
    }

    /**
     * Fills in a code (for example one pasted from the clipboard), as if it had been typed.
     */
    public void setCode(String code) {
        binding.etCode.setText(code);
        binding.etCode.setSelection(binding.etCode.getText().length());
    }

    public void setOnInputListener(OnInputListener onInputListener) {
        this.onInputListener = onInputListener;
    }

    public interface OnInputListener {
        void onSucess(String code);

        void onInput();
    }
}
