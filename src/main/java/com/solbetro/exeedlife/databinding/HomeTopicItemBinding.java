/*
 * Inflates or accepts the home_topic_item layout, finds its nineteen required child views by id,
 * and keeps them in final fields along with the ConstraintLayout root. Both inflate overloads end
 * in bind. bind is the only caller of the private constructor, so every instance has passed bind's
 * checks. bind looks the children up one by one and throws a NullPointerException naming the first
 * id it cannot find, so a returned binding never holds a null view.
 */
package com.solbetro.exeedlife.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solbetro.exeedlife.R;

/**
 * Each instance belongs to one inflated view tree. Its references are final and set once, so a
 * freshly inflated tree needs its own bind call.
 */
public final class HomeTopicItemBinding implements ViewBinding {
    /**
     * Kept private and exposed only through getRoot. It is typed ConstraintLayout because bind
     * casts the root to that class.
     */
    private final ConstraintLayout rootView;
    /**
     * Every public view field below is assigned only after bind has found it non-null, so callers
     * can use them without null checks.
     */
    public final ConstraintLayout clComment;
    public final CardView cvImage;
    public final ImageView ivAuthenticate;
    public final ImageView ivCommentHead;
    public final ImageView ivHead;
    public final LinearLayout llAddress;
    /**
     * Held as found; nothing in this class sets an adapter or layout manager on it.
     */
    public final RecyclerView rvImage;
    public final TextView tvAccessAmount;
    public final TextView tvAddress;
    public final TextView tvComment;
    public final TextView tvCommentContent;
    public final TextView tvCommentLike;
    public final TextView tvCommentName;
    public final TextView tvCommentTime;
    public final TextView tvContent;
    public final TextView tvLike;
    public final TextView tvName;
    public final TextView tvTime;
    public final TextView tvTitle;

    /**
     * Stores the references as given, without checks. The parameters follow the same order as the
     * lookups in bind, which is the only caller.
     */
    private HomeTopicItemBinding(ConstraintLayout rootView, ConstraintLayout clComment, CardView cvImage, ImageView ivAuthenticate, ImageView ivCommentHead, ImageView ivHead, LinearLayout llAddress, RecyclerView rvImage, TextView tvAccessAmount, TextView tvAddress, TextView tvComment, TextView tvCommentContent, TextView tvCommentLike, TextView tvCommentName, TextView tvCommentTime, TextView tvContent, TextView tvLike, TextView tvName, TextView tvTime, TextView tvTitle) {
        this.rootView = rootView;
        this.clComment = clComment;
        this.cvImage = cvImage;
        this.ivAuthenticate = ivAuthenticate;
        this.ivCommentHead = ivCommentHead;
        this.ivHead = ivHead;
        this.llAddress = llAddress;
        this.rvImage = rvImage;
        this.tvAccessAmount = tvAccessAmount;
        this.tvAddress = tvAddress;
        this.tvComment = tvComment;
        this.tvCommentContent = tvCommentContent;
        this.tvCommentLike = tvCommentLike;
        this.tvCommentName = tvCommentName;
        this.tvCommentTime = tvCommentTime;
        this.tvContent = tvContent;
        this.tvLike = tvLike;
        this.tvName = tvName;
        this.tvTime = tvTime;
        this.tvTitle = tvTitle;
    }

