/*
 * Binds the goods_banner_item layout. inflate builds the tree, and bind finds two ImageViews, a
 * JzvdStd view and a RelativeLayout beneath a LinearLayout root. Binding either returns all four
 * views or throws a NullPointerException naming the first absent id, checked in the order
 * iv_goods, iv_voice, jzvd, rl_video.
 */
package com.solbetro.exeedlife.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.jzvd.JzvdStd;

import com.solbetro.exeedlife.R;

public final class GoodsBannerItemBinding implements ViewBinding {
  /**
   * Exposed via getRoot; bind's cast requires a LinearLayout root.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivGoods;

  @NonNull
  public final ImageView ivVoice;

  @NonNull
  public final JzvdStd jzvd;

  @NonNull
  public final RelativeLayout rlVideo;

  private GoodsBannerItemBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivGoods,
      @NonNull ImageView ivVoice, @NonNull JzvdStd jzvd, @NonNull RelativeLayout rlVideo) {
    this.rootView = rootView;
    this.ivGoods = ivGoods;
    this.ivVoice = ivVoice;
    this.jzvd = jzvd;
    this.rlVideo = rlVideo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GoodsBannerItemBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GoodsBannerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so bind gets the layout root itself; parent supplies layout params
    // only, and is required when attachToParent is true.
    View root = inflater.inflate(R.layout.goods_banner_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GoodsBannerItemBinding bind(@NonNull View rootView) {
    // Each lookup sets id first; if iv_goods and iv_voice resolve but jzvd does not, the message
    // names jzvd and rl_video is skipped.
    int id;
    missingId: {
      id = R.id.iv_goods;
      ImageView ivGoods = ViewBindings.findChildViewById(rootView, id);
      if (ivGoods == null) {
        break missingId;
      }

      id = R.id.iv_voice;
      ImageView ivVoice = ViewBindings.findChildViewById(rootView, id);
      if (ivVoice == null) {
        break missingId;
      }

      id = R.id.jzvd;
      JzvdStd jzvd = ViewBindings.findChildViewById(rootView, id);
      if (jzvd == null) {
        break missingId;
      }

      id = R.id.rl_video;
      RelativeLayout rlVideo = ViewBindings.findChildViewById(rootView, id);
      if (rlVideo == null) {
        break missingId;
      }

      // Reached only when all four lookups succeed.
      return new GoodsBannerItemBinding((LinearLayout) rootView, ivGoods, ivVoice, jzvd, rlVideo);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
