/*
 * A bottom-sheet dialog that hosts a picker. The constructor inflates the layout and pins the
 * window full-width at the screen bottom. The picker library then calls onCreate with the picker,
 * which adds the picker's view and wires the two buttons. It then calls showDialog to show the
 * dialog. Confirm lets the picker act on its choice before closing, while cancel, or a tap
 * outside, only closes.
 */
package com.solbetro.exeedlife.widget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.NonNull;

import com.solbetro.exeedlife.R;
import com.solbetro.exeedlife.databinding.DialogPickerviewBinding;

import org.jaaksi.pickerview.dialog.IPickerDialog;
import org.jaaksi.pickerview.picker.BasePicker;

/**
 * The app's dialog for every picker (BasePicker.sDefaultDialogCreator): a bottom sheet on
 * dialog_pickerview with cancel and confirm above the picker's columns. Confirm hands the choice to
 * the picker, then closes; cancel only closes.
 */
public class PickerDialog extends Dialog implements IPickerDialog {
    private final DialogPickerviewBinding binding;

    public PickerDialog(@NonNull Context context) {
        super(context, R.style.dialogTheme);
        binding = DialogPickerviewBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        Window window = getWindow();
        if (window != null) {
            WindowManager.LayoutParams params = window.getAttributes();
            // Bottom gravity with full width and wrap height makes a sheet along the lower edge;
            // this is skipped if the dialog has no window.
            params.gravity = Gravity.BOTTOM;
            params.width = WindowManager.LayoutParams.MATCH_PARENT;
            params.height = WindowManager.LayoutParams.WRAP_CONTENT;
            window.setAttributes(params);
        }
        setCanceledOnTouchOutside(true);
    }

    @Override
    public void onCreate(BasePicker picker) {
        // The default labels fill only buttons that the layout left empty.
        if (TextUtils.isEmpty(binding.btnCancel.getText())) {
            binding.btnCancel.setText("取消");
        }
        if (TextUtils.isEmpty(binding.btnConfirm.getText())) {
            binding.btnConfirm.setText("确定");
        }
        // The picker's view is added after the children already in the layout.
        binding.getRoot().addView(picker.view());
        binding.btnCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        binding.btnConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The picker handles its choice before the dialog closes; cancel dismisses without
                // calling the picker.
                picker.onConfirm();
                dismiss();
            }
        });
    }

    @Override
    public void showDialog() {
        // The library shows the dialog through this IPickerDialog method.
        show();
    }
}
