/*
 * Presenter for the comment detail screen. It runs three requests: load detail, star and unstar.
 * Each request first calls the view's onDataLoading and then reports through ResultGoodsComment,
 * ResultCommentStar, ResultCancelStar or Fail. Every callback checks getView(), so nothing is
 * delivered once the view is gone, and each subscription goes through addDisposable. It also owns
 * a share popup: initSharePopupWindow builds a full-screen CommonPopupWindow that copies the
 * comment into a capture card, with the product name, integral and a QR code of the download URL,
 * and its buttons hand that card back to the view's downImage or shareType. showSharePopupWindow
 * needs initSharePopupWindow to have run first, since shareWindow is null until then.
 */
package com.solbetro.exeedlife.shop;

import android.app.Activity;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.jiguang.share.qqmodel.QQ;
import cn.jiguang.share.wechat.Wechat;
import cn.jiguang.share.wechat.WechatMoments;
import cn.jiguang.share.weibo.SinaWeibo;

import com.bumptech.glide.Glide;
import com.noober.background.view.BLLinearLayout;
import com.noober.background.view.BLTextView;
import com.solbetro.exeedlife.Base.presenter.BasePresenter;
import com.solbetro.exeedlife.R;
import com.solbetro.exeedlife.home.adapter.TopicImageAdapter;
import com.solbetro.exeedlife.http.ResponseDataTransformer;
import com.solbetro.exeedlife.http.RetrofitUtil;
import com.solbetro.exeedlife.http.bean.HttpData;
import com.solbetro.exeedlife.shop.bean.CommodityCommentInfos;
import com.solbetro.exeedlife.shop.interfaces.IGoodsEvaluateInfoPresenter;
import com.solbetro.exeedlife.shop.interfaces.IGoodsEvaluateInfoView;
import com.solbetro.exeedlife.utils.AndroidUtils;
import com.solbetro.exeedlife.utils.QRCodeUtil;
import com.solbetro.exeedlife.widget.CommonPopupWindow;

import io.reactivex.functions.Consumer;

import java.util.HashMap;
import java.util.Map;

/**
 * @description: 商品评论详情
 **/
public class GoodsEvaluateInfoPresenter extends BasePresenter<IGoodsEvaluateInfoView> implements IGoodsEvaluateInfoPresenter {
    /**
     * Replaced on each initSharePopupWindow call; the view fields below are assigned in that
     * popup's initView.
     */
    private CommonPopupWindow shareWindow;
    private ImageView iv_share_code;
    private TextView tv_share_goods_name;
    private TextView tv_share_price;
    private BLTextView tv_share_cancel;
    private LinearLayout ll_share_down;
    private LinearLayout ll_share_wx;
    private LinearLayout ll_share_pyq;
    private LinearLayout ll_share_qq;
    private LinearLayout ll_share_sina;
    private NestedScrollView scrollView;
    //截图view
    private BLLinearLayout ll_view;
    /**
     * These views repeat the detail screen's header inside the capture card ll_view, so a saved or
     * shared image shows the comment itself.
     */
    private ImageView ivHead;
    private TextView tvUserName;
    private TextView tvTime;
    private TextView tvEvaluateTitle;
    private TextView tvFabulousNum;
    private RecyclerView rvEvaluateImage;
    /**
     * Separate from the activity's adapter; it only feeds the popup's picture list.
     */
    private TopicImageAdapter topicImageAdapter;

