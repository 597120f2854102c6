/*
 * Collects the views of the activity_star_share_list layout, rooted in a FrameLayout, into one
 * object: a submit button, a ConstraintLayout, four images, a MagicIndicator, a refresh layout,
 * four text views and a ConsecutiveViewPager. It has no included header binding, so every field is
 * a plain view found directly under the root. Both inflate overloads produce the tree and pass it
 * to bind. bind looks up all thirteen ids in field order and throws on the first that has no
 * matching view.
 */
package com.solbetro.exeedlife.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.donkingliang.consecutivescroller.ConsecutiveViewPager;
import com.solbetro.exeedlife.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import net.lucode.hackware.magicindicator.MagicIndicator;

public final class ActivityStarShareListBinding implements ViewBinding {

  /**
   * getRoot returns this as a FrameLayout, matching the cast in bind. Any other root type fails
   * there with ClassCastException.
   */
  private final FrameLayout rootView;

  public final AppCompatButton btSubmit;

  public final ConstraintLayout clBg;

  public final ImageView ivBack;

  public final ImageView ivBg;

  public final ImageView ivContent;

  public final ImageView ivShare;

  public final MagicIndicator magStarShare;

  public final SmartRefreshLayout refreshLayout;

  public final TextView tvApplyNum;

  public final TextView tvDes;

  public final TextView tvDynamicNum;

  public final TextView tvTitle;

  public final ConsecutiveViewPager vp;

  private ActivityStarShareListBinding(FrameLayout rootView, AppCompatButton btSubmit,
      ConstraintLayout clBg, ImageView ivBack, ImageView ivBg, ImageView ivContent,
      ImageView ivShare, MagicIndicator magStarShare, SmartRefreshLayout refreshLayout,
      TextView tvApplyNum, TextView tvDes, TextView tvDynamicNum, TextView tvTitle,
      ConsecutiveViewPager vp) {
    this.rootView = rootView;
    this.btSubmit = btSubmit;
    this.clBg = clBg;
    this.ivBack = ivBack;
    this.ivBg = ivBg;
    this.ivContent = ivContent;
    this.ivShare = ivShare;
    this.magStarShare = magStarShare;
    this.refreshLayout = refreshLayout;
    this.tvApplyNum = tvApplyNum;
    this.tvDes = tvDes;
    this.tvDynamicNum = tvDynamicNum;
    this.tvTitle = tvTitle;
    this.vp = vp;
  }

  @Override
  public FrameLayout getRoot() {
    return rootView;
  }

  public static ActivityStarShareListBinding inflate(LayoutInflater inflater) {
    // No parent is supplied, so the root's layout attributes produce no layout params and nothing
    // is attached.
    return inflate(inflater, null, false);
  }

  public static ActivityStarShareListBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Inflating with attach false keeps the returned view the layout root instead of the parent.
    // The parent still provides layout params, and the explicit addView attaches only when asked,
    // which needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_star_share_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ActivityStarShareListBinding bind(View rootView) {
    // The id of the view being looked up is kept so a missing one can be reported by name.
    int id;
    missingId: {
      id = R.id.bt_submit;
      // findChildViewById searches the views under rootView. A null result breaks out of the block
      // with id left on the missing view.
      AppCompatButton btSubmit = ViewBindings.findChildViewById(rootView, id);
      if (btSubmit == null) {
        break missingId;
      }

      id = R.id.cl_bg;
      ConstraintLayout clBg = ViewBindings.findChildViewById(rootView, id);
      if (clBg == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_bg;
      ImageView ivBg = ViewBindings.findChildViewById(rootView, id);
      if (ivBg == null) {
        break missingId;
      }

      id = R.id.iv_content;
      ImageView ivContent = ViewBindings.findChildViewById(rootView, id);
      if (ivContent == null) {
        break missingId;
      }

      id = R.id.iv_share;
      ImageView ivShare = ViewBindings.findChildViewById(rootView, id);
      if (ivShare == null) {
        break missingId;
      }

      // The indicator and the pager bound at vp are found independently, and this class does not
      // connect them.
      id = R.id.mag_star_share;
      MagicIndicator magStarShare = ViewBindings.findChildViewById(rootView, id);
      if (magStarShare == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.tv_apply_num;
      TextView tvApplyNum = ViewBindings.findChildViewById(rootView, id);
      if (tvApplyNum == null) {
        break missingId;
      }

      id = R.id.tv_des;
      TextView tvDes = ViewBindings.findChildViewById(rootView, id);
      if (tvDes == null) {
        break missingId;
      }

      id = R.id.tv_dynamic_num;
      TextView tvDynamicNum = ViewBindings.findChildViewById(rootView, id);
      if (tvDynamicNum == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // vp is the thirteenth and last lookup, so a tree missing only the pager performs all twelve
      // earlier searches before failing.
      id = R.id.vp;
      ConsecutiveViewPager vp = ViewBindings.findChildViewById(rootView, id);
      if (vp == null) {
        break missingId;
      }

      // Every lookup succeeded. The constructor arguments follow the same order as the fields and
      // the lookups.
      return new ActivityStarShareListBinding((FrameLayout) rootView, btSubmit, clBg, ivBack, ivBg,
          ivContent, ivShare, magStarShare, refreshLayout, tvApplyNum, tvDes, tvDynamicNum, tvTitle,
          vp);
    }
    // Reached only by a break. For a tree without bt_submit the message becomes Missing required
    // view with ID: com.solbetro.exeedlife:id/bt_submit, and nothing else is searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
