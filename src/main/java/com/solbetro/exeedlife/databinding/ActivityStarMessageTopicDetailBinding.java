/*
 * Gives the activity_star_message_topic_detail screen a single object holding its header include,
 * title image, refresh layout, list and three text views. Creation always funnels into bind: the
 * inflate overloads build the tree first, then bind resolves the seven children in the order the
 * constructor takes them, stopping at the first that is missing. The fields are final, so a
 * binding stays tied to the tree it was built from.
 */
package com.solbetro.exeedlife.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solbetro.exeedlife.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class ActivityStarMessageTopicDetailBinding implements ViewBinding {

  private final LinearLayout rootView;

  public final LayoutTitleTopBinding icTop;

  public final ImageView ivTitle;

  public final SmartRefreshLayout refreshLayout;

  public final RecyclerView rvStarCommunityPlateDetail;

  public final TextView tvContentNum;

  public final TextView tvDes;

  public final TextView tvMsgTitle;

  private ActivityStarMessageTopicDetailBinding(LinearLayout rootView,
      LayoutTitleTopBinding icTop, ImageView ivTitle, SmartRefreshLayout refreshLayout,
      RecyclerView rvStarCommunityPlateDetail, TextView tvContentNum, TextView tvDes,
      TextView tvMsgTitle) {
    this.rootView = rootView;
    this.icTop = icTop;
    this.ivTitle = ivTitle;
    this.refreshLayout = refreshLayout;
    this.rvStarCommunityPlateDetail = rvStarCommunityPlateDetail;
    this.tvContentNum = tvContentNum;
    this.tvDes = tvDes;
    this.tvMsgTitle = tvMsgTitle;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static ActivityStarMessageTopicDetailBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ActivityStarMessageTopicDetailBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout params. Attach false keeps the return value the layout
    // root, and attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.activity_star_message_topic_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ActivityStarMessageTopicDetailBinding bind(View rootView) {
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

      id = R.id.refreshLayout;
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.rv_star_community_plate_detail;
      RecyclerView rvStarCommunityPlateDetail = ViewBindings.findChildViewById(rootView, id);
      if (rvStarCommunityPlateDetail == null) {
        break missingId;
      }

      // The three text views are checked last and in field order. With both tv_des and
      // tv_msg_title absent, the exception names tv_des and tv_msg_title is never looked up.
      id = R.id.tv_content_num;
      TextView tvContentNum = ViewBindings.findChildViewById(rootView, id);
      if (tvContentNum == null) {
        break missingId;
      }

      id = R.id.tv_des;
      TextView tvDes = ViewBindings.findChildViewById(rootView, id);
      if (tvDes == null) {
        break missingId;
      }

      id = R.id.tv_msg_title;
      TextView tvMsgTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvMsgTitle == null) {
        break missingId;
      }

      // All seven lookups succeeded here. The cast to LinearLayout is unchecked and throws
      // ClassCastException for any other root type.
      return new ActivityStarMessageTopicDetailBinding((LinearLayout) rootView, binding_icTop,
          ivTitle, refreshLayout, rvStarCommunityPlateDetail, tvContentNum, tvDes, tvMsgTitle);
    }
    // Reached only through a break. The message reads like Missing required view with ID:
    // com.solbetro.exeedlife:id/iv_title when the title image is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
