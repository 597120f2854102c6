/*
 * Shows one event-vote detail screen. initData reads the event id and asks
 * EventVoteDetailPresenter for the detail and the first page of comments. The presenter answers
 * through the IEventVoteDetailView callbacks: getDetail, getComment, getShare, the set...Success
 * methods and Fail. Liking, commenting, replying, voting and sharing each build a string map, send
 * it through the presenter, and change local models and adapters only when the matching success
 * callback arrives. eventDetail is the shared state behind the header counts, the share payload
 * and the vote checks, and onPause broadcasts its counts over EventBus.
 */
package com.solbetro.exeedlife.home.views;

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
import androidx.recyclerview.widget.LinearLayoutManager;

import cn.jiguang.share.android.api.JShareInterface;
import cn.jiguang.share.android.api.PlatActionListener;
import cn.jiguang.share.android.api.Platform;
import cn.jiguang.share.android.api.ShareParams;
import cn.jiguang.share.qqmodel.QQ;
import cn.jiguang.share.wechat.Wechat;
import cn.jiguang.share.wechat.WechatMoments;
import cn.jiguang.share.weibo.SinaWeibo;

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
import com.solbetro.exeedlife.databinding.ActivityEventVoteDetailBinding;
import com.solbetro.exeedlife.databinding.BottomShareItemBinding;
import com.solbetro.exeedlife.home.adapter.CommentAdapter;
import com.solbetro.exeedlife.home.adapter.OfficialVoteAdapter;
import com.solbetro.exeedlife.home.interfaces.IEventVoteDetailView;
import com.solbetro.exeedlife.home.model.BaseHomeModel;
import com.solbetro.exeedlife.home.model.CommentModel;
import com.solbetro.exeedlife.home.model.EventDetailUpdate;
import com.solbetro.exeedlife.home.model.EventVoteDetailModel;
import com.solbetro.exeedlife.home.presenter.EventVoteDetailPresenter;
import com.solbetro.exeedlife.login.LoginExeed;
import com.solbetro.exeedlife.login.bean.UserBean;
import com.solbetro.exeedlife.utils.GlideEngine;
import com.solbetro.exeedlife.utils.ImageLoadUtils;
import com.solbetro.exeedlife.utils.SharedPreferencesUtils;
import com.solbetro.exeedlife.utils.TextUtils;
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

public class EventVoteDetailActivity extends BaseActivity<EventVoteDetailPresenter> implements View.OnClickListener, IEventVoteDetailView {
    private ActivityEventVoteDetailBinding mBinding;
    private CommentAdapter commentAdapter;
    private OfficialVoteAdapter officialVoteAdapter;
    /**
     * Event id sent with every detail, comment, like, vote and share request; it is first read in
     * initData, after ARouter injection has run.
     */
    String id;
    /**
     * pageNumber is the comment page to request next: 1 replaces the list, higher values append.
     * Load-more increments it before the request, Fail rolls it back, and pageSize stays 10.
     */
    private int pageNumber = 1, pageSize = 10;
    /**
     * Last detail from getDetail. It stays null until the first response, which is why the avatar
     * and share taps check it, and the like and comment success handlers change it in place.
     */
    private EventVoteDetailModel eventDetail;
    /**
     * The comment a reply or like was started on. setCommentSuccess reads it to attach the new
     * reply, so it must still point at the parent comment when the response arrives.
     */
    private CommentModel commentModel;
    /**
     * Channel code chosen in the share sheet, mapped in getShare: "1" QQ, "2" WeChat, "3" WeChat
     * Moments, "4" Sina Weibo.
     */
    String shareChannel;
    /**
     * Cover bitmap loaded for sharing, possibly halved. It is null until Glide delivers it, and in
     * that case getShare decodes a bundled resource instead.
     */
    private Bitmap shareBimap;

    @Override
    public EventVoteDetailPresenter createP() {
        return new EventVoteDetailPresenter();
    }

    @Override
    public boolean noStatusBar() {
        return false;
    }

    @Override
    public View getLayoutView() {
        mBinding = ActivityEventVoteDetailBinding.inflate(getLayoutInflater());
        return mBinding.getRoot();
    }

    @Override
    public int statusBarColor() {
        return 0;
    }