    /**
     * Returns the root field itself, the same object that bind received.
     */
    @Override // androidx.viewbinding.ViewBinding
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    /**
     * Inflates with no parent, so the root gets no layout params from a container and is not
     * attached anywhere.
     */
    public static HomeTopicItemBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflates the layout, optionally attaches it, then binds it. When attachToParent is true,
     * parent must be non-null because addView is called on it.
     */
    public static HomeTopicItemBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // attachToRoot is passed as false so that the inflater returns the layout's own root
        // rather than parent. A non-null parent still supplies the layout params for that root.
        View root = inflater.inflate(R.layout.home_topic_item, parent, false);
        // Attaching here, after inflation, keeps the returned view the layout root in both cases.
        if (attachToParent) {
            parent.addView(root);
        }
        // bind runs on the root whether or not it was attached.
        return bind(root);
    }

    /**
     * Checks the children in a fixed order, from cl_comment to tv_title. It returns a binding only
     * when all nineteen are found; otherwise it throws on the first one that is missing.
     */
    public static HomeTopicItemBinding bind(View rootView) {
        // id is updated just before each lookup. When a check fails and control falls out of the
        // nesting, id still holds the id that was not found.
        int id = R.id.cl_comment;
        ConstraintLayout clComment = (ConstraintLayout) ViewBindings.findChildViewById(rootView, R.id.cl_comment);
        if (clComment != null) {
            id = R.id.cv_image;
            CardView cvImage = (CardView) ViewBindings.findChildViewById(rootView, R.id.cv_image);
            if (cvImage != null) {
                id = R.id.iv_authenticate;
                ImageView ivAuthenticate = (ImageView) ViewBindings.findChildViewById(rootView, R.id.iv_authenticate);
                if (ivAuthenticate != null) {
                    id = R.id.iv_comment_head;
                    ImageView ivCommentHead = (ImageView) ViewBindings.findChildViewById(rootView, R.id.iv_comment_head);
                    if (ivCommentHead != null) {
                        id = R.id.iv_head;
                        ImageView ivHead = (ImageView) ViewBindings.findChildViewById(rootView, R.id.iv_head);
                        if (ivHead != null) {
                            id = R.id.ll_address;
                            LinearLayout llAddress = (LinearLayout) ViewBindings.findChildViewById(rootView, R.id.ll_address);
                            if (llAddress != null) {
                                id = R.id.rv_image;
                                RecyclerView rvImage = (RecyclerView) ViewBindings.findChildViewById(rootView, R.id.rv_image);
                                if (rvImage != null) {
                                    id = R.id.tv_access_amount;
                                    TextView tvAccessAmount = (TextView) ViewBindings.findChildViewById(rootView, R.id.tv_access_amount);
                                    if (tvAccessAmount != null) {
                                        id = R.id.tv_address;
                                        TextView tvAddress = (TextView) ViewBindings.findChildViewById(rootView, R.id.tv_address);
                                        if (tvAddress != null) {
                                            id = R.id.tv_comment;
                                            TextView tvComment = (TextView) ViewBindings.findChildViewById(rootView, R.id.tv_comment);
                                            if (tvComment != null) {
                                                id = R.id.tv_comment_content;
                                                TextView tvCommentContent = (TextView) ViewBindings.findChildViewById(rootView, R.id.tv_comment_content);
                                                if (tvCommentContent != null) {
                                                    id = R.id.tv_comment_like;
                                                    TextView tvCommentLike = (TextView) ViewBindings.findChildViewById(rootView, R.id.tv_comment_like);
                                                    if (tvCommentLike != null) {
                                                        id = R.id.tv_comment_name;
                                                        TextView tvCommentName = (TextView) ViewBindings.findChildViewById(rootView, R.id.tv_comment_name);
                                                        if (tvCommentName != null) {
                                                            id = R.id.tv_comment_time;
                                                            TextView tvCommentTime = (TextView) ViewBindings.findChildViewById(rootView, R.id.tv_comment_time);
                                                            if (tvCommentTime != null) {
                                                                id = R.id.tv_content;
                                                                TextView tvContent = (TextView) ViewBindings.findChildViewById(rootView, R.id.tv_content);
                                                                if (tvContent != null) {
                                                                    id = R.id.tv_like;
                                                                    TextView tvLike = (TextView) ViewBindings.findChildViewById(rootView, R.id.tv_like);
                                                                    if (tvLike != null) {
                                                                        id = R.id.tv_name;
                                                                        TextView tvName = (TextView) ViewBindings.findChildViewById(rootView, R.id.tv_name);
                                                                        if (tvName != null) {
                                                                            id = R.id.tv_time;
                                                                            TextView tvTime = (TextView) ViewBindings.findChildViewById(rootView, R.id.tv_time);
                                                                            if (tvTime != null) {
                                                                                id = R.id.tv_title;
                                                                                TextView tvTitle = (TextView) ViewBindings.findChildViewById(rootView, R.id.tv_title);
                                                                                if (tvTitle != null) {
                                                                                    // The root is cast only here, after every child
                                                                                    // lookup has passed. A root that is not a
                                                                                    // ConstraintLayout fails with ClassCastException
                                                                                    // rather than the missing-view error.
                                                                                    return new HomeTopicItemBinding((ConstraintLayout) rootView, clComment, cvImage, ivAuthenticate, ivCommentHead, ivHead, llAddress, rvImage, tvAccessAmount, tvAddress, tvComment, tvCommentContent, tvCommentLike, tvCommentName, tvCommentTime, tvContent, tvLike, tvName, tvTime, tvTitle);
                                                                                }
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Example: if every view through tv_content is found but tv_like is not, id was last set
        // to R.id.tv_like, and getResourceName turns it into the full resource name ending in
        // id/tv_like.
        String missingId = rootView.getResources().getResourceName(id);
        // Throwing here means a layout that lacks one of these ids is caught at bind time, instead
        // of producing a binding with a null field.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
