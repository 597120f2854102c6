/*
 * Binds the activity_star_message_topic_sort_detail layout, whose children are a header include, a
 * title image, a MagicIndicator, a refresh layout, two text views and a ConsecutiveViewPager.
 * Inflate builds the tree and defers to bind. bind finds each child once in field order and either
 * returns an instance whose final fields point at them or throws on the first gap.
 */
package com.solbetro.exeedlife.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.donkingliang.consecutivescroller.ConsecutiveViewPager;
import com.solbetro.exeedlife.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import net.lucode.hackware.magicindicator.MagicIndicator;

public final class ActivityStarMessageTopicSortDetailBinding implements ViewBinding {

  private final LinearLayout rootView;

  public final LayoutTitleTopBinding icTop;

  public final ImageView ivTitle;

  public final MagicIndicator magTopicSort;

  public final SmartRefreshLayout refreshLayout;

  public final TextView tvContentNum;

  public final TextView tvMsgTitle;

  public final ConsecutiveViewPager vp;

  private ActivityStarMessageTopicSortDetailBinding(LinearLayout rootView,
      LayoutTitleTopBinding icTop, ImageView ivTitle, MagicIndicator magTopicSort,
      SmartRefreshLayout refreshLayout, TextView tvContentNum, TextView tvMsgTitle,
      ConsecutiveViewPager vp) {
    this.rootView = rootView;
    this.icTop = icTop;
    this.ivTitle = ivTitle;
    this.magTopicSort = magTopicSort;
    this.refreshLayout = refreshLayout;
    this.tvContentNum = tvContentNum;
    this.tvMsgTitle = tvMsgTitle;
    this.vp = vp;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static ActivityStarMessageTopicSortDetailBinding inflate(LayoutInflater inflater) {
    // With no parent, the root's own layout attributes are not turned into layout params, and the
    // root is never attached.
    return inflate(inflater, null, false);
  }

  public static ActivityStarMessageTopicSortDetailBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Attach is false so inflate returns the layout root itself. When attachToParent is true the
    // root is added afterwards, and parent must then be non-null.
    View root = inflater.inflate(R.layout.activity_star_message_topic_sort_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ActivityStarMessageTopicSortDetailBinding bind(View rootView) {
    // The id of the view being looked up is kept so a missing one can be reported by name.
    int id;
    missingId: {
      id = R.id.ic_top;
      View icTop = ViewBindings.findChildViewById(rootView, id);
      if (icTop == null) {
        break missingId;
      }
      LayoutTitleTopBinding binding_icTop = LayoutTitleTopBinding.bind(icTop);

      id = R.id.iv_title;
      ImageView ivTitle = ViewBindings.findChildViewById(rootView, id);
      if (ivTitle == null) {
        break missingId;
      }

      // The indicator and the pager at vp are separate lookups. Nothing here connects them, so
      // linking the two is left to the caller.
      id = R.id.mag_topic_sort;
      MagicIndicator magTopicSort = ViewBindings.findChildViewById(rootView, id);
      if (magTopicSort == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.tv_content_num;
      TextView tvContentNum = ViewBindings.findChildViewById(rootView, id);
      if (tvContentNum == null) {
        break missingId;
      }

      id = R.id.tv_msg_title;
      TextView tvMsgTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvMsgTitle == null) {
        break missingId;
      }

      // vp is checked last, so a tree lacking only the pager still builds the header binding and
      // runs all the earlier lookups before failing.
      id = R.id.vp;
      ConsecutiveViewPager vp = ViewBindings.findChildViewById(rootView, id);
      if (vp == null) {
        break missingId;
      }

      // Unchecked cast: a root that is not a LinearLayout throws ClassCastException after every
      // child was found.
      return new ActivityStarMessageTopicSortDetailBinding((LinearLayout) rootView, binding_icTop,
          ivTitle, magTopicSort, refreshLayout, tvContentNum, tvMsgTitle, vp);
    }
    // id holds the value set just before the failed lookup, e.g. R.id.mag_topic_sort when the
    // indicator is absent, yielding a name such as com.solbetro.exeedlife:id/mag_topic_sort.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