    /**
     * Wires click handlers, pull-to-refresh, load-more, WebView settings and both lists. It must
     * run before the detail arrives, since getDetail fills the officialVoteAdapter created here.
     */
    @Override
    public void initEvent() {
        mBinding.tvCommentHint.setOnClickListener(this);
        mBinding.icTop.ivRight.setImageResource(R.mipmap.icon_share_b);
        mBinding.icTop.ivBack.setOnClickListener(this);
        mBinding.icTop.ivRight.setOnClickListener(this);
        mBinding.ivPublishAvatar.setOnClickListener(this);
        mBinding.tvCommentHint.setOnClickListener(this);
        mBinding.tvLike.setOnClickListener(this);
        // Refresh resets to page 1 and reloads both the comments and the detail; load-more only
        // fetches the next comment page.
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
                Map<String, String> map = new HashMap<>();
                map.put("id", id);
                getPresenter().getDetail(map);
            }
        });
        // Consuming long clicks stops the WebView from showing its selection or context menu.
        mBinding.wvDetail.setOnLongClickListener(view -> true);
        WebSettings webSettings = mBinding.wvDetail.getSettings();
        // JavaScript and DOM storage are on for the HTML content, while file access and form
        // saving are off.
        webSettings.setJavaScriptEnabled(true);
        webSettings.setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
        webSettings.setLoadWithOverviewMode(true);
        webSettings.setSupportZoom(false);
        webSettings.setBuiltInZoomControls(false);
        webSettings.setBlockNetworkImage(false);
        webSettings.setAllowFileAccess(false);
        webSettings.setSaveFormData(false);
        webSettings.setDomStorageEnabled(true);
        webSettings.setAppCacheEnabled(false);
        //不缓存
        webSettings.setCacheMode(WebSettings.LOAD_NO_CACHE);
        webSettings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.NARROW_COLUMNS);
        webSettings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
        mBinding.wvDetail.setWebViewClient(new WebViewClient(){
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                return false;
            }
        });
        mBinding.wvDetail.setWebViewClient(new WebViewClient());
        // Exposes this activity to page script under the name EFInterface; only
        // JavascriptInterface-annotated methods, here getImgSrc, can be called from the page.
        mBinding.wvDetail.addJavascriptInterface(this, "EFInterface");
        mBinding.rvComment.setNestedScrollingEnabled(false);
        mBinding.rvComment.setLayoutManager(new LinearLayoutManager(getContext()));
        commentAdapter = new CommentAdapter();
        // Row children: the avatar opens the commenter's profile, reply opens the input dialog
        // aimed at that comment with contentType "0", and like sends a comment like for that row.
        commentAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            switch (view.getId()){
                case R.id.iv_comment_head:
                    CommentModel comment = (CommentModel) adapter.getData().get(position);
                    new OtherUserInfoDialog(getContext(), comment.getOpBy()).show();
                    break;
                case R.id.tv_comment_reply:
                    commentModel = commentAdapter.getData().get(position);
                    // "0" marks a comment-level action. The row position travels with the request
                    // so the success callback can redraw the right row.
                    comment(String.valueOf(0), commentModel.getId(), position);
                    break;
                case R.id.tv_comment_like:
                    commentModel = commentAdapter.getData().get(position);
                    like(commentModel.getId(), "0", position);
                    break;
            }
        });
        // For nested replies, a like targets the nested comment but redraws the parent row. A
        // reply targets the nested comment's id but leaves commentModel on the parent, so the new
        // reply is inserted into the parent's list.
        commentAdapter.setOnItemItemClick(new CommentAdapter.OnItemItemClick() {
            @Override
            public void onItemItemLikeClick(int adapterPosition, int position) {
                commentModel = commentAdapter.getData().get(adapterPosition).getCommentList().get(position);
                like(commentModel.getId(), "0", adapterPosition);
            }

            @Override
            public void onItemItemCommentClick(int adapterPosition, int position) {
                commentModel = commentAdapter.getData().get(adapterPosition);
                CommentModel itemModel = commentModel.getCommentList().get(position);
                comment(String.valueOf(0), itemModel.getId(), adapterPosition);
            }
        });
        mBinding.rvComment.setAdapter(commentAdapter);
        mBinding.rvVote.setNestedScrollingEnabled(false);
        mBinding.rvVote.setLayoutManager(new LinearLayoutManager(getContext()));
        officialVoteAdapter = new OfficialVoteAdapter();
        mBinding.rvVote.setAdapter(officialVoteAdapter);
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Broadcasts the event's comment count, like count, like state and view count, keyed by
        // event id, on every pause so any EventDetailUpdate subscriber can refresh its copy;
        // nothing is sent before the detail loads.
        if (eventDetail != null) {
            EventBus.getDefault().post(new EventDetailUpdate(eventDetail.getId(), eventDetail.getComments(), eventDetail.getLikes(), eventDetail.getIsLike(), eventDetail.getPv()));
        }
    }

    /**
     * Sends a like toggle. setLikeSuccess reads the same keys contentType, id and position back,
     * where "0" means a comment and any other value means the event.
     */
    private void like(String id, String contentType, int position) {
        Map<String, String> map = new HashMap<>();
        map.put("id", id);
        map.put("contentType", contentType);
        map.put("position", String.valueOf(position));
        getPresenter().setLike(map);
    }

    /**
     * Requests the page held in pageNumber. getComment picks replace or append from the same
     * field, so the field must not change before the response arrives.
     */
    private void getComments() {
        Map<String, String> map = new HashMap<>();
        map.put("pageNumber", String.valueOf(pageNumber));
        map.put("pageSize", String.valueOf(pageSize));
        map.put("id", id);
        getPresenter().getCommentInfo(map);
    }

    /**
     * Bottom sheet with four share targets; each sets shareChannel, asks the server for a share
     * link via requestShare and closes the sheet. Outside taps don't dismiss it, and the sheet
     * container is made transparent so the inflated layout's own background shows.
     */
    private void showShare() {
        BottomSheetDialog dialog = new BottomSheetDialog(getContext());
        dialog.setCanceledOnTouchOutside(false);
        BottomShareItemBinding binding = BottomShareItemBinding.inflate(getLayoutInflater());
        binding.llShareWx.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                shareChannel = "2";
                requestShare();
                dialog.dismiss();
            }
        });
        binding.llSharePyq.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                shareChannel = "3";
                requestShare();
                dialog.dismiss();
            }
        });
        binding.llShareQq.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                shareChannel = "1";
                requestShare();
                dialog.dismiss();
            }
        });
        binding.llShareSina.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                shareChannel = "4";
                requestShare();
                dialog.dismiss();
            }
        });
        binding.btDismiss.setOnClickListener(view -> dialog.dismiss());
        dialog.setContentView(binding.getRoot());
        dialog.getDelegate().findViewById(R.id.design_bottom_sheet).setBackgroundColor(getContext().getColor(android.R.color.transparent));
        dialog.show();
    }

    /**
     * contentType "4" marks the event itself, matching the event-level like and comment calls.
     */
    private void requestShare() {
        Map<String, String> map = new HashMap<>();
        map.put("shareChannel", shareChannel);
        map.put("id", id);
        map.put("contentType", "4");
        getPresenter().getShare(map);
    }

    /**
     * The id must be injected before either request, because both read it.
     */
    @Override
    public void initData() {
        ARouter.getInstance().inject(this);
        Map<String, String> map = new HashMap<>();
        map.put("id", id);
        getPresenter().getDetail(map);
        getComments();
    }

    @Override
    public void onDataLoading() {
        showDialog();
    }

    /**
     * Event-level actions use contentType "4" and position 0; the avatar and share actions wait
     * until eventDetail is loaded.
     */
    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_publish_avatar:
                if (eventDetail != null) {
                    new OtherUserInfoDialog(getContext(), eventDetail.getOpBy()).show();
                }
                break;
            case R.id.tv_comment_hint:
                comment(String.valueOf(4), id, 0);
                break;
            case R.id.iv_right:
                if (eventDetail != null) {
                    showShare();
                }
                break;
            case R.id.tv_like:
                like(id, String.valueOf(4), 0);
                break;
            case R.id.iv_back:
                finish();
                break;
        }
    }

    /**
     * Fills every header and content view from the response and stores it in eventDetail. When
     * htmlFlag is 1 the content is a URL loaded into the WebView; otherwise it is plain text with
     * any topic titles put in front.
     */
    @Override
    public void getDetail(EventVoteDetailModel model) {
        hideDialog();
        mBinding.refreshLayout.finishRefresh();
        eventDetail = model;
        //头部信息区
        mBinding.icTop.tvTitle.setText(eventDetail.getTitle());
        mBinding.tvContentTitle.setText(eventDetail.getTitle());
        mBinding.tvVote.setText(eventDetail.getTitle());
        //图片
        ImageLoadUtils.loadUrl(getContext(), eventDetail.getBackImg(), mBinding.ivTitle);
        //发布者头像
        ImageLoadUtils.loadCircleImage(getContext(), eventDetail.getHeadImgUrl(), mBinding.ivPublishAvatar);
        //头部浏览量
        mBinding.tvAmount.setText(String.format(getString(R.string.amount_num), eventDetail.getPv()));
        //内容区发布日期
        mBinding.tvDate.setText(eventDetail.getPostTimeStr());
        //内容区发布人姓名
        mBinding.tvName.setText(eventDetail.getNickName());
        //内容区官方认证
        if ("2".equals(eventDetail.getOwnerType())) {
            mBinding.ivAuthenticate.setVisibility(View.VISIBLE);
        } else {
            mBinding.ivAuthenticate.setVisibility(View.GONE);
        }
        //内容区 like
        Drawable dLike = AppCompatResources.getDrawable(getContext(), R.mipmap.icon_like);
        // isLike 1 selects the highlighted icon; any other value keeps the plain one.
        if (1 == eventDetail.getIsLike()) {
            dLike = AppCompatResources.getDrawable(getContext(), R.mipmap.icon_like_selected);
        }
        mBinding.tvLike.setCompoundDrawablesWithIntrinsicBounds(null, dLike, null, null);
        mBinding.tvLike.setText(String.valueOf(eventDetail.getLikes()));
        //内容区评论
        mBinding.tvComment.setText(String.valueOf(eventDetail.getComments()));
        if (eventDetail.getHtmlFlag() == 1) {
            mBinding.wvDetail.setVisibility(View.VISIBLE);
            mBinding.wvDetail.loadUrl(eventDetail.getHtmlContent());
        } else {
            mBinding.llContent.setVisibility(View.VISIBLE);
            // Builds a comma-separated prefix from each topic's formatted title. With topics A and
            // B the text is format(A) + "," + format(B) followed by the content, and only the
            // prefix gets the colour passed in.
            List<EventVoteDetailModel.TopicModel> topics = eventDetail.getTopics();
            if (topics != null && topics.size() > 0) {
                StringBuilder sb = new StringBuilder();
                for (int i = 0; i < topics.size(); i++) {
                    sb.append(String.format(getString(R.string.topic_list), topics.get(i).getTitle()));
                    if (i != topics.size() - 1) {
                        sb.append(",");
                    }
                }
                SpannableString msp = TextUtils.getSpannableString(new String[]{"#C78E66"}, new String[]{sb.toString()}, sb + eventDetail.getContent());
                mBinding.tvContent.setText(msp);
            } else {
                mBinding.tvContent.setText(eventDetail.getContent());
            }
        }
        //投票
        mBinding.tvVoteNum.setText(eventDetail.getVoteInfo());
        // Once the user has joined, the adapter shows the voted state and no click listener is
        // attached here. Otherwise each tap is checked against login, vote end and join state
        // before a vote request goes out.
        if (eventDetail.getIsJoin() == 1) {
            officialVoteAdapter.setVote(true);
        } else {
            officialVoteAdapter.setVote(false);
            officialVoteAdapter.setOnItemClickListener((adapter, view, position) -> {
                // A missing stored user profile counts as logged out, so the login screen opens
                // instead of a vote.
                UserBean userBean = (UserBean) SharedPreferencesUtils.getInstance().getObject("user_profile", UserBean.class);
                if (userBean == null) {
                    showToast("请登录");
                    LoginExeed.LoginUI(EventVoteDetailActivity.this);
                    return;
                }
                if (eventDetail.getIsVoteEnd() == 1) {
                    showToast("投票已截止");
                    return;
                }
                // Checked again on each tap because setVoteSuccess sets isJoin to 1 while this
                // listener stays attached.
                if (eventDetail.getIsJoin() == 1) {
                    showToast("已投票");
                    return;
                }
                Map<String, String> map = new HashMap<>();
                map.put("activityId", id);
                map.put("voteId", officialVoteAdapter.getData().get(position).getId());
                map.put("position", String.valueOf(position));
                getPresenter().setVote(map);
            });
        }
        officialVoteAdapter.setNewData(eventDetail.getOptionList());
        // Preloads the cover image as a bitmap for sharing, requested at 480x640 through a
        // CustomTarget so it is not bound to any view.
        String url = eventDetail.getBackImg();
        if (url != null) {
            Glide.with(getContext()).asBitmap()
                    .load(url)
                    .into(new CustomTarget<Bitmap>(480, 640) {
                        @Override
                        public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                            shareBimap = resource;
                            // 超过 2MB 时缩小一半
                            if (shareBimap.getByteCount() > 1024 * 1024 * 2) {
                                Matrix matrix = new Matrix();
                                matrix.setScale(0.5f, 0.5f);
                                shareBimap = Bitmap.createBitmap(shareBimap, 0, 0, shareBimap.getWidth(), shareBimap.getHeight(), matrix, true);
                            }
                        }

                        @Override
                        public void onLoadCleared(@Nullable Drawable placeholder) {
                        }
                    });
        }
    }

    /**
     * Ends both the refresh and load-more indicators; page 1 replaces the list and later pages
     * append. When the server reports no next page, the layout is told there is no more data.
     */
    @Override
    public void getComment(BaseHomeModel<CommentModel> model) {
        hideDialog();
        mBinding.refreshLayout.finishRefresh();
        mBinding.refreshLayout.finishLoadMore();
        if (pageNumber == 1) {
            commentAdapter.setNewData(model.getList());
        } else {
            commentAdapter.addData(model.getList());
        }
        if (!model.isHasNextPage()) {
            mBinding.refreshLayout.finishRefreshWithNoMoreData();
        }
    }

    /**
     * Maps the channel code to a JShare platform name, with unknown codes falling back to QQ. It
     * shares a web page whose link comes from the response's "url" entry, and a positive
     * toastIntegral is announced as points earned.
     */
    @Override
    public void getShare(String channel, Map<String, String> integral) {
        hideDialog();
        String toastIntegral = integral.get("toastIntegral");
        if (toastIntegral != null && Integer.parseInt(toastIntegral) > 0) {
            showToast(getString(R.string.get_integral, toastIntegral));
        }
        String shareUrl = integral.get("url");
        String platform = null;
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
        // Only Sina Weibo gets body text, set to the title.
        if ("4".equals(channel)) {
            shareParams.setText(eventDetail.getTitle());
        }
        shareParams.setUrl(shareUrl);
        String url = eventDetail.getBackImg();
        // These fallbacks apply when the cover URL is absent or the bitmap has not loaded yet.
        if (url == null) {
            url = "https://share-assets.example/share.png";
        }
        if (shareBimap == null) {
            shareBimap = BitmapFactory.decodeResource(getResources(), R.mipmap.share);
        }
        shareParams.setImageData(shareBimap);
        shareParams.setImageUrl(url);
        JShareInterface.share(platform, shareParams, new PlatActionListener() {
            @Override
            public void onComplete(Platform platform, int i, HashMap<String, Object> hashMap) {
            }

            // Only failures are shown to the user; completion and cancel do nothing.
            @Override
            public void onError(Platform platform, int i, int i1, Throwable throwable) {
                showToast(throwable.getMessage());
            }

            @Override
            public void onCancel(Platform platform, int i) {
            }
        });
    }

    /**
     * Toggles the like state locally instead of reloading: isLike flips between 0 and 1 and likes
     * moves by one. For example, 5 likes with isLike 0 become 6 with isLike 1.
     */
    @Override
    public void setLikeSuccess(Map<String, String> map) {
        hideDialog();
        String contentType = map.get("contentType");
        if (!"0".equals(contentType)) {
            if (eventDetail == null) {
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
            Drawable dLike = AppCompatResources.getDrawable(getContext(), R.mipmap.icon_like);
            if (1 == eventDetail.getIsLike()) {
                dLike = AppCompatResources.getDrawable(getContext(), R.mipmap.icon_like_selected);
            }
            mBinding.tvLike.setCompoundDrawablesWithIntrinsicBounds(null, dLike, null, null);
        } else {
            // For comments, the row position plus the comment id locate the target, whether
            // top-level or nested. The row is redrawn even when findComment returns null.
            int position = Integer.parseInt(map.get("position"));
            CommentModel liked = commentAdapter.findComment(position, map.get("id"));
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
        }
    }

    /**
     * Shows the points toast when toastIntegral is positive, otherwise a plain success toast.
     * Event-level comments go to the top of the list, replies go to the front of commentModel's
     * nested list, and both paths raise the event's comment count by one.
     */
    @Override
    public void setCommentSuccess(Map<String, String> map, CommentModel model) {
        hideDialog();
        if (model.getToastIntegral() != null && Integer.parseInt(model.getToastIntegral()) > 0) {
            showToast(getString(R.string.get_integral, model.getToastIntegral()));
        } else {
            showToast("评论成功");
        }
        // "4" means the comment was on the event itself, so it becomes a new top-level row and the
        // list scrolls to it.
        if (String.valueOf(4).equals(map.get("contentType"))) {
            commentAdapter.addData(0, model);
            mBinding.rvComment.smoothScrollToPosition(0);
        } else {
            // position must be present here; a missing key throws instead of redrawing a wrong
            // row.
            int p = Integer.parseInt(Objects.requireNonNull(map.get("position")));
            List<CommentModel> list = commentModel.getCommentList();
            // A parent without replies gets a new list holding just this reply; otherwise the
            // reply is inserted at index 0 so the newest shows first.
            if (list == null) {
                list = new ArrayList<>();
                list.add(model);
                commentModel.setCommentList(list);
            } else {
                list.add(0, model);
            }
            commentAdapter.notifyItemChanged(p);
            mBinding.rvComment.smoothScrollToPosition(p);
        }
        eventDetail.setComments(eventDetail.getComments() + 1);
        mBinding.tvComment.setText(String.valueOf(eventDetail.getComments()));
    }

    /**
     * Marks the event as joined and the chosen option as voted, then redraws only that option row.
     * The position comes back from the map built in the vote listener.
     */
    @Override
    public void setVoteSuccess(Map<String, String> map) {
        hideDialog();
        int position = Integer.parseInt(map.get("position"));
        eventDetail.setIsJoin(1);
        officialVoteAdapter.setVote(true);
        officialVoteAdapter.getData().get(position).setIsVote(1);
        officialVoteAdapter.notifyItemChanged(position);
    }

    /**
     * Rolls back a failed load-more so the next attempt asks for the same page. A failure on page
     * 3 leaves pageNumber at 2, and the next load-more requests 3 again; page 1 is never
     * decremented.
     */
    @Override
    public void Fail(String msg) {
        if (mBinding.refreshLayout.isLoading() && pageNumber > 1) {
            pageNumber--;
        }
        mBinding.refreshLayout.finishRefresh();
        mBinding.refreshLayout.finishLoadMore();
        hideDialog();
        showToast(msg);
    }

    /**
     * Opens the input dialog. The send callback captures contentType, target id and row so
     * setCommentSuccess can tell event comments ("4") from replies and knows which row to redraw.
     */
    private void comment(String contentType, String id, int adapterPosition) {
        InputCommentDialog commentDialog = new InputCommentDialog(getContext(), R.style.bottomDialog);
        commentDialog.setOnTextSendListener(new InputCommentDialog.OnTextSendListener() {
            @Override
            public void onTextSend(String msg) {
                Map<String, String> map = new HashMap<>();
                map.put("id", id);
                map.put("contentType", contentType);
                map.put("content", msg);
                map.put("position", String.valueOf(adapterPosition));
                getPresenter().setComment(map);
            }

            @Override
            public void dismiss() {
            }
        });
        commentDialog.show();
    }

    /**
     * Called from page script in the WebView with an image URL, it wraps that URL in a one-item
     * LocalMedia list and opens PictureSelector's preview at index 0 using the Glide engine. The
     * delete callback is empty and the long-press hook returns false.
     */
    @JavascriptInterface
    public void getImgSrc(String url) {
        ArrayList<LocalMedia> images = new ArrayList<>();
        LocalMedia image = new LocalMedia();
        image.setPath(url);
        images.add(image);
        PictureSelector.create(this)
                .openPreview()
                .setImageEngine(GlideEngine.createGlideEngine())
                .setExternalPreviewEventListener(new OnExternalPreviewEventListener() {
                    @Override
                    public void onPreviewDelete(int position) {
                    }

                    @Override
                    public boolean onLongPressDownload(LocalMedia media) {
                        return false;
                    }
                })
                .startActivityPreview(0, false, images);
    }
}
