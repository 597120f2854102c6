/*
 * Maps one activity layout with seven required views, among them an EditText, a RecyclerView and a
 * nested title bar binding, onto final fields. inflate loads the layout detached, adds it to the
 * parent when asked, and delegates to bind. bind resolves the IDs one by one and either returns a
 * fully populated binding or throws a NullPointerException naming the missing ID. The layout's
 * root must be a LinearLayout, because bind casts it to that type.
 */
package com.solbetro.exeedlife.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.noober.background.view.BLLinearLayout;
import com.noober.background.view.BLTextView;
import com.solbetro.exeedlife.R;

public final class ActivityAfterSalesLogisticsInformationBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etNo;

  @NonNull
  public final LayoutTitleTopBinding icTop;

  @NonNull
  public final BLLinearLayout llLogistics;

  @NonNull
  public final RelativeLayout rlCompany;

  @NonNull
  public final RecyclerView rvImage;

  @NonNull
  public final TextView tvCompany;

  @NonNull
  public final BLTextView tvSubmit;

  /**
   * Fields are final and set once here, so a binding always refers to the view tree it was bound
   * to; a new tree needs a new bind call.
   */
  private ActivityAfterSalesLogisticsInformationBinding(@NonNull LinearLayout rootView,
      @NonNull EditText etNo, @NonNull LayoutTitleTopBinding icTop,
      @NonNull BLLinearLayout llLogistics, @NonNull RelativeLayout rlCompany,
      @NonNull RecyclerView rvImage, @NonNull TextView tvCompany, @NonNull BLTextView tvSubmit) {
    this.rootView = rootView;
    this.etNo = etNo;
    this.icTop = icTop;
    this.llLogistics = llLogistics;
    this.rlCompany = rlCompany;
    this.rvImage = rvImage;
    this.tvCompany = tvCompany;
    this.tvSubmit = tvSubmit;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAfterSalesLogisticsInformationBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAfterSalesLogisticsInformationBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while attachToRoot is false lets the root's XML layout params resolve against
    // it, yet leaves adding the view to the explicit addView below.
    View root = inflater.inflate(R.layout.activity_after_sales_logistics_information, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAfterSalesLogisticsInformationBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Lookups run in alphabetical ID order, from et_no through tv_submit; the first null ends the
    // block with id still set to that ID.
    missingId: {
      id = R.id.et_no;
      EditText etNo = ViewBindings.findChildViewById(rootView, id);
      if (etNo == null) {
        break missingId;
      }

      id = R.id.ic_top;
      View icTop = ViewBindings.findChildViewById(rootView, id);
      if (icTop == null) {
        break missingId;
      }
      // The included title bar view becomes a nested binding, and any exception from
      // LayoutTitleTopBinding.bind surfaces here before ll_logistics is checked.
      LayoutTitleTopBinding binding_icTop = LayoutTitleTopBinding.bind(icTop);

      id = R.id.ll_logistics;
      BLLinearLayout llLogistics = ViewBindings.findChildViewById(rootView, id);
      if (llLogistics == null) {
        break missingId;
      }

      id = R.id.rl_company;
      RelativeLayout rlCompany = ViewBindings.findChildViewById(rootView, id);
      if (rlCompany == null) {
        break missingId;
      }

      id = R.id.rv_image;
      RecyclerView rvImage = ViewBindings.findChildViewById(rootView, id);
      if (rvImage == null) {
        break missingId;
      }

      id = R.id.tv_company;
      TextView tvCompany = ViewBindings.findChildViewById(rootView, id);
      if (tvCompany == null) {
        break missingId;
      }

      id = R.id.tv_submit;
      BLTextView tvSubmit = ViewBindings.findChildViewById(rootView, id);
      if (tvSubmit == null) {
        break missingId;
      }

      // Reached only when all seven lookups returned non-null views.
      return new ActivityAfterSalesLogisticsInformationBinding((LinearLayout) rootView, etNo,
          binding_icTop, llLogistics, rlCompany, rvImage, tvCompany, tvSubmit);
    }
    // Converts the numeric id left by the break into its package:type/name string for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
