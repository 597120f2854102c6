/*
 * Holds typed references to the views of the activity_input_code layout: a Button, the included
 * title bar, a PhoneCode widget and a TextView under a LinearLayout root. Both inflate overloads
 * produce the root and pass it to bind. bind looks up the four views in a fixed order and throws,
 * naming the first one it cannot find.
 */
package com.solbetro.exeedlife.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solbetro.exeedlife.R;
import com.solbetro.exeedlife.widget.PhoneCode;

/**
 * 短信验证码
 */
public final class ActivityInputCodeBinding implements ViewBinding {

  @NonNull
  private final LinearLayout rootView;
  @NonNull
  public final Button btnSend;
  /**
   * Wraps the view found under R.id.ic_top; the title bar's inner views are resolved by
   * LayoutTitleTopBinding.bind.
   */
  @NonNull
  public final LayoutTitleTopBinding icTop;
  @NonNull
  public final PhoneCode pcCode;
  @NonNull
  public final TextView tvFsPhone;

  private ActivityInputCodeBinding(@NonNull LinearLayout rootView, @NonNull Button btnSend,
      @NonNull LayoutTitleTopBinding icTop, @NonNull PhoneCode pcCode,
      @NonNull TextView tvFsPhone) {
    this.rootView = rootView;
    this.btnSend = btnSend;
    this.icTop = icTop;
    this.pcCode = pcCode;
    this.tvFsPhone = tvFsPhone;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityInputCodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityInputCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false returns the layout's root rather than parent, so bind gets the right
    // view. If attachToParent is true while parent is null, the call fails at addView.
    View root = inflater.inflate(R.layout.activity_input_code, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityInputCodeBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    // A null lookup breaks out here, leaving id on the missing view. For example, a layout lacking
    // pc_code reports pc_code, because btn_send and ic_top were found first.
    missingId: {
      id = R.id.btn_send;
      Button btnSend = ViewBindings.findChildViewById(rootView, id);
      if (btnSend == null) {
        break missingId;
      }

      id = R.id.ic_top;
      View icTop = ViewBindings.findChildViewById(rootView, id);
      if (icTop == null) {
        break missingId;
      }
      LayoutTitleTopBinding binding_icTop = LayoutTitleTopBinding.bind(icTop);

      id = R.id.pc_code;
      PhoneCode pcCode = ViewBindings.findChildViewById(rootView, id);
      if (pcCode == null) {
        break missingId;
      }

      id = R.id.tv_fs_phone;
      TextView tvFsPhone = ViewBindings.findChildViewById(rootView, id);
      if (tvFsPhone == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout and throws ClassCastException
      // otherwise.
      return new ActivityInputCodeBinding((LinearLayout) rootView, btnSend, binding_icTop, pcCode,
          tvFsPhone);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
