/*
 * Holds references to the post-publishing screen. These are the title and content inputs, an
 * included publish top bar, several action icons, three containers, four lists (image, club, plate
 * and topic) and two text views. inflate builds the tree from R.layout.activity_publish_post,
 * optionally attaches it, and passes it to bind. bind looks up all seventeen child views in a
 * fixed order, wraps the include in a LayoutPublishTopBinding, and stops with a
 * NullPointerException naming the first missing id. A returned instance therefore has every field
 * populated and pointing into the same tree getRoot returns.
 */
package com.solbetro.exeedlife.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solbetro.exeedlife.R;

/**
 * Fields are final and public; getRoot is the only accessor, and rootView itself stays private.
 */
public final class ActivityPublishPostBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etContent;

  @NonNull
  public final EditText etTitle;

  /**
   * This screen's include uses LayoutPublishTopBinding, not the LayoutTitleTopBinding used by the
   * other screens here, so its members differ.
   */
  @NonNull
  public final LayoutPublishTopBinding icTop;

  @NonNull
  public final ImageView ivMore;

  @NonNull
  public final ImageView ivPlateMore;

  @NonNull
  public final ImageView ivPublishImage;

  @NonNull
  public final ImageView ivPublishLocation;

  @NonNull
  public final ImageView ivPublishVideo;

  @NonNull
  public final LinearLayout llMineClub;

  @NonNull
  public final LinearLayout llPlate;

  @NonNull
  public final LinearLayout llTopic;

  @NonNull
  public final RecyclerView rvImage;

  @NonNull
  public final RecyclerView rvMineClub;

  @NonNull
  public final RecyclerView rvPlate;

  @NonNull
  public final RecyclerView rvTopic;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvMineClub;

  /**
   * The eighteen parameters are positional, and bind passes them in this exact order. Swapping two
   * parameters of the same type, such as two RecyclerViews, would still compile but would bind the
   * wrong views.
   */
  private ActivityPublishPostBinding(@NonNull LinearLayout rootView, @NonNull EditText etContent,
      @NonNull EditText etTitle, @NonNull LayoutPublishTopBinding icTop, @NonNull ImageView ivMore,
      @NonNull ImageView ivPlateMore, @NonNull ImageView ivPublishImage,
      @NonNull ImageView ivPublishLocation, @NonNull ImageView ivPublishVideo,
      @NonNull LinearLayout llMineClub, @NonNull LinearLayout llPlate, @NonNull LinearLayout llTopic,
      @NonNull RecyclerView rvImage, @NonNull RecyclerView rvMineClub, @NonNull RecyclerView rvPlate,
      @NonNull RecyclerView rvTopic, @NonNull TextView tvAddress, @NonNull TextView tvMineClub) {
    this.rootView = rootView;
    this.etContent = etContent;
    this.etTitle = etTitle;
    this.icTop = icTop;
    this.ivMore = ivMore;
    this.ivPlateMore = ivPlateMore;
    this.ivPublishImage = ivPublishImage;
    this.ivPublishLocation = ivPublishLocation;
    this.ivPublishVideo = ivPublishVideo;
    this.llMineClub = llMineClub;
    this.llPlate = llPlate;
    this.llTopic = llTopic;
    this.rvImage = rvImage;
    this.rvMineClub = rvMineClub;
    this.rvPlate = rvPlate;
    this.rvTopic = rvTopic;
    this.tvAddress = tvAddress;
    this.tvMineClub = tvMineClub;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPublishPostBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPublishPostBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even with a parent, so the parent only provides layout params;
    // attaching is a separate step below.
    View root = inflater.inflate(R.layout.activity_publish_post, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPublishPostBinding bind(@NonNull View rootView) {
    int id;
    // Seventeen lookups run in sequence, each storing its id first. The first null breaks out with
    // that id kept, so if both rv_plate and rv_topic were absent, only rv_plate would be reported.
    missingId: {
      id = R.id.et_content;
      EditText etContent = ViewBindings.findChildViewById(rootView, id);
      if (etContent == null) {
        break missingId;
      }

      id = R.id.et_title;
      EditText etTitle = ViewBindings.findChildViewById(rootView, id);
      if (etTitle == null) {
        break missingId;
      }

      id = R.id.ic_top;
      View icTop = ViewBindings.findChildViewById(rootView, id);
      if (icTop == null) {
        break missingId;
      }
      // The include is first found as a plain View, then wrapped so that icTop gives typed access
      // to the publish bar's own views.
      LayoutPublishTopBinding binding_icTop = LayoutPublishTopBinding.bind(icTop);

      id = R.id.iv_more;
      ImageView ivMore = ViewBindings.findChildViewById(rootView, id);
      if (ivMore == null) {
        break missingId;
      }

      id = R.id.iv_plate_more;
      ImageView ivPlateMore = ViewBindings.findChildViewById(rootView, id);
      if (ivPlateMore == null) {
        break missingId;
      }

      id = R.id.iv_publish_image;
      ImageView ivPublishImage = ViewBindings.findChildViewById(rootView, id);
      if (ivPublishImage == null) {
        break missingId;
      }

      id = R.id.iv_publish_location;
      ImageView ivPublishLocation = ViewBindings.findChildViewById(rootView, id);
      if (ivPublishLocation == null) {
        break missingId;
      }

      id = R.id.iv_publish_video;
      ImageView ivPublishVideo = ViewBindings.findChildViewById(rootView, id);
      if (ivPublishVideo == null) {
        break missingId;
      }

      id = R.id.ll_mine_club;
      LinearLayout llMineClub = ViewBindings.findChildViewById(rootView, id);
      if (llMineClub == null) {
        break missingId;
      }

      id = R.id.ll_plate;
      LinearLayout llPlate = ViewBindings.findChildViewById(rootView, id);
      if (llPlate == null) {
        break missingId;
      }

      id = R.id.ll_topic;
      LinearLayout llTopic = ViewBindings.findChildViewById(rootView, id);
      if (llTopic == null) {
        break missingId;
      }

      id = R.id.rv_image;
      RecyclerView rvImage = ViewBindings.findChildViewById(rootView, id);
      if (rvImage == null) {
        break missingId;
      }

      id = R.id.rv_mine_club;
      RecyclerView rvMineClub = ViewBindings.findChildViewById(rootView, id);
      if (rvMineClub == null) {
        break missingId;
      }

      id = R.id.rv_plate;
      RecyclerView rvPlate = ViewBindings.findChildViewById(rootView, id);
      if (rvPlate == null) {
        break missingId;
      }

      id = R.id.rv_topic;
      RecyclerView rvTopic = ViewBindings.findChildViewById(rootView, id);
      if (rvTopic == null) {
        break missingId;
      }

      id = R.id.tv_address;
      TextView tvAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.tv_mine_club;
      TextView tvMineClub = ViewBindings.findChildViewById(rootView, id);
      if (tvMineClub == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, so the layout's top element must be one. Every other
      // argument is guaranteed non-null by the checks above.
      return new ActivityPublishPostBinding((LinearLayout) rootView, etContent, etTitle,
          binding_icTop, ivMore, ivPlateMore, ivPublishImage, ivPublishLocation, ivPublishVideo,
          llMineClub, llPlate, llTopic, rvImage, rvMineClub, rvPlate, rvTopic, tvAddress,
          tvMineClub);
    }
    // Resolves the id of the first failed lookup to its resource name; a missing tv_address
    // produces a message ending in id/tv_address.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
