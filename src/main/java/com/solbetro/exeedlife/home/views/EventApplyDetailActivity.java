/*
 * Shows one event's detail page. It loads the event, its first six registered users and a paged
 * comment list through the presenter, and renders each result as the matching view callback
 * returns. initEvent wires up the clicks, the pull-to-refresh listener, the WebView and the
 * comment adapter, and initData injects the routed id and sends the first requests. Likes,
 * comments and shares go out as parameter maps whose contentType is "3" for the event itself and
 * "0" for a comment, and the success callbacks update counts locally instead of reloading. The
 * fields eventDetail, commentModel, pageNumber, shareChannel and shareBimap carry state from a
 * user action to its asynchronous callback.
 */
package com.solbetro.exeedlife.home.views;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.graphics.drawable.Drawable;
import android.text.SpannableString;
import android.view.View;
import android.webkit.JavascriptInterface;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import cn.jiguang.share.android.api.JShareInterface;
import cn.jiguang.share.android.api.PlatActionListener;
import cn.jiguang.share.android.api.Platform;
import cn.jiguang.share.android.api.ShareParams;
import cn.jiguang.share.qqmodel.QQ;
import cn.jiguang.share.wechat.Wechat;
import cn.jiguang.share.wechat.WechatMoments;
import cn.jiguang.share.weibo.SinaWeibo;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.launcher.ARouter;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.luck.picture.lib.basic.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.interfaces.OnExternalPreviewEventListener;
import com.solbetro.exeedlife.Base.BaseActivity;
import com.solbetro.exeedlife.R;
import com.solbetro.exeedlife.databinding.ActivityEventApplyDetailBinding;
import com.solbetro.exeedlife.databinding.BottomShareItemBinding;
import com.solbetro.exeedlife.home.adapter.ApplyUserDetailAdapter;
import com.solbetro.exeedlife.home.adapter.CommentAdapter;
import com.solbetro.exeedlife.home.interfaces.IEventApplyDetailView;
import com.solbetro.exeedlife.home.model.ApplyUserModel;
import com.solbetro.exeedlife.home.model.BaseHomeModel;
import com.solbetro.exeedlife.home.model.CommentModel;
import com.solbetro.exeedlife.home.model.EventApplyDetailModel;
import com.solbetro.exeedlife.home.model.EventDetailUpdate;
import com.solbetro.exeedlife.home.presenter.EventApplyDetailPresenter;
import com.solbetro.exeedlife.login.LoginExeed;
import com.solbetro.exeedlife.login.bean.UserBean;
import com.solbetro.exeedlife.utils.GlideEngine;
import com.solbetro.exeedlife.utils.ImageLoadUtils;
import com.solbetro.exeedlife.utils.SharedPreferencesUtils;
import com.solbetro.exeedlife.utils.TextUtils;
import com.solbetro.exeedlife.utils.TimeUtils;
import com.solbetro.exeedlife.widget.InputCommentDialog;
import com.solbetro.exeedlife.widget.OtherUserInfoDialog;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

import org.greenrobot.eventbus.EventBus;

public class EventApplyDetailActivity extends BaseActivity<EventApplyDetailPresenter> implements View.OnClickListener, IEventApplyDetailView {

    private ActivityEventApplyDetailBinding mBinding;
    /**
     * Cover image used for sharing, filled by the Glide load in getDetail and halved when it is
     * over 2 MiB; getShare falls back to a bundled image while this is still null.
     */
    private Bitmap shareBimap;
    private ApplyUserDetailAdapter applyUserDetailAdapter;
    /**
     * Current comment page, counted from 1. It is reset to 1 on refresh, incremented before each
     * load-more, and stepped back by Fail when that load fails.
     */
    private int pageNumber = 1;
    private int pageSize = 10;
    private CommentAdapter commentAdapter;
    /**
     * The comment that a reply or like was started from. setCommentSuccess appends a reply to this
     * model's own commentList, so it must still point at that parent comment when the response
     * arrives.
     */
    private CommentModel commentModel;
    /**
     * Last loaded event detail. It is null until getDetail has run, which is why the avatar and
     * share clicks check it first.
     */
    private EventApplyDetailModel eventDetail;
    /**
     * Channel code set by the share sheet just before requestShare: 1 QQ, 2 WeChat, 3 WeChat
     * Moments, 4 Weibo. getShare matches the same codes again.
     */
    String shareChannel;
    /**
     * Filled from the "id" intent extra by ARouter.inject in initData; it stays non-private so the
     * injector can assign it directly.
     */
    @Autowired
    String id;

