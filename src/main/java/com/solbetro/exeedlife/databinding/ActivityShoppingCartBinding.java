/*
 * Holds typed references to the views of R.layout.activity_shopping_cart: an included title bar, a
 * refresh container, two RecyclerViews, a select-all image, two RelativeLayouts and nine text
 * views. inflate builds the view tree and passes its root to bind. bind looks up sixteen entries
 * in a fixed order, binds the title bar through LayoutTitleTopBinding, and constructs the binding
 * only when all are present. The first missing entry stops the search and is named in a
 * NullPointerException.
 */
package com.solbetro.exeedlife.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.noober.background.view.BLImageView;
import com.noober.background.view.BLTextView;
import com.solbetro.exeedlife.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class ActivityShoppingCartBinding implements ViewBinding {
  /**
   * The LinearLayout root, returned by getRoot; the cast in bind depends on this type.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LayoutTitleTopBinding icTop;

  /**
   * A BLImageView, not a plain ImageView; bind's cast requires the view with this id to be that
   * class.
   */
  @NonNull
  public final BLImageView ivSelectAll;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RelativeLayout rlSettlement;

  @NonNull
  public final RelativeLayout rlSxGoodTitle;

  /**
   * This and rvInvalidGoods are separate lists, each looked up by its own id, so both must exist
   * in the layout.
   */
  @NonNull
  public final RecyclerView rvGoods;

  @NonNull
  public final RecyclerView rvInvalidGoods;

  @NonNull
  public final TextView tvAmountOfMoney;

  /**
   * tvDelete and tvSettlement are BLTextViews, while the other text fields are plain TextViews, so
   * changing their class in the layout also means changing these types.
   */
  @NonNull
  public final BLTextView tvDelete;

  @NonNull
  public final TextView tvSelectAll;

  @NonNull
  public final TextView tvSelected;

  @NonNull
  public final BLTextView tvSettlement;

  @NonNull
  public final TextView tvSxClean;

  @NonNull
  public final TextView tvSxGoodsNum;

  @NonNull
  public final TextView tvZj;

  /**
   * Private; bind calls it only after all sixteen checks pass, so each field the constructor sets
   * is non-null.
   */
  private ActivityShoppingCartBinding(@NonNull LinearLayout rootView,
      @NonNull LayoutTitleTopBinding icTop, @NonNull BLImageView ivSelectAll,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull RelativeLayout rlSettlement,
      @NonNull RelativeLayout rlSxGoodTitle, @NonNull RecyclerView rvGoods,
      @NonNull RecyclerView rvInvalidGoods, @NonNull TextView tvAmountOfMoney,
      @NonNull BLTextView tvDelete, @NonNull TextView tvSelectAll, @NonNull TextView tvSelected,
      @NonNull BLTextView tvSettlement, @NonNull TextView tvSxClean, @NonNull TextView tvSxGoodsNum,
      @NonNull TextView tvZj) {
    this.rootView = rootView;
    this.icTop = icTop;
    this.ivSelectAll = ivSelectAll;
    this.refreshLayout = refreshLayout;
    this.rlSettlement = rlSettlement;
    this.rlSxGoodTitle = rlSxGoodTitle;
    this.rvGoods = rvGoods;
    this.rvInvalidGoods = rvInvalidGoods;
    this.tvAmountOfMoney = tvAmountOfMoney;
    this.tvDelete = tvDelete;
    this.tvSelectAll = tvSelectAll;
    this.tvSelected = tvSelected;
    this.tvSettlement = tvSettlement;
    this.tvSxClean = tvSxClean;
    this.tvSxGoodsNum = tvSxGoodsNum;
    this.tvZj = tvZj;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityShoppingCartBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent and no attach, so the caller must place the returned root itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityShoppingCartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that inflate returns the layout's own root for bind rather than the
    // parent; addView does any attach and needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_shopping_cart, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityShoppingCartBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is assigned before each search, so a break leaves it equal to the id that was not found.
    missingId: {
      id = R.id.ic_top;
      View icTop = ViewBindings.findChildViewById(rootView, id);
      if (icTop == null) {
        break missingId;
      }
      // Only the include's presence is checked here; missing views inside the title bar are left
      // to LayoutTitleTopBinding.bind.
      LayoutTitleTopBinding binding_icTop = LayoutTitleTopBinding.bind(icTop);

      id = R.id.iv_select_all;
      BLImageView ivSelectAll = ViewBindings.findChildViewById(rootView, id);
      if (ivSelectAll == null) {
        break missingId;
      }

      // This layout's id is refresh_layout, while both search layouts in this package use
      // refreshLayout; the field name is the same in all three, so layout edits must keep each id
      // as shown.
      id = R.id.refresh_layout;
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.rl_settlement;
      RelativeLayout rlSettlement = ViewBindings.findChildViewById(rootView, id);
      if (rlSettlement == null) {
        break missingId;
      }

      id = R.id.rl_sx_good_title;
      RelativeLayout rlSxGoodTitle = ViewBindings.findChildViewById(rootView, id);
      if (rlSxGoodTitle == null) {
        break missingId;
      }

      id = R.id.rv_goods;
      // Each result is cast to its declared type, so a view with a matching id but another class
      // throws ClassCastException instead of breaking.
      RecyclerView rvGoods = ViewBindings.findChildViewById(rootView, id);
      if (rvGoods == null) {
        break missingId;
      }

      id = R.id.rv_invalid_goods;
      RecyclerView rvInvalidGoods = ViewBindings.findChildViewById(rootView, id);
      if (rvInvalidGoods == null) {
        break missingId;
      }

      id = R.id.tv_amount_of_money;
      TextView tvAmountOfMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvAmountOfMoney == null) {
        break missingId;
      }

      id = R.id.tv_delete;
      BLTextView tvDelete = ViewBindings.findChildViewById(rootView, id);
      if (tvDelete == null) {
        break missingId;
      }

      id = R.id.tv_select_all;
      TextView tvSelectAll = ViewBindings.findChildViewById(rootView, id);
      if (tvSelectAll == null) {
        break missingId;
      }

      id = R.id.tv_selected;
      TextView tvSelected = ViewBindings.findChildViewById(rootView, id);
      if (tvSelected == null) {
        break missingId;
      }

      id = R.id.tv_settlement;
      BLTextView tvSettlement = ViewBindings.findChildViewById(rootView, id);
      if (tvSettlement == null) {
        break missingId;
      }

      id = R.id.tv_sx_clean;
      TextView tvSxClean = ViewBindings.findChildViewById(rootView, id);
      if (tvSxClean == null) {
        break missingId;
      }

      id = R.id.tv_sx_goods_num;
      TextView tvSxGoodsNum = ViewBindings.findChildViewById(rootView, id);
      if (tvSxGoodsNum == null) {
        break missingId;
      }

      id = R.id.tv_zj;
      TextView tvZj = ViewBindings.findChildViewById(rootView, id);
      if (tvZj == null) {
        break missingId;
      }

      // Requires the layout root to be a LinearLayout; any other class throws ClassCastException
      // after all lookups succeed.
      return new ActivityShoppingCartBinding((LinearLayout) rootView, binding_icTop, ivSelectAll,
          refreshLayout, rlSettlement, rlSxGoodTitle, rvGoods, rvInvalidGoods, tvAmountOfMoney,
          tvDelete, tvSelectAll, tvSelected, tvSettlement, tvSxClean, tvSxGoodsNum, tvZj);
    }
    // Example: if the first fifteen entries are found but tv_zj is missing, nothing is
    // constructed, id equals R.id.tv_zj, and the message ends with that id's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
