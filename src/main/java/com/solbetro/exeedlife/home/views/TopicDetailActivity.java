/*
 * Shows one post or news item with its paged comments and lets the user like, comment, reply and
 * share it. Requests go to TopicDetailPresenter as string maps, and the screen changes in the view
 * callbacks that come back. initEvent wires the listeners, adapters and web view; initData then
 * reads the extras and starts the detail load and the first comment page. The like and comment
 * callbacks find their target from the contentType and position in the returned params, plus the
 * commentModel and detail fields, and change counts in place instead of reloading. Sharing takes
 * two steps: a server request first, then the share through JShare once getShare returns the url.
 */
package com.solbetro.exeedlife.home.views;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.Drawable;
import android.text.SpannableString;
import android.view.View;
import android.webkit.JavascriptInterface;
import android.webkit.WebSettings;
import android.webkit.WebViewClient;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;

import cn.jiguang.share.android.api.JShareInterface;
import cn.jiguang.share.android.api.PlatActionListener;
import cn.jiguang.share.android.api.Platform;
import cn.jiguang.share.android.api.ShareParams;
import cn.jiguang.share.qqmodel.QQ;
import cn.jiguang.share.wechat.Wechat;
import cn.jiguang.share.wechat.WechatMoments;
import cn.jiguang.share.weibo.SinaWeibo;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.luck.picture.lib.basic.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.interfaces.OnExternalPreviewEventListener;
import com.solbetro.exeedlife.Base.BaseActivity;
import com.solbetro.exeedlife.R;
import com.solbetro.exeedlife.databinding.ActivityTopicDetailBinding;
import com.solbetro.exeedlife.databinding.BottomShareItemBinding;
import com.solbetro.exeedlife.home.adapter.CommentAdapter;
import com.solbetro.exeedlife.home.adapter.DynamicDetailAdapter;
import com.solbetro.exeedlife.home.interfaces.ITopicDetailView;
import com.solbetro.exeedlife.home.model.BaseHomeModel;
import com.solbetro.exeedlife.home.model.CommentModel;
import com.solbetro.exeedlife.home.model.DynamicModel;
import com.solbetro.exeedlife.home.model.EventDetailUpdate;
import com.solbetro.exeedlife.home.presenter.TopicDetailPresenter;
import com.solbetro.exeedlife.utils.GlideEngine;
import com.solbetro.exeedlife.utils.ImageLoadUtils;
import com.solbetro.exeedlife.utils.TextUtils;
import com.solbetro.exeedlife.widget.InputCommentDialog;
import com.solbetro.exeedlife.widget.OtherUserInfoDialog;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

import org.greenrobot.eventbus.EventBus;

/**
 * Detail of a post (contentType 1: text and images) or a news item (contentType 2: cover picture
 * and an HTML body in the web view), with its comments, like, comment and share. Opened by route
 * with the extras id (String) and contentType (int). On pause it posts EventDetailUpdate so the
 * lists that opened it refresh the row's counts.
 */
public class TopicDetailActivity extends BaseActivity<TopicDetailPresenter> implements View.OnClickListener, ITopicDetailView {

    private ActivityTopicDetailBinding mBinding;
    private DynamicDetailAdapter imageAdapter;
    private CommentAdapter commentAdapter;
    /**
     * The comment last tapped for a like or reply. setLikeSuccess and setCommentSuccess change
     * this object when their answer arrives, so it must still point at the tapped comment then.
     */
    private CommentModel commentModel;
    /**
     * Null until the first detail response arrives, so share, avatar, like display and the onPause
     * event all check it first.
     */
    private DynamicModel detail;
    /**
     * Filled from the cover image by Glide; getShare falls back to the share mipmap when it is
     * still null.
     */
    private Bitmap shareBitmap;
    /**
     * 1-based comment page. Load-more raises it, refresh resets it to 1, and Fail lowers it again
     * after a failed load-more.
     */
    private int pageNumber = 1;
    private int pageSize = 10;
    private String id;
    private int contentType;

    @Override
    public TopicDetailPresenter createP() {
        return new TopicDetailPresenter();
    }

    @Override
    public View getLayoutView() {
        mBinding = ActivityTopicDetailBinding.inflate(getLayoutInflater());
        return mBinding.getRoot();
    }

    @Override
    public boolean noStatusBar() {
        return false;
    }