    @Override
    public EventApplyDetailPresenter createP() {
        return new EventApplyDetailPresenter();
    }

    @Override
    public View getLayoutView() {
        mBinding = ActivityEventApplyDetailBinding.inflate(getLayoutInflater());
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
        mBinding.icTop.ivRight.setImageResource(R.mipmap.icon_share_b);
        mBinding.icTop.ivBack.setOnClickListener(this);
        mBinding.icTop.ivRight.setOnClickListener(this);
        mBinding.ivPublishAvatar.setOnClickListener(this);
        mBinding.tvCommentHint.setOnClickListener(this);
        mBinding.tvApplyNum.setOnClickListener(this);
        mBinding.btApply.setOnClickListener(this);
        // Six columns match the page size of 6 used when fetching registered users, so a full page
        // fits in one row.
        mBinding.rvApplyUser.setLayoutManager(new GridLayoutManager(getContext(), 6));
        applyUserDetailAdapter = new ApplyUserDetailAdapter();
        mBinding.rvApplyUser.setAdapter(applyUserDetailAdapter);

        mBinding.tvLike.setOnClickListener(this);

        mBinding.refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // Advances the page before requesting; getComment appends any page after the
                // first, and Fail steps the page back if the request fails.
                pageNumber++;
                getComments();
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // A refresh restarts the comments at page 1 and reloads the detail, but does not
                // reload the registered-user list.
                pageNumber = 1;
                getComments();
                Map<String, String> params = new HashMap<>();
                params.put("id", id);
                getPresenter().getDetail(params);
            }
        });
        // Consuming every long press stops the WebView's default long-press handling, such as text
        // selection.
        mBinding.wvDetail.setOnLongClickListener(v -> true);
        WebSettings webSetting = mBinding.wvDetail.getSettings();
        // JavaScript must be on for the page to call back through the EFInterface bridge added
        // below.
        webSetting.setJavaScriptEnabled(true);
        webSetting.setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
        webSetting.setLoadWithOverviewMode(true);
        webSetting.setSupportZoom(false);
        webSetting.setBuiltInZoomControls(false);
        webSetting.setBlockNetworkImage(false);// 是否阻止网络图像
        webSetting.setAllowFileAccess(false); // 禁止访问文件
        webSetting.setSaveFormData(false);
        webSetting.setDomStorageEnabled(true);//开启DOM
        webSetting.setAppCacheEnabled(false);
        webSetting.setCacheMode(WebSettings.LOAD_NO_CACHE);//关闭缓存
        webSetting.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.NARROW_COLUMNS);
        // This call overrides the one above, so SINGLE_COLUMN is the layout algorithm in effect.
        webSetting.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
        mBinding.wvDetail.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                return false;
            }
        });
        // This replaces the client set just above; a plain WebViewClient also keeps link
        // navigation inside this WebView.
        mBinding.wvDetail.setWebViewClient(new WebViewClient());
        // Exposes this activity to page scripts as EFInterface; only methods annotated with
        // @JavascriptInterface, here getImgSrc, can be called from the page.
        mBinding.wvDetail.addJavascriptInterface(EventApplyDetailActivity.this, "EFInterface");
        //评论列表

        mBinding.rvComment.setNestedScrollingEnabled(false);
        mBinding.rvComment.setLayoutManager(new LinearLayoutManager(getContext()));
        commentAdapter = new CommentAdapter();
        // Handles child-view clicks on a top-level comment row: the avatar opens the author's info
        // dialog, reply opens the input dialog aimed at this comment, and like toggles this
        // comment's like. The position is carried along so the row can be redrawn afterwards.
        commentAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            switch (view.getId()) {
                case R.id.iv_comment_head: {
                    CommentModel item = (CommentModel) adapter.getData().get(position);
                    new OtherUserInfoDialog(getContext(), item.getOpBy()).show();
                    break;
                }
                case R.id.tv_comment_reply: {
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
        // Handles clicks inside a comment's nested replies. index picks the reply within row
        // parent, but parent is passed as the position, so the outer row is the one that gets
        // redrawn.
        commentAdapter.setOnItemItemClick(new CommentAdapter.OnItemItemClick() {
            @Override
            public void onItemItemLikeClick(int parent, int index) {
                commentModel = commentAdapter.getData().get(parent).getCommentList().get(index);
                like(commentModel.getId(), "0", parent);
            }

            @Override
            public void onItemItemCommentClick(int parent, int index) {
                // commentModel is set to the outer comment, not the reply, because
                // setCommentSuccess adds the new reply to commentModel's list; the reply's id is
                // only the target sent to the server.
                commentModel = commentAdapter.getData().get(parent);
                comment("0", commentModel.getCommentList().get(index).getId(), parent);
            }
        });
        mBinding.rvComment.setAdapter(commentAdapter);
    }

    /**
     * Requests the page held in pageNumber, with 10 items, for this event; the result arrives in
     * getComment, or in Fail on error.
     */
    private void getComments() {
        Map<String, String> params = new HashMap<>();
        params.put("pageNumber", String.valueOf(pageNumber));
        params.put("pageSize", String.valueOf(pageSize));
        params.put("id", id);
        getPresenter().getCommentInfo(params);
    }

    @Override
    public void initData() {
        // Must run before the requests so that id holds the routed value rather than null.
        ARouter.getInstance().inject(this);
        Map<String, String> params = new HashMap<>();
        params.put("id", id);
        getPresenter().getDetail(params);
        // The same map, now with page 1 and size 6 added, asks for the first six registered users
        // for the avatar grid.
        params.put("pageNumber", String.valueOf(1));
        params.put("pageSize", String.valueOf(6));
        getPresenter().getApplyUserInfo(params);
        getComments();
    }

    /**
     * Sends a like toggle: contentType "0" targets a comment and "3" the event. position travels
     * with the request so setLikeSuccess knows which comment row to redraw.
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
        switch (v.getId()) {
            //点击头像
            case R.id.iv_publish_avatar: {
                // The detail may not have loaded yet, so the publisher dialog opens only once
                // eventDetail is set.
                if (eventDetail != null) {
                    new OtherUserInfoDialog(getContext(), eventDetail.getOpBy()).show();
                }
                break;
            }
            //点赞
            case R.id.tv_like: {
                // contentType 3 likes the event itself; on that path setLikeSuccess ignores
                // position 0.
                like(id, String.valueOf(3), 0);
                break;
            }
            case R.id.iv_back: {
                finish();
                break;
            }
            case R.id.iv_right: {
                if (eventDetail != null) {
                    showShare();
                }
                break;
            }
            case R.id.tv_comment_hint: {
                // Posts a top-level comment on the event; setCommentSuccess puts it at the head of
                // the list.
                comment(String.valueOf(3), id, 0);
                break;
            }
            case R.id.bt_apply: {
                // A stored user_profile counts as a logged-in user; without one, the login screen
                // opens and nothing else happens.
                UserBean profile = SharedPreferencesUtils.getInstance().getObject("user_profile", UserBean.class);
                if (profile == null) {
                    showToast("请登录");
                    LoginExeed.LoginUI(this);
                    return;
                }
                // Passes the event's field flags so the form knows which fields to ask for.
                // Request code 2 makes onActivityResult reload the user grid and mark the button
                // as applied.
                ARouter.getInstance().build("/solbetro/exeedlife/home/views/EventApplyActivity")
                        .withInt("isIdCard", eventDetail.getIsIdCard())
                        .withInt("isWechatNum", eventDetail.getIsWechatNum())
                        .withInt("isGender", eventDetail.getIsGender())
                        .withInt("isCarModel", eventDetail.getIsCarModel())
                        .withInt("isRetinue", eventDetail.getIsRetinue())
                        .withInt("isRealName", eventDetail.getIsRealName())

                        .withInt("isCity", eventDetail.getIsCity())
                        .withString("id", id)
                        .navigation(this, 2);

                break;
            }
            //查看报名用户详情
            case R.id.tv_apply_num: {
                // Request code 1 routes the result to onActivityResult, which disables the apply
                // button on RESULT_OK.
                ARouter.getInstance().build("/solbetro/exeedlife/home/views/ApplyUserActivity")
                        .withString("id", id)
                        .withInt("type", 0)
                        .navigation(this, 1);

                break;
            }
            default:
                break;
        }
    }

    private void showShare() {
        BottomSheetDialog dialog = new BottomSheetDialog(getContext());
        // Taps outside do not close the sheet; only the channel buttons and btDismiss dismiss it.
        dialog.setCanceledOnTouchOutside(false);
        BottomShareItemBinding binding = BottomShareItemBinding.inflate(getLayoutInflater());
        binding.llShareWx.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The channel code must be set before requestShare, because requestShare reads
                // shareChannel into the request.
                shareChannel = "2";
                requestShare();
                dialog.dismiss();
            }
        });
        binding.llSharePyq.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                shareChannel = "3";
                requestShare();
                dialog.dismiss();
            }
        });
        binding.llShareQq.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                shareChannel = "1";
                requestShare();
                dialog.dismiss();
            }
        });
        binding.llShareSina.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                shareChannel = "4";
                requestShare();
                dialog.dismiss();
            }
        });
        binding.btDismiss.setOnClickListener(v -> dialog.dismiss());
        dialog.setContentView(binding.getRoot());
        // Clears the Material sheet container's background so only the inflated layout's own
        // background is drawn.
        dialog.getDelegate().findViewById(R.id.design_bottom_sheet).setBackgroundColor(getContext().getColor(android.R.color.transparent));
        dialog.show();
    }

    /**
     * Asks the server for a share link for this event (contentType "3") on the chosen channel;
     * getShare then performs the actual platform share.
     */
    private void requestShare() {
        Map<String, String> params = new HashMap<>();

        params.put("shareChannel", shareChannel);
        params.put("id", id);
        params.put("contentType", "3");
        getPresenter().getShare(params);
    }


    /**
     * Renders a detail response: header, counters, like icon, body, audience, dates, city and
     * apply-button state. It then starts loading the cover image used for sharing.
     */
    @Override
    public void getDetail(EventApplyDetailModel eventDetail) {
        hideDialog();
        mBinding.refreshLayout.finishRefresh();
        this.eventDetail = eventDetail;
        mBinding.icTop.tvTitle.setText(eventDetail.getTitle());
        mBinding.tvContentTitle.setText(eventDetail.getTitle());
        ImageLoadUtils.loadUrl(getContext(), eventDetail.getBackImg(), mBinding.ivTitle);
        ImageLoadUtils.loadCircleImage(getContext(), eventDetail.getHeadImgUrl(), mBinding.ivPublishAvatar);
        mBinding.tvAmount.setText(String.format(getString(R.string.amount_num), eventDetail.getPv()));
        mBinding.tvDate.setText(eventDetail.getPostTimeStr());
        mBinding.tvName.setText(eventDetail.getNickName());
        // Owner type "2" shows the verified badge; any other value hides it.
        if ("2".equals(eventDetail.getOwnerType())) {
            mBinding.ivAuthenticate.setVisibility(View.VISIBLE);
        } else {
            mBinding.ivAuthenticate.setVisibility(View.GONE);
        }
        Drawable drawable;
        // isLike 1 means the current user liked the event and selects the selected icon; any other
        // value selects the plain icon.
        if (1 == eventDetail.getIsLike()) {
            drawable = AppCompatResources.getDrawable(getContext(), R.mipmap.icon_like_selected);
        } else {
            drawable = AppCompatResources.getDrawable(getContext(), R.mipmap.icon_like);
        }
        mBinding.tvLike.setCompoundDrawablesWithIntrinsicBounds(null, drawable, null, null);
        mBinding.tvLike.setText(String.valueOf(eventDetail.getLikes()));
        mBinding.tvComment.setText(String.valueOf(eventDetail.getComments()));
        // htmlFlag 1 means the body is a page URL shown in the WebView; otherwise plain text with
        // optional topic tags is shown in tvContent.
        if (eventDetail.getHtmlFlag() == 1) {
            mBinding.wvDetail.setVisibility(View.VISIBLE);
            mBinding.wvDetail.loadUrl(eventDetail.getHtmlContent());
        } else {
            mBinding.llContent.setVisibility(View.VISIBLE);
            List<EventApplyDetailModel.TopicModel> topics = eventDetail.getTopics();
            if (topics != null && topics.size() > 0) {
                // Joins each topic, formatted by topic_list, with commas and no trailing comma;
                // for example, two topics give two formatted strings separated by one comma.
                StringBuilder sb = new StringBuilder();
                for (int i = 0; i < topics.size(); i++) {
                    sb.append(String.format(getString(R.string.topic_list), topics.get(i).getTitle()));
                    if (i != topics.size() - 1) {
                        sb.append(",");
                    }
                }
                // The joined topics are placed before the content text and passed, with the color
                // #C78E66, as the segment to style.
                SpannableString spannableString = TextUtils.getSpannableString(new String[]{"#C78E66",}, new String[]{sb.toString()}, sb + eventDetail.getContent());
                mBinding.tvContent.setText(spannableString);
            } else {
                mBinding.tvContent.setText(eventDetail.getContent());
            }
        }
        // limitRole values 1 to 4 each map to a fixed audience label; any other value, including
        // 0, shows the no-limit label.
        switch (eventDetail.getLimitRole()) {
            case 1:
                mBinding.tvObject.setText(String.format(getString(R.string.event_object), "认证车主"));
                break;
            case 2:
                mBinding.tvObject.setText(String.format(getString(R.string.event_object), "非车主"));
                break;
            case 3:
                mBinding.tvObject.setText(String.format(getString(R.string.event_object), "大定车主"));
                break;
            case 4:
                mBinding.tvObject.setText(String.format(getString(R.string.event_object), "小定车主"));
                break;
            default:
                mBinding.tvObject.setText(String.format(getString(R.string.event_object), "无限制"));
                break;
        }
        // Both times arrive as yyyy-MM-dd HH:mm:ss and are shown without seconds, joined from
        // start to end.
        mBinding.applyTime.setText(String.format(getString(R.string.apply_time), TimeUtils.parserTime(eventDetail.getEnrollStart(), "yyyy-MM-dd HH:mm:ss", "yyyy-MM-dd HH:mm") +
                "至" + TimeUtils.parserTime(eventDetail.getEnrollEnd(), "yyyy-MM-dd HH:mm:ss", "yyyy-MM-dd HH:mm")));
        mBinding.tvEventTime.setText(String.format(getString(R.string.event_time), TimeUtils.parserTime(eventDetail.getActivityStart(), "yyyy-MM-dd HH:mm:ss", "yyyy-MM-dd HH:mm") +
                "至" + TimeUtils.parserTime(eventDetail.getActivityEnd(), "yyyy-MM-dd HH:mm:ss", "yyyy-MM-dd HH:mm")));
        // A null locations value hides the city line.
        if (eventDetail.getLocations() == null) {
            mBinding.tvEventCity.setVisibility(View.GONE);
        } else {
            mBinding.tvEventCity.setVisibility(View.VISIBLE);
            mBinding.tvEventCity.setText(String.format(getString(R.string.event_city), eventDetail.getLocations()));
        }
        // activityStatus 1 means registration is open. A status of 0 shows the not-started label
        // and any other value shows the ended label, both with the button disabled. While
        // registration is open, the button is enabled only if isEnroll is 0.
        if (eventDetail.getActivityStatus() != 1) {
            if (eventDetail.getActivityStatus() == 0) {
                mBinding.btApply.setText("未开始");
            } else {
                mBinding.btApply.setText("已结束");
            }
            mBinding.btApply.setEnabled(false);
        } else {
            if (eventDetail.getIsEnroll() == 0) {
                mBinding.btApply.setEnabled(true);
            } else {
                mBinding.btApply.setEnabled(false);
                mBinding.btApply.setText(R.string.already_apply);
            }
        }
        String backImg = eventDetail.getBackImg();
        if (backImg != null) {
            Glide.with(getContext())
                    .asBitmap()
                    .load(backImg)
                    .into(new CustomTarget<Bitmap>(480, 640) {
                        @Override
                        public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                            shareBimap = resource;
                            // Over 2 MiB (2,097,152 bytes), each side of the bitmap is halved,
                            // which quarters its size. For example, at 4 bytes per pixel a
                            // 1024x768 bitmap is 3,145,728 bytes and becomes 512x384, or 786,432
                            // bytes.
                            if (shareBimap.getByteCount() > 2 * 1024 * 1024) {
                                Matrix matrix = new Matrix();
                                matrix.setScale(0.5f, 0.5f);
                                shareBimap = Bitmap.createBitmap(shareBimap, 0, 0, shareBimap.getWidth(),
                                        shareBimap.getHeight(), matrix, true);
                            }
                        }

                        @Override
                        public void onLoadCleared(@Nullable Drawable placeholder) {
                        }
                    });
        }

    }

    @Override
    protected void onPause() {
        super.onPause();
        // Posts the current counts through EventBus on every pause so subscribers can update their
        // copy of this event; nothing is posted before the detail loads.
        if (eventDetail != null) {
            EventBus.getDefault().post(new EventDetailUpdate(eventDetail.getId(),
                    eventDetail.getComments(), eventDetail.getLikes(), eventDetail.getIsLike(),
                    eventDetail.getPv()));

        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled or failed results change nothing.
        if (resultCode != RESULT_OK) {
            return;
        }
        switch (requestCode) {
            case 1: {
                //刷新状态
                mBinding.btApply.setEnabled(false);
                break;
            }
            case 2: {
                //查询报名信息
                Map<String, String> params = new HashMap<>();
                params.put("id", id);
                params.put("pageNumber", String.valueOf(1));
                params.put("pageSize", String.valueOf(6));
                getPresenter().getApplyUserInfo(params);
                mBinding.btApply.setEnabled(false);
                mBinding.btApply.setText(R.string.already_apply);
                break;
            }
            default:
                break;

        }
    }

    @Override
    public void getComment(BaseHomeModel<CommentModel> data) {
        hideDialog();
        mBinding.refreshLayout.finishRefresh();
        mBinding.refreshLayout.finishLoadMore();
        // Page 1 replaces the list, which covers both the first load and a refresh; later pages
        // are appended.
        if (pageNumber == 1) {
            commentAdapter.setNewData(data.getList());
        } else {
            commentAdapter.addData(data.getList());
        }
        // When the server reports no next page, the refresh layout is finished with its
        // no-more-data state set.
        if (!data.isHasNextPage()) {
            mBinding.refreshLayout.finishRefreshWithNoMoreData();
        }
    }

    @Override
    public void getUsersInfo(BaseHomeModel<ApplyUserModel> data) {
        hideDialog();
        // tvApplyNum shows the total number of registrations, while the grid holds only the
        // fetched page of up to six.
        mBinding.tvApplyNum.setText(String.format(getString(R.string.car_person), data.getTotal()));
        applyUserDetailAdapter.setNewData(data.getList());
    }

    @Override
    public void setLikeSuccess(Map<String, String> params) {
        hideDialog();
        if ("0".equals(params.get("contentType"))) {
            //更新评论列表
            int position = Integer.parseInt(params.get("position"));
            // The row position and comment id from the request locate the liked comment; if none
            // is found, the row is only redrawn.
            CommentModel liked = commentAdapter.findComment(position, params.get("id"));
            if (liked != null) {
                if (liked.getIsLike() == 1) {
                    liked.setIsLike(0);
                    liked.setLikes(liked.getLikes() - 1);
                } else {
                    liked.setIsLike(1);
                    liked.setLikes(liked.getLikes() + 1);
                }
            }
            commentAdapter.notifyItemChanged(position);
        } else {
            //更新当前页面
            if (eventDetail == null) {
                // Ignored when the detail has not loaded yet.
                return;
            }
            if (eventDetail.getIsLike() == 1) {
                eventDetail.setIsLike(0);
                eventDetail.setLikes(eventDetail.getLikes() - 1);
            } else {
                eventDetail.setIsLike(1);
                eventDetail.setLikes(eventDetail.getLikes() + 1);
            }
            mBinding.tvLike.setText(String.valueOf(eventDetail.getLikes()));
            Drawable drawable;
            if (1 == eventDetail.getIsLike()) {
                drawable = AppCompatResources.getDrawable(getContext(), R.mipmap.icon_like_selected);
            } else {
                drawable = AppCompatResources.getDrawable(getContext(), R.mipmap.icon_like);
            }
            mBinding.tvLike.setCompoundDrawablesWithIntrinsicBounds(null, drawable, null, null);
        }
    }

    @Override
    public void setCommentSuccess(Map<String, String> params, CommentModel data) {
        hideDialog();
        // A positive toastIntegral shows the get_integral message with that value; otherwise a
        // plain success toast is shown.
        if (data.getToastIntegral() != null && Integer.parseInt(data.getToastIntegral()) > 0) {
            showToast(getString(R.string.get_integral, data.getToastIntegral()));
        } else {
            showToast("评论成功");
        }
        // Event-level comments go to the top of the list. Replies go at the head of commentModel's
        // nested list, which is created if it is null, and that row is redrawn.
        if (String.valueOf(3).equals(params.get("contentType"))) {
            commentAdapter.addData(0, data);
            mBinding.rvComment.smoothScrollToPosition(0);
        } else {
            int position = Integer.parseInt(Objects.requireNonNull(params.get("position")));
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
        }
        // Either kind of comment raises the event's comment count by one.
        eventDetail.setComments(eventDetail.getComments() + 1);
        mBinding.tvComment.setText(String.valueOf(eventDetail.getComments()));
    }

    @Override
    public void getShare(String channel, Map<String, String> data) {
        hideDialog();
        String toastIntegral = data.get("toastIntegral");
        if (toastIntegral != null && Integer.parseInt(toastIntegral) > 0) {
            showToast(getString(R.string.get_integral, toastIntegral));
        }
        // url is the share link returned for this request.
        String url = data.get("url");
        String platform;
        // Maps the channel codes set in showShare to JShare platform names; an unknown code falls
        // back to QQ.
        switch (channel) {
            case "1":
                platform = QQ.Name;
                break;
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
        shareParams.setTitle(eventDetail.getTitle());
        // Only the Weibo channel also gets the title as body text.
        if ("4".equals(channel)) {
            shareParams.setText(eventDetail.getTitle());
        }
        // If the cover bitmap has not arrived, or the event has none, the bundled share image is
        // used.
        if (shareBimap == null) {
            shareBimap = BitmapFactory.decodeResource(getResources(), R.mipmap.share);
        }
        shareParams.setImageData(shareBimap);
        shareParams.setUrl(url);
        String backImg = eventDetail.getBackImg();
        // When backImg is null, the image URL falls back to a fixed address.
        shareParams.setImageUrl(backImg == null ? "https://static.example/share.png" : backImg);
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
    public void Fail(String message) {
        // Steps pageNumber back only when a load-more was in progress, so the next load-more asks
        // for the same page again; for example, a failed page 3 leaves pageNumber at 2. Both the
        // refresh and load-more indicators are stopped, whichever request failed.
        if (mBinding.refreshLayout.isLoading() && pageNumber > 1) {
            pageNumber--;
        }
        mBinding.refreshLayout.finishRefresh();
        mBinding.refreshLayout.finishLoadMore();
        hideDialog();
        showToast(message);
    }


    /**
     * Opens the input dialog; on send, the text is posted with the target id, contentType and row
     * position, and setCommentSuccess reads contentType and position from these params.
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

    @JavascriptInterface
    public void getImgSrc(String imgUrl) {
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
