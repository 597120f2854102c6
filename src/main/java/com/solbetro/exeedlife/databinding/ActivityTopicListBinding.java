/*
 * Gives typed access to the nine child views of the activity_topic_list layout, with a FrameLayout
 * as the root. The inflate overloads build the tree and hand its root to bind. bind looks up each
 * child by id and returns a filled instance, or throws a NullPointerException naming the first id
 * it cannot find.
 */
package com.solbetro.exeedlife.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.donkingliang.consecutivescroller.ConsecutiveViewPager;
import com.solbetro.exeedlife.R;
import com.solbetro.exeedlife.widget.showallview.ShowAllTextView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import net.lucode.hackware.magicindicator.MagicIndicator;

/**
 * Only bind creates instances, and it does so only after every lookup has succeeded, so no field
 * is ever null.
 */
public final class ActivityTopicListBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final AppCompatButton btPublish;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivContent;

  @NonNull
  public final MagicIndicator magTopicList;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  /**
   * Typed as ShowAllTextView, so the view under tv_content must be that class or a subclass, or
   * bind throws ClassCastException.
   */
  @NonNull
  public final ShowAllTextView tvContent;

  @NonNull
  public final TextView tvDynamicNum;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final ConsecutiveViewPager vp;

  /**
   * The argument order must match the call in bind, since tvDynamicNum and tvTitle are both
   * TextView and a swap would compile.
   */
  private ActivityTopicListBinding(@NonNull FrameLayout rootView,
      @NonNull AppCompatButton btPublish, @NonNull ImageView ivBack, @NonNull ImageView ivContent,
      @NonNull MagicIndicator magTopicList, @NonNull SmartRefreshLayout refreshLayout,
      @NonNull ShowAllTextView tvContent, @NonNull TextView tvDynamicNum,
      @NonNull TextView tvTitle, @NonNull ConsecutiveViewPager vp) {
    this.rootView = rootView;
    this.btPublish = btPublish;
    this.ivBack = ivBack;
    this.ivContent = ivContent;
    this.magTopicList = magTopicList;
    this.refreshLayout = refreshLayout;
    this.tvContent = tvContent;
    this.tvDynamicNum = tvDynamicNum;
    this.tvTitle = tvTitle;
    this.vp = vp;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTopicListBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no parent layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTopicListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false so the returned view is this layout's root; a given parent
    // still supplies its layout params.
    View root = inflater.inflate(R.layout.activity_topic_list, parent, false);
    // Attaching by hand means attachToParent true needs a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTopicListBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // Setting id before each lookup lets the code after the block name the view that failed.
      id = R.id.bt_publish;
      AppCompatButton btPublish = ViewBindings.findChildViewById(rootView, id);
      if (btPublish == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_content;
      ImageView ivContent = ViewBindings.findChildViewById(rootView, id);
      if (ivContent == null) {
        break missingId;
      }

      id = R.id.mag_topic_list;
      MagicIndicator magTopicList = ViewBindings.findChildViewById(rootView, id);
      if (magTopicList == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.tv_content;
      ShowAllTextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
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

      id = R.id.vp;
      ConsecutiveViewPager vp = ViewBindings.findChildViewById(rootView, id);
      if (vp == null) {
        break missingId;
      }

      // The cast requires the layout's top-level view to be a FrameLayout.
      return new ActivityTopicListBinding((FrameLayout) rootView, btPublish, ivBack, ivContent,
          magTopicList, refreshLayout, tvContent, tvDynamicNum, tvTitle, vp);
    }
    // Turns the failed numeric id into its full resource name, for example package:id/vp if every
    // other lookup succeeded.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