    @Override
    public int statusBarColor() {
        return 0;
    }

    @Override
    public void initEvent() {
        mBinding.ivBack.setOnClickListener(this);
        mBinding.ivBackWhite.setOnClickListener(this);
        mBinding.ivShare.setOnClickListener(this);
        mBinding.ivShareWhite.setOnClickListener(this);
        mBinding.ivPublishAvatar.setOnClickListener(this);
        mBinding.tvLike.setOnClickListener(this);
        mBinding.tvCommentHint.setOnClickListener(this);
        // Over a news cover the bar starts clear with white icons and turns solid as the page
        // scrolls past the cover.
        mBinding.ns.setOnScrollChangeListener((NestedScrollView.OnScrollChangeListener)
                (v, scrollX, scrollY, oldScrollX, oldScrollY) -> updateTopBar(scrollY));

        // A pull to refresh reloads page 1 of the comments and the detail together; both answers
        // call finishRefresh.
        mBinding.refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                pageNumber++;
                getComments();
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                pageNumber = 1;
                getComments();
                getDetail();
            }
        });

        // Both lists sit inside the NestedScrollView, so their own scrolling is turned off and the
        // page scrolls as a whole.
        mBinding.rvImage.setNestedScrollingEnabled(false);
        mBinding.rvImage.setLayoutManager(new LinearLayoutManager(getContext()));
        imageAdapter = new DynamicDetailAdapter();
        mBinding.rvImage.setAdapter(imageAdapter);

        WebSettings webSetting = mBinding.wvDetail.getSettings();
        // The news body's script needs JavaScript to call getImgSrc through the EFInterface bridge
        // added below.
        webSetting.setJavaScriptEnabled(true);
        webSetting.setLoadWithOverviewMode(true);
        webSetting.setSupportZoom(false);
        webSetting.setAllowFileAccess(false);
        webSetting.setDomStorageEnabled(true);
        webSetting.setCacheMode(WebSettings.LOAD_NO_CACHE);
        webSetting.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
        mBinding.wvDetail.setWebViewClient(new WebViewClient());
        // Exposes this activity to page script under the name EFInterface; only methods marked
        // @JavascriptInterface, here getImgSrc, can be called from the page.
        mBinding.wvDetail.addJavascriptInterface(TopicDetailActivity.this, "EFInterface");

        mBinding.rvComment.setNestedScrollingEnabled(false);
        mBinding.rvComment.setLayoutManager(new LinearLayoutManager(getContext()));
        commentAdapter = new CommentAdapter();
        commentAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            switch (view.getId()) {
                case R.id.iv_comment_head: {
                    CommentModel item = (CommentModel) adapter.getData().get(position);
                    new OtherUserInfoDialog(getContext(), item.getOpBy()).show();
                    break;
                }
                case R.id.tv_comment_reply: {
                    // The tapped comment is kept in commentModel, then the reply is sent with
                    // contentType "0" and that comment's id; its row position comes back in the
                    // params so setCommentSuccess knows which row to redraw.
                    commentModel = commentAdapter.getData().get(position);
                    comment("0", commentModel.getId(), position);
                    break;
                }
                case R.id.tv_comment_like: {
                    commentModel = commentAdapter.getData().get(position);
                    like(commentModel.getId(), "0", position);
                    break;
                }
                default:
                    break;
            }
        });
        commentAdapter.setOnItemItemClick(new CommentAdapter.OnItemItemClick() {
            @Override
            public void onItemItemLikeClick(int parent, int index) {
                // commentModel is the reply itself, but position is the parent row, because the
                // reply is drawn inside that row and notifyItemChanged must redraw the parent.
                commentModel = commentAdapter.getData().get(parent).getCommentList().get(index);
                like(commentModel.getId(), "0", parent);
            }

            @Override
            public void onItemItemCommentClick(int parent, int index) {
                // commentModel is the parent comment, so setCommentSuccess adds the answer to the
                // parent's reply list, while the id sent is the reply's own id.
                commentModel = commentAdapter.getData().get(parent);
                comment("0", commentModel.getCommentList().get(index).getId(), parent);
            }
        });
        mBinding.rvComment.setAdapter(commentAdapter);
    }

    @Override
    public void initData() {
        id = getIntent().getStringExtra("id");
        // Without the extra, contentType is 1 and the screen loads as a post.
        contentType = getIntent().getIntExtra("contentType", 1);
        // Sets the icons before any data arrives, from whatever visibility the layout gives
        // ivContent at that point.
        updateTopBar(0);
        getDetail();
        getComments();
    }

    private void getDetail() {
        Map<String, String> params = new HashMap<>();
        params.put("id", id);
        // 2 uses the news endpoint; every other value, 1 included, uses the post endpoint.
        if (contentType == 2) {
            getPresenter().getNewsDetailInfo(params);
        } else {
            getPresenter().getDynamicDetailInfo(params);
        }
    }

    private void getComments() {
        Map<String, String> params = new HashMap<>();
        params.put("pageNumber", String.valueOf(pageNumber));
        params.put("pageSize", String.valueOf(pageSize));
        params.put("id", id);
        getPresenter().getComment(params);
    }

    /**
     * Bar alpha is the scroll distance over the part of the cover below the bar. For example, a
     * 600px cover under a 150px bar gives range 450: scrollY 100 gives about 0.22 and white icons,
     * while scrollY 225 gives 0.5 and dark icons. If range is 0 or less, as with a cover not yet
     * laid out, the bar is clear only at the very top. Without a visible cover, alpha stays 1 and
     * the dark icons show.
     */
    private void updateTopBar(int scrollY) {
        float alpha = 1f;
        if (mBinding.ivContent.getVisibility() == View.VISIBLE) {
            int range = mBinding.ivContent.getHeight() - mBinding.rlTopBg.getHeight();
            alpha = range <= 0 ? (scrollY > 0 ? 1f : 0f) : Math.min(1f, (float) scrollY / range);
        }
        mBinding.rlTopBg.setAlpha(alpha);
        boolean clear = alpha < 0.5f;
        mBinding.ivBackWhite.setVisibility(clear ? View.VISIBLE : View.GONE);
        mBinding.ivShareWhite.setVisibility(clear ? View.VISIBLE : View.GONE);
        mBinding.ivBack.setVisibility(clear ? View.GONE : View.VISIBLE);
        mBinding.ivShare.setVisibility(clear ? View.GONE : View.VISIBLE);
    }

    /**
     * A contentType of "0" marks a comment or reply like. position rides along in the map because
     * setLikeSuccess reads both keys back from the params it receives.
     */
    private void like(String id, String contentType, int position) {
        Map<String, String> params = new HashMap<>();
        params.put("id", id);
        params.put("contentType", contentType);
        params.put("position", String.valueOf(position));
        getPresenter().setLike(params);
    }

    @Override
    public void onDataLoading() {
        showDialog();
    }

    @Override
    public void onClick(View v) {
        int i = v.getId();
        if (i == R.id.iv_back || i == R.id.iv_back_white) {
            finish();
        } else if (i == R.id.iv_share || i == R.id.iv_share_white) {
            if (detail != null) {
                showShare();
            }
        } else if (i == R.id.iv_publish_avatar) {
            if (detail != null) {
                new OtherUserInfoDialog(getContext(), detail.getOpBy()).show();
            }
        } else if (i == R.id.tv_like) {
            // Sent even before the detail has loaded; setLikeSuccess then changes nothing on
            // screen because detail is still null.
            like(id, String.valueOf(contentType), 0);
        } else if (i == R.id.tv_comment_hint) {
            // A top-level comment uses this page's contentType and id; position 0 is not read for
            // it, since setCommentSuccess uses position only when contentType is "0".
            comment(String.valueOf(contentType), id, 0);
        }
    }

    private void showShare() {
        BottomSheetDialog dialog = new BottomSheetDialog(getContext());
        // Touching outside does not close the sheet; only a channel button or btDismiss does.
        dialog.setCanceledOnTouchOutside(false);
        BottomShareItemBinding binding = BottomShareItemBinding.inflate(getLayoutInflater());
        binding.llShareWx.setOnClickListener(v -> {
            // Channel codes match the switch in getShare: "2" WeChat, "3" Moments, "1" QQ, "4"
            // Weibo.
            requestShare("2");
            dialog.dismiss();
        });
        binding.llSharePyq.setOnClickListener(v -> {
            requestShare("3");
            dialog.dismiss();
        });
        binding.llShareQq.setOnClickListener(v -> {
            requestShare("1");
            dialog.dismiss();
        });
        binding.llShareSina.setOnClickListener(v -> {
            requestShare("4");
            dialog.dismiss();
        });
        binding.btDismiss.setOnClickListener(v -> dialog.dismiss());
        dialog.setContentView(binding.getRoot());
        // Clears the sheet container's background so only the inflated layout's own background
        // shows.
        dialog.getDelegate().findViewById(R.id.design_bottom_sheet).setBackgroundColor(getContext().getColor(android.R.color.transparent));
        dialog.show();
    }

    /**
     * Only asks the server for the share; the platform share itself starts in getShare, using the
     * url from the answer.
     */
    private void requestShare(String shareChannel) {
        Map<String, String> params = new HashMap<>();
        params.put("shareChannel", shareChannel);
        params.put("id", id);
        params.put("contentType", String.valueOf(contentType));
        getPresenter().getShare(params);
    }

    @Override
    public void getDynamicDetailInfo(DynamicModel data) {
        hideDialog();
        // Also ends a pull to refresh, which reloads the detail together with the comments.
        mBinding.refreshLayout.finishRefresh();
        detail = data;
        mBinding.tvTitle.setText(data.getTitle());
        mBinding.tvName.setText(data.getNickName());
        mBinding.tvTime.setText(data.getPostTimeStr());
        mBinding.tvAmountNum.setText(String.format(getString(R.string.amount_num), data.getPv()));
        ImageLoadUtils.loadCircleImage(getContext(), data.getHeadUrl(), mBinding.ivPublishAvatar);
        // The authentication badge shows only when ownerType is the string "2".
        mBinding.ivAuthenticate.setVisibility("2".equals(data.getOwnerType()) ? View.VISIBLE : View.GONE);
        showLike();
        mBinding.tvComment.setText(String.valueOf(data.getComments()));
        if (contentType == 2) {
            // News: cover picture on top and the HTML body in the web view.
            mBinding.llContent.setVisibility(View.GONE);
            mBinding.ivContent.setVisibility(View.VISIBLE);
            ImageLoadUtils.loadUrl(getContext(), data.getCoverImg(), mBinding.ivContent);
            mBinding.wvDetail.setVisibility(View.VISIBLE);
            // A null base url and a null content turned into "" give the web view an empty page
            // instead of a failed load.
            mBinding.wvDetail.loadDataWithBaseURL(null, data.getContent() == null ? "" : data.getContent(),
                    "text/html", "utf-8", null);
        } else {
            // Post: topics and text, then its pictures one under another.
            mBinding.ivContent.setVisibility(View.GONE);
            mBinding.wvDetail.setVisibility(View.GONE);
            mBinding.llContent.setVisibility(View.VISIBLE);
            List<DynamicModel.TopicModel> topics = data.getTopics();
            if (topics != null && topics.size() > 0) {
                StringBuilder sb = new StringBuilder();
                for (int i = 0; i < topics.size(); i++) {
                    sb.append(String.format(getString(R.string.topic_list), topics.get(i).getTitle()));
                }
                // Each topic is formatted through topic_list and joined into sb, which both starts
                // the shown text and is the one run coloured #C78E66; the post's content follows
                // uncoloured.
                SpannableString spannableString = TextUtils.getSpannableString(new String[]{"#C78E66",}, new String[]{sb.toString()}, sb + (data.getContent() == null ? "" : data.getContent()));
                mBinding.tvContent.setText(spannableString);
            } else {
                mBinding.tvContent.setText(data.getContent());
            }
            if (!TextUtils.isEmpty(data.getImages())) {
                mBinding.rvImage.setVisibility(View.VISIBLE);
                // The images string is split on commas into one row per url, so "a,b" gives two
                // rows; String.split drops trailing empty pieces but keeps empty ones in the
                // middle.
                imageAdapter.setNewData(new ArrayList<>(Arrays.asList(data.getImages().split(","))));
            } else {
                mBinding.rvImage.setVisibility(View.GONE);
            }
        }
        // The cover's visibility may have just changed, so the bar is recomputed for the current
        // scroll position.
        updateTopBar(mBinding.ns.getScrollY());
        // The share picture comes from the cover only. If no cover exists, or the load has not
        // finished when the user shares, getShare uses the share mipmap instead.
        String shareImg = data.getCoverImg();
        if (shareImg != null) {
            Glide.with(getContext())
                    .asBitmap()
                    .load(shareImg)
                    .into(new CustomTarget<Bitmap>(480, 640) {
                        @Override
                        public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                            shareBitmap = resource;
                        }

                        @Override
                        public void onLoadCleared(@Nullable Drawable placeholder) {
                        }
                    });
        }
    }

    /**
     * Reads detail without a null check; every caller runs after detail has been set.
     */
    private void showLike() {
        Drawable drawable = AppCompatResources.getDrawable(getContext(),
                detail.getIsLike() == 1 ? R.mipmap.icon_like_selected : R.mipmap.icon_like);
        mBinding.tvLike.setCompoundDrawablesWithIntrinsicBounds(null, drawable, null, null);
        mBinding.tvLike.setText(String.valueOf(detail.getLikes()));
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Posted on every pause, including when a share or preview screen covers this one, so
        // receivers see the current counts even if the user comes back later.
        if (detail != null) {
            EventBus.getDefault().post(new EventDetailUpdate(detail.getId(), detail.getComments(),
                    detail.getLikes(), detail.getIsLike(), detail.getPv()));
        }
    }

    @Override
    public void getCommentSuccess(BaseHomeModel<CommentModel> data) {
        hideDialog();
        mBinding.refreshLayout.finishRefresh();
        mBinding.refreshLayout.finishLoadMore();
        // Page 1 replaces the list, for the first load and for a refresh; any later page is
        // appended.
        if (pageNumber == 1) {
            commentAdapter.setNewData(data.getList());
        } else {
            commentAdapter.addData(data.getList());
        }
        if (!data.isHasNextPage()) {
            // When the server reports no further page, this tells the refresh layout no more data
            // remains, so load-more stops asking.
            mBinding.refreshLayout.finishRefreshWithNoMoreData();
        }
    }

    @Override
    public void setLikeSuccess(Map<String, String> params) {
        hideDialog();
        // Flips the like state in place instead of reloading. For example, likes 5 with isLike 1
        // becomes likes 4 with isLike 0, and the reverse adds 1.
        if ("0".equals(params.get("contentType"))) {
            // A comment or reply was liked.
            if (commentModel.getIsLike() == 1) {
                commentModel.setIsLike(0);
                commentModel.setLikes(commentModel.getLikes() - 1);
            } else {
                commentModel.setIsLike(1);
                commentModel.setLikes(commentModel.getLikes() + 1);
            }
            // position is the row sent with the request; for a reply it is the parent row, which
            // redraws the reply with it.
            commentAdapter.notifyItemChanged(Integer.parseInt(params.get("position")));
        } else if (detail != null) {
            if (detail.getIsLike() == 1) {
                detail.setIsLike(0);
                detail.setLikes(detail.getLikes() - 1);
            } else {
                detail.setIsLike(1);
                detail.setLikes(detail.getLikes() + 1);
            }
            showLike();
        }
    }

    @Override
    public void setCommentSuccess(Map<String, String> params, CommentModel data) {
        hideDialog();
        // toastIntegral is parsed as an int, so only a positive value shows the points toast; a
        // null or non-positive value shows the plain success toast.
        if (data.getToastIntegral() != null && Integer.parseInt(data.getToastIntegral()) > 0) {
            showToast(getString(R.string.get_integral, data.getToastIntegral()));
        } else {
            showToast("评论成功");
        }
        if ("0".equals(params.get("contentType"))) {
            // A reply goes to the top of its comment's replies.
            int position = Integer.parseInt(Objects.requireNonNull(params.get("position")));
            // commentModel is the comment that was replied to, set when the reply was started; its
            // reply list is created if it was null, otherwise the new reply goes first.
            List<CommentModel> commentList = commentModel.getCommentList();
            if (commentList == null) {
                commentList = new ArrayList<>();
                commentList.add(data);
                commentModel.setCommentList(commentList);
            } else {
                commentList.add(0, data);
            }
            commentAdapter.notifyItemChanged(position);
            mBinding.rvComment.smoothScrollToPosition(position);
        } else {
            // A new top-level comment becomes row 0, and the list scrolls up to show it.
            commentAdapter.addData(0, data);
            mBinding.rvComment.smoothScrollToPosition(0);
        }
        // Both a reply and a top-level comment add 1 to the detail's comment count, which onPause
        // later posts.
        if (detail != null) {
            detail.setComments(detail.getComments() + 1);
            mBinding.tvComment.setText(String.valueOf(detail.getComments()));
        }
    }

    @Override
    public void getShare(String channel, Map<String, String> data) {
        hideDialog();
        String toastIntegral = data.get("toastIntegral");
        if (toastIntegral != null && Integer.parseInt(toastIntegral) > 0) {
            showToast(getString(R.string.get_integral, toastIntegral));
        }
        String platform;
        // "1" and any unknown code both share to QQ.
        switch (channel) {
            case "2":
                platform = Wechat.Name;
                break;
            case "3":
                platform = WechatMoments.Name;
                break;
            case "4":
                platform = SinaWeibo.Name;
                break;
            default:
                platform = QQ.Name;
                break;
        }
        ShareParams shareParams = new ShareParams();
        shareParams.setShareType(Platform.SHARE_WEBPAGE);
        // Uses detail without a null check; requestShare is reached only from the sheet that
        // onClick opens once detail is set.
        shareParams.setTitle(detail.getTitle());
        // Only the Weibo share also carries the title as its text.
        if ("4".equals(channel)) {
            shareParams.setText(detail.getTitle());
        }
        if (shareBitmap == null) {
            shareBitmap = BitmapFactory.decodeResource(getResources(), R.mipmap.share);
        }
        shareParams.setImageData(shareBitmap);
        shareParams.setUrl(data.get("url"));
        String coverImg = detail.getCoverImg();
        shareParams.setImageUrl(coverImg == null ? "https://static.example/share.png" : coverImg);
        // Only a failure gives feedback, a toast with the error's message; completion and cancel
        // are ignored.
        JShareInterface.share(platform, shareParams, new PlatActionListener() {
            @Override
            public void onComplete(Platform platform, int action, HashMap<String, Object> data) {

            }

            @Override
            public void onError(Platform platform, int action, int errorCode, Throwable error) {
                showToast(error.getMessage());
            }

            @Override
            public void onCancel(Platform platform, int action) {

            }
        });
    }

    @Override
    public void Fail(String msg) {
        // A failed comment load-more gives back its page so the next load-more asks for it again.
        if (pageNumber > 1 && mBinding.refreshLayout.isLoading()) {
            pageNumber--;
        }
        // Ends whichever of refresh or load-more is running, so the spinner never stays up after
        // an error.
        mBinding.refreshLayout.finishRefresh();
        mBinding.refreshLayout.finishLoadMore();
        hideDialog();
        showToast(msg);
    }

    /**
     * Opens the input dialog. Each send builds a fresh map from the captured contentType, id and
     * position, so setCommentSuccess receives the same routing values.
     */
    private void comment(String contentType, String id, int position) {
        InputCommentDialog dialog = new InputCommentDialog(getContext(), R.style.bottomDialog);
        dialog.setOnTextSendListener(new InputCommentDialog.OnTextSendListener() {
            @Override
            public void onTextSend(String msg) {
                Map<String, String> params = new HashMap<>();
                params.put("id", id);
                params.put("contentType", contentType);
                params.put("content", msg);
                params.put("position", String.valueOf(position));
                getPresenter().setComment(params);
            }

            @Override
            public void dismiss() {

            }
        });
        dialog.show();
    }

    /**
     * Called by the news body's script with the url of a tapped picture: previews it.
     */
    @JavascriptInterface
    public void getImgSrc(String imgUrl) {
        // Wraps the tapped url in a single LocalMedia and opens the preview at index 0. Returning
        // false from onLongPressDownload leaves the long press to the preview's own handling.
        ArrayList<LocalMedia> selectList = new ArrayList<>();
        LocalMedia localMedia = new LocalMedia();
        localMedia.setPath(imgUrl);
        selectList.add(localMedia);
        PictureSelector.create(this)
                .openPreview()
                .setImageEngine(GlideEngine.createGlideEngine())
                .setExternalPreviewEventListener(new OnExternalPreviewEventListener() {
                    @Override
                    public boolean onLongPressDownload(LocalMedia media) {
                        return false;
                    }

                    @Override
                    public void onPreviewDelete(int position) {

                    }
                })
                .startActivityPreview(0, false, selectList);
    }
}
