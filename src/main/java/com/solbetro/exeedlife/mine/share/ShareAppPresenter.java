/*
 * Owns the share popup and the poster request for the share screen. initSharePopupWindow must run
 * before showSharePopupWindow, because it creates the CommonPopupWindow. That window's initView
 * stores the option views in this presenter's fields, its initEvent wires them to the view's
 * downImage and shareType, and its dismiss listener restores the window. showSharePopupWindow
 * shows the popup at the bottom and dims the activity to alpha 0.3; dismissing it sets alpha back
 * to 1.0. getInvitationPoster fetches the poster list and passes it to ResultInvitationPoster, or
 * the error to Fail.
 */
package com.solbetro.exeedlife.mine.share;

import android.app.Activity;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;

import cn.jiguang.share.qqmodel.QQ;
import cn.jiguang.share.wechat.Wechat;
import cn.jiguang.share.wechat.WechatMoments;
import cn.jiguang.share.weibo.SinaWeibo;

import com.noober.background.view.BLTextView;
import com.solbetro.exeedlife.Base.presenter.BasePresenter;
import com.solbetro.exeedlife.R;
import com.solbetro.exeedlife.http.ResponseDataTransformer;
import com.solbetro.exeedlife.http.RetrofitUtil;
import com.solbetro.exeedlife.http.bean.HttpData;
import com.solbetro.exeedlife.mine.share.bean.ShareAppBean;
import com.solbetro.exeedlife.mine.share.interfaces.IShareAppPresenter;
import com.solbetro.exeedlife.mine.share.interfaces.IShareAppView;
import com.solbetro.exeedlife.widget.CommonPopupWindow;

import io.reactivex.functions.Consumer;

import java.util.List;

public class ShareAppPresenter extends BasePresenter<IShareAppView> implements IShareAppPresenter {

    /**
     * Null until initSharePopupWindow runs, then reused for every show and dismiss of the share
     * popup.
     */
    private CommonPopupWindow shareWindow;
    /**
     * The option views are kept as presenter fields because initView fills them and the listeners
     * in initEvent read them.
     */
    private LinearLayout ll_share_wx;
    private LinearLayout ll_share_pyq;
    private LinearLayout ll_share_qq;
    private LinearLayout ll_share_sina;
    private LinearLayout ll_share_down;
    private ImageView iv_cancel;
    private BLTextView tv_share_cancel;

    /**
     * 初始化分享窗口
     */
    @Override
    public void initSharePopupWindow(Activity activity) {
        // Both sizes are MATCH_PARENT, so the popup's content view spans the full width and height
        // of the window it is shown in.
        shareWindow = new CommonPopupWindow(activity, R.layout.pop_app_share, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT) {
            @Override
            protected void initView() {
                View view = getContentView();

                tv_share_cancel = view.findViewById(R.id.tv_cancel);
                ll_share_down = view.findViewById(R.id.ll_share_down);
                ll_share_wx = view.findViewById(R.id.ll_share_wx);
                ll_share_pyq = view.findViewById(R.id.ll_share_pyq);
                ll_share_qq = view.findViewById(R.id.ll_share_qq);
                ll_share_sina = view.findViewById(R.id.ll_share_sina);
                iv_cancel = view.findViewById(R.id.iv_cancel);
            }

            @Override
            protected void initEvent() {
                // Both cancel controls only dismiss the popup; the dismissal fires the listener
                // set in initWindow, which undoes the dimming.
                tv_share_cancel.setOnClickListener(v -> shareWindow.getPopupWindow().dismiss());
                iv_cancel.setOnClickListener(v -> shareWindow.getPopupWindow().dismiss());
                ll_share_down.setOnClickListener(v -> {
                    // Each option checks getView again, since the popup can still be tapped after
                    // the view detaches; the share options pass an empty string as ShareName.
                    if (getView() == null) return;
                    getView().downImage();
                });
                ll_share_wx.setOnClickListener(v -> {
                    if (getView() == null) return;
                    getView().shareType(Wechat.Name, "");
                });

                ll_share_pyq.setOnClickListener(v -> {
                    if (getView() == null) return;
                    getView().shareType(WechatMoments.Name, "");
                });

                ll_share_qq.setOnClickListener(v -> {
                    if (getView() == null) return;
                    getView().shareType(QQ.Name, "");
                });

                ll_share_sina.setOnClickListener(v -> {
                    if (getView() == null) return;
                    getView().shareType(SinaWeibo.Name, "");
                });

            }

            @Override
            protected void initWindow() {
                // Calling super first keeps the base popup setup, and the dismiss listener is then
                // attached to the same PopupWindow.
                super.initWindow();
                getPopupWindow().setOnDismissListener(new PopupWindow.OnDismissListener() {
                    @Override
                    public void onDismiss() {
                        // 还原窗口亮度
                        WindowManager.LayoutParams attributes = activity.getWindow().getAttributes();

                        // Undoes both parts of the dimming done in showSharePopupWindow.
                        // setAttributes must follow, because changing the fetched attributes
                        // object alone does not update the window.
                        attributes.alpha = 1.0f;

                        activity.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);

                        activity.getWindow().setAttributes(attributes);
                    }
                });
            }
        };
    }

    /**
     * 显示弹窗
     */
    @Override
    public void showSharePopupWindow(Activity activity, View attachView) {
        // 在底部显示
        WindowManager.LayoutParams attributes = activity.getWindow().getAttributes();

        shareWindow.getPopupWindow();

        // Gravity.BOTTOM with zero offsets places the popup at the bottom edge of the window that
        // holds attachView.
        shareWindow.showAtLocation(attachView, Gravity.BOTTOM, 0, 0);

        // 窗口变暗
        attributes.alpha = 0.3f;

        activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);

        activity.getWindow().setAttributes(attributes);
    }

    // 分享的海报图列表
    @Override
    public void getInvitationPoster() {
        if (getView() == null) return;
        // The loading state is shown before the request, and either ResultInvitationPoster or Fail
        // follows once it finishes.
        getView().onDataLoading();
        addDisposable(
                RetrofitUtil
                        .Api()
                        .getInvitationPoster()
                        .compose(ResponseDataTransformer.transformHttp())
                        .subscribe(new Consumer<HttpData<List<ShareAppBean>>>() {
                            @Override
                            public void accept(HttpData<List<ShareAppBean>> shareAppBeanHttpData) throws Exception {

                                if (getView() == null) return;

                                // The whole poster list is handed over as returned; the view
                                // builds one page per item.
                                getView().ResultInvitationPoster(shareAppBeanHttpData.getData());
                            }
                        }, new Consumer<Throwable>() {
                            @Override
                            public void accept(Throwable throwable) throws Exception {

                                if (getView() == null) return;
                                getView().Fail(throwable.getMessage());
                            }
                        })
        );
    }
}