    /**
     * 商品评论详情
     *
     * @param id
     */
    @Override
    public void goodsCommentInfo(String id) {
        // With no view attached, no request is sent, so no loading dialog is left open.
        if (getView() == null) {
            return;
        }
        // Each path ends in ResultGoodsComment or Fail, and both hide the dialog opened here.
        getView().onDataLoading();
        addDisposable(RetrofitUtil.Api().goodsCommentInfo(id).compose(ResponseDataTransformer.transformHttp()).subscribe(new Consumer<HttpData<CommodityCommentInfos>>() {
            @Override
            public void accept(HttpData<CommodityCommentInfos> httpData) throws Exception {
                if (getView() == null) {
                    return;
                }
                // The unwrapped comment goes to the view as is; the activity stores it and builds
                // the popup from it.
                getView().ResultGoodsComment(httpData.getData());
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {
                if (getView() == null) {
                    return;
                }
                // Only the throwable's message reaches the view, which shows it as a toast.
                getView().Fail(throwable.getMessage());
            }
        }));
    }

    @Override
    public void commentStar(String id) {
        if (getView() == null) {
            return;
        }
        getView().onDataLoading();
        // The request body is a single-entry map whose key is "id".
        Map<String, String> map = new HashMap<>();
        map.put("id",id);
        addDisposable(RetrofitUtil.Api().commentStar(map).compose(ResponseDataTransformer.transformHttp()).subscribe(new Consumer<HttpData<String>>() {
            @Override
            public void accept(HttpData<String> httpData) throws Exception {
                if (getView() == null) {
                    return;
                }
                // The server message is passed on; the activity then reloads the detail instead of
                // changing the star locally.
                getView().ResultCommentStar(httpData.getMessage());
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {
                if (getView() == null) {
                    return;
                }
                getView().Fail(throwable.getMessage());
            }
        }));
    }

    @Override
    public void cancelStar(String id) {
        if (getView() == null) {
            return;
        }
        getView().onDataLoading();
        // Same shape as commentStar, but it calls the cancel endpoint and reports through
        // ResultCancelStar.
        Map<String, String> map = new HashMap<>();
        map.put("id",id);
        addDisposable(RetrofitUtil.Api().cancelStar(map).compose(ResponseDataTransformer.transformHttp()).subscribe(new Consumer<HttpData<String>>() {
            @Override
            public void accept(HttpData<String> httpData) throws Exception {
                if (getView() == null) {
                    return;
                }
                getView().ResultCancelStar(httpData.getMessage());
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {
                if (getView() == null) {
                    return;
                }
                getView().Fail(throwable.getMessage());
            }
        }));
    }

    @Override
    public void initSharePopupWindow(Activity activity, CommodityCommentInfos commodityCommentInfos) {
        //创建分享
        shareWindow = new CommonPopupWindow(activity, R.layout.pop_goods_evaluate_share, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT) {
            @Override
            protected void initView() {
                //初始化控件
                View view = getContentView();
                iv_share_code = view.findViewById(R.id.iv_code);
                tv_share_goods_name = view.findViewById(R.id.tv_goods_name);
                tv_share_price = view.findViewById(R.id.tv_integral);
                tv_share_cancel = view.findViewById(R.id.tv_cancel);
                ll_share_down = view.findViewById(R.id.ll_share_down);
                ll_share_wx = view.findViewById(R.id.ll_share_wx);
                ll_share_pyq = view.findViewById(R.id.ll_share_pyq);
                ll_share_qq = view.findViewById(R.id.ll_share_qq);
                ll_share_sina = view.findViewById(R.id.ll_share_sina);
                scrollView = view.findViewById(R.id.scroll_view);
                //截图view
                ll_view = view.findViewById(R.id.ll_view);
                ivHead = view.findViewById(R.id.iv_head);
                tvUserName = view.findViewById(R.id.tv_user_name);
                tvTime = view.findViewById(R.id.tv_time);
                tvEvaluateTitle = view.findViewById(R.id.tv_evaluate_title);
                tvFabulousNum = view.findViewById(R.id.tv_fabulous_num);
                rvEvaluateImage = view.findViewById(R.id.rv_evaluate_image);
                topicImageAdapter = new TopicImageAdapter();

                // Uses the same header rules as the activity, including "1" meaning anonymous.
                Glide.with(activity).load(commodityCommentInfos.getUserHeadUrl()).placeholder(R.mipmap.ic_default_invite_head).error(R.mipmap.ic_default_invite_head).circleCrop().into(ivHead);
                tvUserName.setText(commodityCommentInfos.getAnonymous().equals("1") ? "匿名用户" : commodityCommentInfos.getUserNickName());
                tvTime.setText(commodityCommentInfos.getCommentTime());
                tvEvaluateTitle.setText(commodityCommentInfos.getContent());
                tvFabulousNum.setText(commodityCommentInfos.getStarCount());
                // Unlike the activity's one-column grid, this is a plain vertical list; its
                // scrolling is off so the NestedScrollView scrolls the card.
                rvEvaluateImage.setLayoutManager(new LinearLayoutManager(activity) {
                    @Override
                    public boolean canScrollVertically() {
                        //禁止嵌套时滑动
                        return false;
                    }
                });
                // A null picture list leaves this RecyclerView without an adapter.
                if (commodityCommentInfos.getCommentPictures() != null) {
                    //更新数据
                    topicImageAdapter.setNewData(commodityCommentInfos.getCommentPictures());
                    rvEvaluateImage.setAdapter(topicImageAdapter);
                }


                // The name, integral and download URL come from the comment's nested goods
                // details.
                tv_share_goods_name.setText(commodityCommentInfos.getGoodsDetailsBean().getName());
                tv_share_price.setText(commodityCommentInfos.getGoodsDetailsBean().getIntegral());
                // The QR code is a 64dp square bitmap that encodes the goods download URL.
                iv_share_code.setImageBitmap(QRCodeUtil.createQRCodeBitmap(commodityCommentInfos.getGoodsDetailsBean().getDownloadUrl(), AndroidUtils.dip2px(64), AndroidUtils.dip2px(64)));
            }

            @Override
            protected void initEvent() {
                // Dismissing here fires the dismiss listener set in initWindow, which undoes the
                // dimming.
                tv_share_cancel.setOnClickListener(v -> {
                    shareWindow.getPopupWindow().dismiss();
                });
                // Passing ll_view captures only the card, not the share buttons around it.
                ll_share_down.setOnClickListener(v -> {
                    if (getView() == null) {
                        return;
                    }
                    getView().downImage(ll_view);
                });
                ll_share_wx.setOnClickListener(v -> {
                    if (getView() == null) {
                        return;
                    }
                    // WeChat, Moments and QQ get an empty url; only the Weibo button passes the
                    // goods share text.
                    getView().shareType(Wechat.Name, ll_view, "");
                });
                ll_share_pyq.setOnClickListener(v -> {
                    if (getView() == null) {
                        return;
                    }
                    getView().shareType(WechatMoments.Name, ll_view, "");
                });
                ll_share_qq.setOnClickListener(v -> {
                    if (getView() == null) {
                        return;
                    }
                    getView().shareType(QQ.Name, ll_view, "");
                });
                ll_share_sina.setOnClickListener(v -> {
                    if (getView() == null) {
                        return;
                    }
                    getView().shareType(SinaWeibo.Name, ll_view, commodityCommentInfos.getGoodsDetailsBean().getShareContent());
                });
            }

            @Override
            protected void initWindow() {
                // The base setup runs first; the listener is then attached to the popup that it
                // configured.
                super.initWindow();
                //消失的监听
                getPopupWindow().setOnDismissListener(new PopupWindow.OnDismissListener() {
                    @Override
                    public void onDismiss() {
                        // Restores full alpha and clears the dim flag, reversing what
                        // showSharePopupWindow set.
                        WindowManager.LayoutParams params = activity.getWindow().getAttributes();
                        params.alpha = 1.0f;
                        activity.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
                        activity.getWindow().setAttributes(params);
                    }
                });
            }
        };
    }

    @Override
    public void showSharePopupWindow(Activity activity, View bottomView, String url) {
        WindowManager.LayoutParams params = activity.getWindow().getAttributes();
        PopupWindow popupWindow = shareWindow.getPopupWindow();
        //弹出的位置
        shareWindow.showAtLocation(bottomView, Gravity.BOTTOM, 0, 0);
        // The popup is shown at the bottom of bottomView's window, then the activity is dimmed to
        // 0.3 alpha until the dismiss listener sets it back to 1.0.
        params.alpha = 0.3f;
        activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        activity.getWindow().setAttributes(params);
    }
}
