/*
 * Loads recommendation lists from the backend and builds the popups that share them. Each request
 * goes through RetrofitUtil and ResponseDataTransformer, and its result reaches IRecommendView as
 * Success or Fail. The init*PopupWindow methods build a full-screen card for a poster, video or
 * article, and showSharePopupWindow displays it. The card's share button opens a bottom channel
 * sheet, built the same way by showDirectSharing, shareLink and shareLink2. Share links carry a
 * generated uuid, the stored user's name and phone, and a channel code. The video and article
 * cards store their QR image and card layout in fields, so updateVideoQrCode and
 * updateAriticQrCode can redraw the code for a chosen channel before the card is handed back to
 * the view.
 */
package com.solbetro.exeedlife.mine.presenter;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import cn.jiguang.share.qqmodel.QQ;
import cn.jiguang.share.wechat.Wechat;
import cn.jiguang.share.wechat.WechatMoments;
import cn.jiguang.share.weibo.SinaWeibo;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.solbetro.exeedlife.Base.presenter.BasePresenter;
import com.solbetro.exeedlife.R;
import com.solbetro.exeedlife.http.ResponseDataTransformer;
import com.solbetro.exeedlife.http.RetrofitUtil;
import com.solbetro.exeedlife.http.bean.HttpData;
import com.solbetro.exeedlife.login.bean.UserBean;
import com.solbetro.exeedlife.mine.bean.InsertShareRecordBean;
import com.solbetro.exeedlife.mine.bean.RecommendItemBean;
import com.solbetro.exeedlife.mine.bean.RecommendListBean;
import com.solbetro.exeedlife.mine.bean.ShareResultBean;
import com.solbetro.exeedlife.mine.bean.UploadShareChannelBean;
import com.solbetro.exeedlife.mine.interfaces.IRecommendPresenter;
import com.solbetro.exeedlife.mine.interfaces.IRecommendView;
import com.solbetro.exeedlife.utils.BitmapUtil;
import com.solbetro.exeedlife.utils.QRCodeUtil;
import com.solbetro.exeedlife.utils.RSBlur;
import com.solbetro.exeedlife.utils.SaveInterface;
import com.solbetro.exeedlife.utils.SharedPreferencesUtils;
import com.solbetro.exeedlife.utils.StringUtils;
import com.solbetro.exeedlife.utils.ToastUtils;
import com.solbetro.exeedlife.widget.CommonPopupWindow;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.List;
import java.util.Map;

/**
 * Presenter bound to an IRecommendView through BasePresenter. getView() can be null once the view
 * detaches, so every entry point and every asynchronous callback checks it before use. Network
 * subscriptions are passed to the base class's addDisposable rather than kept here.
 */
public class RecommendPresenter extends BasePresenter<IRecommendView> implements IRecommendPresenter {
    /**
     * Full-screen card popup. Each init*PopupWindow call replaces it, and showSharePopupWindow
     * shows it, so one of the init methods must run first.
     */
    private CommonPopupWindow shareWindow;
    /**
     * Bottom channel sheet. showDirectSharing, shareLink and shareLink2 each replace it, and
     * dismissShareToolWindow closes whichever one was built last.
     */
    private CommonPopupWindow commonShareWindow;
    /**
     * QR image view of the most recently built video or article card. The poster card does not
     * touch it. updateVideoQrCode and updateAriticQrCode draw into it, and onDestory clears it.
     */
    private ImageView ivCommonQrcode;
    /**
     * Card layout of the most recently built video or article card. It is passed to the view's
     * shareType after a QR redraw. It is set and cleared together with ivCommonQrcode.
     */
    private LinearLayout llShareImageContent;

    /**
     * Content-type codes switched on in buildShareUrl to choose the link builder. Any value
     * outside 1 to 4 makes buildShareUrl return an empty string.
     */
    public final static int RECOMMEND_HAIBAO = 1;//海报
    public final static int RECOMMEND_VIDEO = 2;//视频
    public final static int RECOMMEND_ARITIC = 3;//文章
    public final static int RECOMMEND_INVITE = 4;//邀请

    /**
     * Channel codes. They are written into links as channelCode and reported to the view in
     * UploadShareChannelBean. The update*QrCode switches map 0 to 3 to the share SDK platform
     * names, and any other code gets no share call there.
     */
    public final static int SHARE_WECHATMOMENTS = 0;//朋友圈
    public final static int SHARE_WECHAT = 1;//微信好友
    public final static int SHARE_QQ = 2;//qq
    public final static int SHARE_SINAWEIBO = 3;//新浪微博
    public final static int SHARE_LOCAL = 4;


    /**
     * Fetches the article list for a channel code. If no view is attached, nothing is requested.
     * On success the list is wrapped in a RecommendListBean and passed to Success. On error the
     * throwable's message, which Java allows to be null, is passed to Fail.
     */
    @Override
    public void getArticleChannel(String channelCode) {
        if (getView() == null) {
            return;
        }
        // The loading state is signalled before the request starts, so the view is in that state
        // before either callback can arrive.
        getView().onDataLoading();
        Disposable disposable = RetrofitUtil.Api().getArticleChannel(channelCode)
                .compose(ResponseDataTransformer.transformHttp())
                .subscribe(new Consumer<HttpData<List<RecommendItemBean>>>() {
                    @Override
                    public void accept(HttpData<List<RecommendItemBean>> httpData) throws Exception {
                        // The view may have detached while the request was in flight, so it is
                        // checked again inside the callback.
                        if (getView() == null) {
                            return;
                        }
                        // getPoster and getVideoInfo also deliver a RecommendListBean, so the view
                        // cannot tell the three results apart by type alone.
                        getView().Success(new RecommendListBean(httpData.getData()));
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        if (getView() == null) {
                            return;
                        }
                        getView().Fail(throwable.getMessage());
                    }
                });
        // The subscription is registered with the base presenter instead of being discarded.
        addDisposable(disposable);
    }

    /**
     * Same flow as getArticleChannel, but it calls the poster endpoint for the channel code.
     */
    @Override
    public void getPoster(String channelCode) {
        if (getView() == null) {
            return;
        }
        getView().onDataLoading();
        Disposable disposable = RetrofitUtil.Api().getPoster(channelCode)
                .compose(ResponseDataTransformer.transformHttp())
                .subscribe(new Consumer<HttpData<List<RecommendItemBean>>>() {
                    @Override
                    public void accept(HttpData<List<RecommendItemBean>> httpData) throws Exception {
                        if (getView() == null) {
                            return;
                        }
                        getView().Success(new RecommendListBean(httpData.getData()));
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        if (getView() == null) {
                            return;
                        }
                        getView().Fail(throwable.getMessage());
                    }
                });
        addDisposable(disposable);
    }

    /**
     * Same flow as getArticleChannel, but the video endpoint is keyed by a journalist user id
     * rather than a channel code.
     */
    @Override
    public void getVideoInfo(String journalistUserId) {
        if (getView() == null) {
            return;
        }
        getView().onDataLoading();
        Disposable disposable = RetrofitUtil.Api().getVideoInfo(journalistUserId)
                .compose(ResponseDataTransformer.transformHttp())
                .subscribe(new Consumer<HttpData<List<RecommendItemBean>>>() {
                    @Override
                    public void accept(HttpData<List<RecommendItemBean>> httpData) throws Exception {
                        if (getView() == null) {
                            return;
                        }
                        getView().Success(new RecommendListBean(httpData.getData()));
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        if (getView() == null) {
                            return;
                        }
                        getView().Fail(throwable.getMessage());
                    }
                });
        addDisposable(disposable);
    }


    /**
     * Builds, but does not show, the poster card popup; showSharePopupWindow displays it. The card
     * shows the channel name, the stored nickname, a blurred backdrop and the poster image. Its
     * download button asks the view to save the card, and its share button opens the channel sheet
     * for the card with an empty uuid. This card draws no QR code and does not set ivCommonQrcode
     * or llShareImageContent, so those fields keep their previous values.
     */
    @Override
    public void initShareHaibaoPopupWindow(Activity activity, RecommendItemBean itemBean, RecommendItemBean.PosterInfosBean bean) {
        shareWindow = new CommonPopupWindow(activity, R.layout.dialog_share_haibao, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT) {
            @Override
            protected void initView() {
                View view = getContentView();
                ImageView iv_back = view.findViewById(R.id.iv_back);
                ImageView iv_down = view.findViewById(R.id.iv_down);
                ImageView iv_bg = view.findViewById(R.id.iv_bg);
                TextView tv_recom_car_type = view.findViewById(R.id.tv_recom_car_type);
                TextView tv_recom_user = view.findViewById(R.id.tv_recom_user);
                TextView tv_share = view.findViewById(R.id.tv_share);
                ImageView iv_content_bg = view.findViewById(R.id.iv_content_bg);
                iv_back.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        getPopupWindow().dismiss();
                    }
                });
                // Fixed Chinese prefix followed by the item's channel name.
                tv_recom_car_type.setText("推荐您试驾" + itemBean.getChannelName());
                // The nickname comes from the UserBean stored under the "user_profile" key.
                tv_recom_user.setText(SharedPreferencesUtils.getInstance().getObject("user_profile", UserBean.class).getNickName());
                // The poster is loaded twice. Here it is loaded as a raw bitmap so RSBlur can turn
                // it into the backdrop. The next line loads it center-cropped into the foreground
                // image.
                Glide.with(context).asBitmap().load(bean.getPosterImgUrl()).into(new SimpleTarget<Bitmap>() {
                    @Override
                    public void onResourceReady(Bitmap bitmap, Transition<? super Bitmap> transition) {
                        // onResourceReady runs only when the load finishes, so the blurred
                        // backdrop can appear after the rest of the card.
                        iv_bg.setImageBitmap(RSBlur.blur(activity, bitmap));
                    }
                });
                Glide.with(activity).load(bean.getPosterImgUrl()).centerCrop().into(iv_content_bg);
                // This layout is the region that is saved or shared as an image, not the whole
                // popup.
                LinearLayout llImageContent = view.findViewById(R.id.lly_build_image);
                iv_down.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // This calls the view's downImage, not the presenter's own
                        // downImage(Context, View).
                        getView().downImage(llImageContent);
                    }
                });
                tv_share.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // The card layout is passed so the sheet's save entry stays visible. The
                        // uuid is empty because no share link was generated for a poster.
                        showDirectSharing(activity, null, llImageContent, "");
                    }
                });
            }

            @Override
            protected void initEvent() {

            }

            // The dismiss listener restores window alpha to 1.0 and clears FLAG_DIM_BEHIND. This
            // undoes the dimming that showSharePopupWindow applies when the card is shown.
            @Override
            protected void initWindow() {
                super.initWindow();
                PopupWindow pop = getPopupWindow();
                pop.setOnDismissListener(new PopupWindow.OnDismissListener() {
                    @Override
                    public void onDismiss() {
                        WindowManager.LayoutParams windowLayoutParams = activity.getWindow().getAttributes();
                        windowLayoutParams.alpha = 1.0f;
                        activity.getWindow().clearFlags(
                                WindowManager.LayoutParams.FLAG_DIM_BEHIND);
                        activity.getWindow().setAttributes(windowLayoutParams);
                    }
                });
            }
        };
    }

    /**
     * Builds the video card popup. Besides the banner, title, description and recommender text, it
     * draws a QR code for the video's share link. It then stores the QR view and card layout in
     * the shared fields, which lets updateVideoQrCode redraw the code later for a specific
     * channel.
     */
    @Override
    public void initShareVideoPopupWindow(Activity activity, RecommendItemBean bean, RecommendItemBean.VideoInfosBean info) {
        shareWindow = new CommonPopupWindow(activity, R.layout.dialog_share_video, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT) {
            @Override
            protected void initView() {
                View view = getContentView();
                ImageView iv_back = view.findViewById(R.id.iv_back);
                iv_back.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        getPopupWindow().dismiss();
                    }
                });
                ImageView iv_bg = view.findViewById(R.id.iv_bg);
                // Same two-load pattern as the poster card: a blurred copy of the banner for the
                // backdrop and a center-cropped copy in the foreground.
                Glide.with(context).asBitmap().load(info.getXBannerUrl()).into(new SimpleTarget<Bitmap>() {
                    @Override
                    public void onResourceReady(Bitmap bitmap, Transition<? super Bitmap> transition) {
                        iv_bg.setImageBitmap(RSBlur.blur(activity, bitmap));
                    }
                });
                ImageView iv_content_bg = view.findViewById(R.id.iv_content_bg);
                Glide.with(activity).load(info.getXBannerUrl()).centerCrop().into(iv_content_bg);
                TextView tv_title = view.findViewById(R.id.tv_title);
                TextView tv_content = view.findViewById(R.id.tv_content);
                tv_title.setText(info.getTitle());
                tv_content.setText(info.getDescribs());
                TextView tv_recom_user = view.findViewById(R.id.tv_recom_user);
                // Fixed label, two spaces, then the stored nickname.
                tv_recom_user.setText("星推荐官  " + SharedPreferencesUtils.getInstance().getObject("user_profile", UserBean.class).getNickName());
                TextView tv_recom_content = view.findViewById(R.id.tv_recom_content);
                // The video title is wrapped in Chinese title marks after a fixed prefix.
                tv_recom_content.setText("推荐你观看《" + info.getTitle() + "》");
                ImageView iv_qrcode = view.findViewById(R.id.iv_qrcode);
                // One uuid per card build. It goes into the QR link and into showDirectSharing, so
                // both refer to the same sharePersonId value.
                String uuid = StringUtils.getUUID();
                // The first QR code uses the item's own channel code as channelCode.
                // updateVideoQrCode later replaces it with a SHARE_* code. The code is rendered at
                // 500 by 500.
                Bitmap erweima = QRCodeUtil.createQRCodeBitmap0(buildVideoShareUrl(info.getId(), uuid, info.getChannelCode()), 500, 500);
                // The launcher icon is decoded and overlaid on the code by QRCodeUtil.addLogo. The
                // result replaces erweima.
                Bitmap header = BitmapFactory.decodeResource(context.getResources(), R.mipmap.ic_launcher);
                erweima = QRCodeUtil.addLogo(erweima, header);
                iv_qrcode.setImageBitmap(erweima);
                // Storing these references is what makes updateVideoQrCode and updateAriticQrCode
                // act on this card. Without it they return early.
                ivCommonQrcode = iv_qrcode;
                LinearLayout cv_image = view.findViewById(R.id.lly_build_image);
                llShareImageContent = cv_image;
                TextView tv_share = view.findViewById(R.id.tv_share);
                tv_share.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // url is null, and the card layout and this popup's uuid are passed on.
                        showDirectSharing(activity, null, cv_image, uuid);
                    }
                });
                ImageView iv_down = view.findViewById(R.id.iv_down);
                iv_down.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // Saving goes through the view, with the same layout that sharing uses.
                        getView().downImage(cv_image);
                    }
                });
            }

            @Override
            protected void initEvent() {

            }

            // Same dismiss handling as the poster card: alpha back to 1.0 and the dim flag
            // cleared.
            @Override
            protected void initWindow() {
                super.initWindow();
                PopupWindow pop = getPopupWindow();
                pop.setOnDismissListener(new PopupWindow.OnDismissListener() {
                    @Override
                    public void onDismiss() {
                        WindowManager.LayoutParams windowLayoutParams = activity.getWindow().getAttributes();
                        windowLayoutParams.alpha = 1.0f;
                        activity.getWindow().clearFlags(
                                WindowManager.LayoutParams.FLAG_DIM_BEHIND);
                        activity.getWindow().setAttributes(windowLayoutParams);
                    }
                });
            }
        };
    }

    /**
     * Article counterpart of initShareVideoPopupWindow. It uses the article banner, title and
     * description, and its QR code links through buildArticleShareUrl. It also stores the QR view
     * and card layout for updateAriticQrCode.
     */
    @Override
    public void initShareAriticPopupWindow(Activity activity, RecommendItemBean bean, RecommendItemBean.AriticInfosBean ariticInfo) {
        shareWindow = new CommonPopupWindow(activity, R.layout.dialog_share_aritic, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT) {
            @Override
            protected void initView() {
                View view = getContentView();
                ImageView iv_back = view.findViewById(R.id.iv_back);
                iv_back.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        getPopupWindow().dismiss();
                    }
                });
                ImageView iv_bg = view.findViewById(R.id.iv_bg);
                Glide.with(context).asBitmap().load(ariticInfo.getXBannerUrl()).into(new SimpleTarget<Bitmap>() {
                    @Override
                    public void onResourceReady(Bitmap bitmap, Transition<? super Bitmap> transition) {
                        iv_bg.setImageBitmap(RSBlur.blur(activity, bitmap));
                    }
                });
                ImageView iv_content_bg = view.findViewById(R.id.iv_content_bg);
                Glide.with(activity).load(ariticInfo.getXBannerUrl()).centerCrop().into(iv_content_bg);
                TextView tv_title = view.findViewById(R.id.tv_title);
                TextView tv_content = view.findViewById(R.id.tv_content);
                tv_title.setText(ariticInfo.getTitle());
                tv_content.setText(ariticInfo.getDescribe());
                TextView tv_recom_user = view.findViewById(R.id.tv_recom_user);
                tv_recom_user.setText("星推荐官  " + SharedPreferencesUtils.getInstance().getObject("user_profile", UserBean.class).getNickName());
                TextView tv_recom_content = view.findViewById(R.id.tv_recom_content);
                // Fixed prefix plus the article title in Chinese title marks.
                tv_recom_content.setText("推荐您阅读《" + ariticInfo.getTitle() + "》");
                ImageView iv_qrcode = view.findViewById(R.id.iv_qrcode);
                String uuid = StringUtils.getUUID();
                // The article id is converted with String.valueOf to fit the builder's String
                // parameter. The channel is the item's own channel code until updateAriticQrCode
                // redraws the QR code.
                Bitmap erweima = QRCodeUtil.createQRCodeBitmap0(buildArticleShareUrl(String.valueOf(ariticInfo.getId()), uuid, ariticInfo.getChannelCode()), 500, 500);
                Bitmap header = BitmapFactory.decodeResource(context.getResources(), R.mipmap.ic_launcher);
                erweima = QRCodeUtil.addLogo(erweima, header);
                iv_qrcode.setImageBitmap(erweima);
                // This overwrites any references left by an earlier video card, so only the latest
                // card is updated.
                ivCommonQrcode = iv_qrcode;
                LinearLayout cv_image = view.findViewById(R.id.lly_build_image);
                llShareImageContent = cv_image;
                TextView tv_share = view.findViewById(R.id.tv_share);
                tv_share.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        showDirectSharing(activity, null, cv_image, uuid);
                    }
                });
                ImageView iv_down = view.findViewById(R.id.iv_down);
                iv_down.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        getView().downImage(cv_image);
                    }
                });
            }

            @Override
            protected void initEvent() {

            }

            @Override
            protected void initWindow() {
                super.initWindow();
                PopupWindow pop = getPopupWindow();
                pop.setOnDismissListener(new PopupWindow.OnDismissListener() {
                    @Override
                    public void onDismiss() {
                        WindowManager.LayoutParams windowLayoutParams = activity.getWindow().getAttributes();
                        windowLayoutParams.alpha = 1.0f;
                        activity.getWindow().clearFlags(
                                WindowManager.LayoutParams.FLAG_DIM_BEHIND);
                        activity.getWindow().setAttributes(windowLayoutParams);
                    }
                });
            }
        };
    }

    /**
     * Shows the bottom channel sheet with save, WeChat, Moments, QQ, Weibo and cancel entries. The
     * channel entries do not share anything themselves. Each one reports Success with an
     * UploadShareChannelBean that carries an empty string and the SHARE_* code, and the view
     * decides what happens next. Before showing the sheet, the activity window is dimmed to alpha
     * 0.5.
     */
    @Override
    public void showDirectSharing(Activity activity, String url, View cv_image, String uuid) {
        commonShareWindow = new CommonPopupWindow(activity, R.layout.pop_common_share,
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT) {
            @Override
            protected void initView() {
                View view = getContentView();
                LinearLayout ll_share_down = view.findViewById(R.id.ll_share_down);
                LinearLayout ll_share_wx = view.findViewById(R.id.ll_share_wx);
                LinearLayout ll_share_pyq = view.findViewById(R.id.ll_share_pyq);
                LinearLayout ll_share_qq = view.findViewById(R.id.ll_share_qq);
                LinearLayout ll_share_sina = view.findViewById(R.id.ll_share_sina);
                TextView tv_cancel = view.findViewById(R.id.tv_cancel);
                // The save entry is hidden when there is no layout to render. Its listener is
                // still attached, but a GONE view receives no taps.
                if (cv_image == null) {
                    ll_share_down.setVisibility(View.GONE);
                }
                ll_share_down.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // Renders the card layout through the presenter's own downImage and saves
                        // it to the album.
                        downImage(activity, cv_image);
                    }
                });
                ll_share_wx.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if (getView() == null) {
                            return;
                        }
                        // For example, tapping WeChat sends channel 1 and tapping Moments sends
                        // channel 0.
                        getView().Success(new UploadShareChannelBean("", RecommendPresenter.SHARE_WECHAT));
                    }
                });
                ll_share_pyq.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if (getView() == null) {
                            return;
                        }
                        getView().Success(new UploadShareChannelBean("", RecommendPresenter.SHARE_WECHATMOMENTS));
                    }
                });
                ll_share_qq.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if (getView() == null) {
                            return;
                        }
                        getView().Success(new UploadShareChannelBean("", RecommendPresenter.SHARE_QQ));
                    }
                });
                ll_share_sina.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if (getView() == null) {
                            return;
                        }
                        getView().Success(new UploadShareChannelBean("", RecommendPresenter.SHARE_SINAWEIBO));
                    }
                });
                tv_cancel.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        getPopupWindow().dismiss();
                    }
                });
            }

            @Override
            protected void initEvent() {

            }

            // A background drawable, focus and outside touchability together let the sheet close
            // when the user taps outside it or presses back. The animation style controls how it
            // slides in and out.
            @Override
            protected void initWindow() {
                super.initWindow();
                PopupWindow pop = getPopupWindow();
                pop.setAnimationStyle(R.style.Popupwindow);
                pop.setBackgroundDrawable(new BitmapDrawable());
                // The sheet can receive the soft keyboard, and the window resizes around the
                // keyboard instead of being covered by it.
                pop.setInputMethodMode(PopupWindow.INPUT_METHOD_NEEDED);
                pop.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
                pop.setFocusable(true);
                pop.setTouchable(true);
                pop.setOutsideTouchable(true);
                // On dismiss, window alpha goes back to 1.0 and the dim flag is cleared, undoing
                // the dimming set just below.
                pop.setOnDismissListener(new PopupWindow.OnDismissListener() {
                    @Override
                    public void onDismiss() {
                        WindowManager.LayoutParams windowLayoutParams = activity.getWindow().getAttributes();
                        windowLayoutParams.alpha = 1.0f;
                        activity.getWindow().clearFlags(
                                WindowManager.LayoutParams.FLAG_DIM_BEHIND);
                        activity.getWindow().setAttributes(windowLayoutParams);
                    }
                });
            }
        };
        // Dimming is wrapped so that any exception is only printed and the sheet is still shown
        // afterwards.
        try {
            WindowManager.LayoutParams windowLayoutParams = activity.getWindow().getAttributes();
            windowLayoutParams.alpha = 0.5f;
            activity.getWindow().setAttributes(windowLayoutParams);
            activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);

        } catch (Exception e) {
            e.printStackTrace();
        }
        // The sheet is anchored to the decor view at the bottom with no offset, so it sits along
        // the bottom edge of the screen.
        commonShareWindow.showAtLocation(activity.getWindow().getDecorView(), Gravity.BOTTOM, 0, 0);
    }

    /**
     * Shows the card built by the last init*PopupWindow call. shareWindow must already exist. The
     * window is dimmed to alpha 0.3 with dimAmount 0.5, which is darker than the sheet's 0.5
     * alpha. The attributes are applied after the popup is shown.
     */
    @Override
    public void showSharePopupWindow(Activity activity) {
        WindowManager.LayoutParams windowLayoutParams = activity.getWindow().getAttributes();
        shareWindow.getPopupWindow();
        shareWindow.showAtLocation(activity.getWindow().getDecorView(), Gravity.BOTTOM, 0, 0);
        windowLayoutParams.alpha = 0.3f;//设置透明度
        windowLayoutParams.dimAmount = 0.5f;
        activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        activity.getWindow().setAttributes(windowLayoutParams);
    }

    /**
     * Posts the caller's article-share parameters and passes the resulting ShareResultBean to
     * Success. Unlike the list loaders, it does not call onDataLoading first.
     */
    @Override
    public void shareArticleChannel(Map<String, Object> map) {
        if (getView() == null) {
            return;
        }
        Disposable disposable = RetrofitUtil.Api().shareArticleChannel(map)
                .compose(ResponseDataTransformer.transformHttp())
                .subscribe(new Consumer<HttpData<ShareResultBean>>() {
                    @Override
                    public void accept(HttpData<ShareResultBean> httpData) throws Exception {
                        if (getView() == null) {
                            return;
                        }
                        getView().Success(httpData.getData());
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        if (getView() == null) {
                            return;
                        }
                        getView().Fail(throwable.getMessage());
                    }
                });
        addDisposable(disposable);
    }

    /**
     * Poster version of shareArticleChannel. It sends the map to the poster share endpoint and
     * forwards the ShareResultBean.
     */
    @Override
    public void sharePosterChannel(Map<String, Object> map) {
        if (getView() == null) {
            return;
        }
        Disposable disposable = RetrofitUtil.Api().sharePoster(map)
                .compose(ResponseDataTransformer.transformHttp())
                .subscribe(new Consumer<HttpData<ShareResultBean>>() {
                    @Override
                    public void accept(HttpData<ShareResultBean> httpData) throws Exception {
                        if (getView() == null) {
                            return;
                        }
                        getView().Success(httpData.getData());
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        if (getView() == null) {
                            return;
                        }
                        getView().Fail(throwable.getMessage());
                    }
                });
        addDisposable(disposable);
    }

    /**
     * Video version of shareArticleChannel. It sends the map to the video share endpoint and
     * forwards the ShareResultBean.
     */
    @Override
    public void shareVideoChannel(Map<String, Object> map) {
        if (getView() == null) {
            return;
        }
        Disposable disposable = RetrofitUtil.Api().shareVideoInfo(map)
                .compose(ResponseDataTransformer.transformHttp())
                .subscribe(new Consumer<HttpData<ShareResultBean>>() {
                    @Override
                    public void accept(HttpData<ShareResultBean> httpData) throws Exception {
                        if (getView() == null) {
                            return;
                        }
                        getView().Success(httpData.getData());
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        if (getView() == null) {
                            return;
                        }
                        getView().Fail(throwable.getMessage());
                    }
                });
        addDisposable(disposable);
    }

    /**
     * Shows the channel sheet for a ready-made link, with the save entry always hidden. Each
     * channel entry calls the view's shareLink with that SDK platform name. The shareUrl and uuid
     * are the same for every channel; shareLink2 instead rebuilds the link for each channel.
     */
    @Override
    public void shareLink(Activity activity, String shareUrl, String uuid) {
        commonShareWindow = new CommonPopupWindow(activity, R.layout.pop_common_share,
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT) {
            @Override
            protected void initView() {
                View view = getContentView();
                LinearLayout ll_share_down = view.findViewById(R.id.ll_share_down);
                ll_share_down.setVisibility(View.GONE);
                TextView tv_cancel = view.findViewById(R.id.tv_cancel);
                LinearLayout ll_share_wx = view.findViewById(R.id.ll_share_wx);
                LinearLayout ll_share_pyq = view.findViewById(R.id.ll_share_pyq);
                LinearLayout ll_share_qq = view.findViewById(R.id.ll_share_qq);
                LinearLayout ll_share_sina = view.findViewById(R.id.ll_share_sina);
                ll_share_wx.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if (getView() == null) {
                            return;
                        }

                        // Wechat.Name and the other SDK name constants tell the view's share call
                        // which platform to use.
                        getView().shareLink(Wechat.Name, shareUrl, uuid);
                    }
                });
                ll_share_pyq.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if (getView() == null) {
                            return;
                        }
                        getView().shareLink(WechatMoments.Name, shareUrl, uuid);
                    }
                });
                ll_share_qq.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if (getView() == null) {
                            return;
                        }
                        getView().shareLink(QQ.Name, shareUrl, uuid);
                    }
                });
                ll_share_sina.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if (getView() == null) {
                            return;
                        }
                        getView().shareLink(SinaWeibo.Name, shareUrl, uuid);
                    }
                });
                tv_cancel.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        getPopupWindow().dismiss();
                    }
                });
            }

            @Override
            protected void initEvent() {

            }

            @Override
            protected void initWindow() {
                super.initWindow();
                PopupWindow pop = getPopupWindow();
                pop.setAnimationStyle(R.style.Popupwindow);
                pop.setBackgroundDrawable(new BitmapDrawable());
                pop.setInputMethodMode(PopupWindow.INPUT_METHOD_NEEDED);
                pop.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
                pop.setFocusable(true);
                pop.setTouchable(true);
                pop.setOutsideTouchable(true);
                pop.setOnDismissListener(new PopupWindow.OnDismissListener() {
                    @Override
                    public void onDismiss() {
                        WindowManager.LayoutParams windowLayoutParams = activity.getWindow().getAttributes();
                        windowLayoutParams.alpha = 1.0f;
                        activity.getWindow().clearFlags(
                                WindowManager.LayoutParams.FLAG_DIM_BEHIND);
                        activity.getWindow().setAttributes(windowLayoutParams);
                    }
                });
            }
        };
        // Same dimming as showDirectSharing: alpha 0.5 plus FLAG_DIM_BEHIND, and any exception is
        // printed without stopping the sheet from showing.
        try {
            WindowManager.LayoutParams windowLayoutParams = activity.getWindow().getAttributes();
            windowLayoutParams.alpha = 0.5f;
            activity.getWindow().setAttributes(windowLayoutParams);
            activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);

        } catch (Exception e) {
            e.printStackTrace();
        }
        commonShareWindow.showAtLocation(activity.getWindow().getDecorView(), Gravity.BOTTOM, 0, 0);
    }


    /**
     * Renders the given view into a bitmap with BitmapUtil.createBitmapBgTran and saves it to the
     * photo album. The save callback shows a success toast, or a toast with the failure message.
     * The parameter is typed as Context although it is named activity.
     */
    @Override
    public void downImage(Context activity, View cv_image) {
        Bitmap bitmap = BitmapUtil.createBitmapBgTran(cv_image);
        BitmapUtil.savePhotoAlbum(bitmap, activity, new SaveInterface() {
            @Override
            public void success() {
                ToastUtils.showToast(activity, "保存成功");
            }

            @Override
            public void fail(String msg) {
                ToastUtils.showToast(activity, msg);
            }
        });
    }

    /**
     * Like shareLink, but the link is built separately for each tapped channel through
     * buildShareUrl(url, uuid, channel, type), so only channelCode differs between channels. For
     * every type except RECOMMEND_INVITE, url is used as the content id. For example, type
     * RECOMMEND_VIDEO, url "7" and the QQ entry give a video link with id=7 and channelCode=2.
     * Title, content, image URL and uuid are passed to the view unchanged.
     */
    @Override
    public void shareLink2(Activity activity, String url, String title, String content, String shareImgUrl, String uuid, int type) {
        commonShareWindow = new CommonPopupWindow(activity, R.layout.pop_common_share,
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT) {
            @Override
            protected void initView() {
                View view = getContentView();
                LinearLayout ll_share_down = view.findViewById(R.id.ll_share_down);
                ll_share_down.setVisibility(View.GONE);
                TextView tv_cancel = view.findViewById(R.id.tv_cancel);
                LinearLayout ll_share_wx = view.findViewById(R.id.ll_share_wx);
                LinearLayout ll_share_pyq = view.findViewById(R.id.ll_share_pyq);
                LinearLayout ll_share_qq = view.findViewById(R.id.ll_share_qq);
                LinearLayout ll_share_sina = view.findViewById(R.id.ll_share_sina);
                ll_share_wx.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if (getView() == null) {
                            return;
                        }
                        // The link is built at tap time, so it uses whatever user profile is
                        // stored at that moment.
                        String shareUrl = buildShareUrl(url, uuid, RecommendPresenter.SHARE_WECHAT,type);
                        getView().shareLink2(Wechat.Name, shareUrl, title, content, shareImgUrl, uuid);
                    }
                });
                ll_share_pyq.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if (getView() == null) {
                            return;
                        }
                        String shareUrl = buildShareUrl(url, uuid, RecommendPresenter.SHARE_WECHATMOMENTS,type);
                        getView().shareLink2(WechatMoments.Name, shareUrl, title, content, shareImgUrl, uuid);
                    }
                });
                ll_share_qq.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if (getView() == null) {
                            return;
                        }
                        String shareUrl = buildShareUrl(url, uuid, RecommendPresenter.SHARE_QQ,type);
                        getView().shareLink2(QQ.Name, shareUrl, title, content, shareImgUrl, uuid);
                    }
                });
                ll_share_sina.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if (getView() == null) {
                            return;
                        }
                        String shareUrl = buildShareUrl(url, uuid, RecommendPresenter.SHARE_SINAWEIBO,type);
                        getView().shareLink2(SinaWeibo.Name, shareUrl, title, content, shareImgUrl, uuid);
                    }
                });
                tv_cancel.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        getPopupWindow().dismiss();
                    }
                });
            }

            @Override
            protected void initEvent() {

            }

            @Override
            protected void initWindow() {
                super.initWindow();
                PopupWindow pop = getPopupWindow();
                pop.setAnimationStyle(R.style.Popupwindow);
                pop.setBackgroundDrawable(new BitmapDrawable());
                pop.setInputMethodMode(PopupWindow.INPUT_METHOD_NEEDED);
                pop.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
                pop.setFocusable(true);
                pop.setTouchable(true);
                pop.setOutsideTouchable(true);
                pop.setOnDismissListener(new PopupWindow.OnDismissListener() {
                    @Override
                    public void onDismiss() {
                        WindowManager.LayoutParams windowLayoutParams = activity.getWindow().getAttributes();
                        windowLayoutParams.alpha = 1.0f;
                        activity.getWindow().clearFlags(
                                WindowManager.LayoutParams.FLAG_DIM_BEHIND);
                        activity.getWindow().setAttributes(windowLayoutParams);
                    }
                });
            }
        };
        // Same window dimming before showing the sheet. An exception here is printed and the sheet
        // is still shown.
        try {
            WindowManager.LayoutParams windowLayoutParams = activity.getWindow().getAttributes();
            windowLayoutParams.alpha = 0.5f;
            activity.getWindow().setAttributes(windowLayoutParams);
            activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);

        } catch (Exception e) {
            e.printStackTrace();
        }
        commonShareWindow.showAtLocation(activity.getWindow().getDecorView(), Gravity.BOTTOM, 0, 0);
    }

    /**
     * Records an article share from the caller's map and passes the InsertShareRecordBean to
     * Success. Errors go to Fail.
     */
    @Override
    public void insertShareArticleRecord(Map<String, Object> map) {
        if (getView() == null) {
            return;
        }
        Disposable disposable = RetrofitUtil.Api().insertShareArticleRecord(map)
                .compose(ResponseDataTransformer.transformHttp())
                .subscribe(new Consumer<HttpData<InsertShareRecordBean>>() {
                    @Override
                    public void accept(HttpData<InsertShareRecordBean> httpData) throws Exception {
                        if (getView() == null) {
                            return;
                        }
                        getView().Success(httpData.getData());
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        if (getView() == null) {
                            return;
                        }
                        getView().Fail(throwable.getMessage());
                    }
                });
        addDisposable(disposable);
    }

    /**
     * Poster version of the share-record call. It has the same callbacks and also delivers an
     * InsertShareRecordBean.
     */
    @Override
    public void insertSharePosterRecord(Map<String, Object> map) {
        if (getView() == null) {
            return;
        }
        Disposable disposable = RetrofitUtil.Api().insertSharePosterRecord(map)
                .compose(ResponseDataTransformer.transformHttp())
                .subscribe(new Consumer<HttpData<InsertShareRecordBean>>() {
                    @Override
                    public void accept(HttpData<InsertShareRecordBean> httpData) throws Exception {
                        if (getView() == null) {
                            return;
                        }
                        getView().Success(httpData.getData());
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        if (getView() == null) {
                            return;
                        }
                        getView().Fail(throwable.getMessage());
                    }
                });
        addDisposable(disposable);
    }

    /**
     * Video version of the share-record call. It has the same callbacks and also delivers an
     * InsertShareRecordBean.
     */
    @Override
    public void insertShareVideoRecord(Map<String, Object> map) {
        if (getView() == null) {
            return;
        }
        Disposable disposable = RetrofitUtil.Api().insertShareVideoRecord(map)
                .compose(ResponseDataTransformer.transformHttp())
                .subscribe(new Consumer<HttpData<InsertShareRecordBean>>() {
                    @Override
                    public void accept(HttpData<InsertShareRecordBean> httpData) throws Exception {
                        if (getView() == null) {
                            return;
                        }
                        getView().Success(httpData.getData());
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        if (getView() == null) {
                            return;
                        }
                        getView().Fail(throwable.getMessage());
                    }
                });
        addDisposable(disposable);
    }

    /**
     * Closes only the bottom channel sheet, and only if one was built and is currently showing.
     * Otherwise it does nothing. The full-screen card in shareWindow is left alone.
     */
    @Override
    public void dismissShareToolWindow() {
        if (commonShareWindow != null && commonShareWindow.getPopupWindow().isShowing()) {
            commonShareWindow.getPopupWindow().dismiss();
        }
    }

    /**
     * Picks the link builder by RECOMMEND_* type and returns an empty string for any other type.
     * For example, type 3 with url "42" returns buildArticleShareUrl("42", uuid, channel).
     */
    public String buildShareUrl(String url, String uuid, int channel,int type) {
        String shareUrl = "";
        switch (type) {
            case RecommendPresenter.RECOMMEND_HAIBAO:
                shareUrl = buildHaibaoShareUrl(url, uuid, channel);
                break;
            case RecommendPresenter.RECOMMEND_VIDEO:
                shareUrl = buildVideoShareUrl(url, uuid, channel);
                break;
            case RecommendPresenter.RECOMMEND_ARITIC:
                shareUrl = buildArticleShareUrl(url, uuid, channel);
                break;
            case RecommendPresenter.RECOMMEND_INVITE:
                // Only the invite case reads the profile here, because the other builders read it
                // themselves.
                UserBean userBean = SharedPreferencesUtils.getInstance().getObject("user_profile", UserBean.class);
                // RECOMMEND_INVITE uses the given url as the base and adds no id, so the query
                // starts with "?&". For example, url "B", uuid "u1" and channel SHARE_WECHAT give
                // "B?&sharePersonId=u1&referees=<name>&refereesPhone=<phone>&channelCode=1".
                // The name is percent-encoded, and the other values are joined as they are.
                shareUrl = url + "?" + "&sharePersonId=" + uuid + "&referees=" + encodeParam(userBean.getName()) + "&refereesPhone=" + userBean.getPhone() + "&channelCode=" + channel;
                break;
        }
        return shareUrl;
    }

    /**
     * Composes the poster share link. The stored profile is read on every call. The name goes
     * through encodeParam, while the id, uuid and phone are concatenated as they are, so the
     * caller must make sure they are URL-safe.
     */
    @Override
    public String buildHaibaoShareUrl(String id, String uuid, int channel) {
        String url = "";
        UserBean userBean = SharedPreferencesUtils.getInstance().getObject("user_profile", UserBean.class);
        // The query comes after the '#', so it is part of the fragment and is read by the page,
        // not sent in the request. For example, id "42", uuid "u1" and channel SHARE_QQ give
        // "…#information?id=42&sharePersonId=u1&referees=<name>&refereesPhone=<phone>&channelCode=2".
        url = "https://share-h5.example/car-h5/#information" + "?" + "id=" + id + "&sharePersonId=" + uuid + "&referees=" + encodeParam(userBean.getName()) + "&refereesPhone=" + userBean.getPhone() + "&channelCode=" + channel;
        return url;
    }

    /**
     * Composes the article share link from a fixed base. Like the other builders, it encodes only
     * the name, takes the phone from the stored profile, and uses the given channel directly as
     * channelCode.
     */
    @Override
    public String buildArticleShareUrl(String id, String uuid, int channel) {
        String url = "";
        UserBean userBean = SharedPreferencesUtils.getInstance().getObject("user_profile", UserBean.class);
        // The page tells the two link kinds apart by type=1 here and type=2 in buildVideoShareUrl.
        // These are not the RECOMMEND_* values, where an article is 3. For example, id "42",
        // uuid "u1" and channel SHARE_WECHATMOMENTS give
        // "…#/wxShare?type=1&id=42&sharePersonId=u1&referees=<name>&refereesPhone=<phone>&channelCode=0".
        url = "https://share-h5.example/car-h5/#/wxShare" + "?" + "type=1&id=" + id + "&sharePersonId=" + uuid + "&referees=" + encodeParam(userBean.getName()) + "&refereesPhone=" + userBean.getPhone() + "&channelCode=" + channel;
        return url;
    }

    /**
     * Composes the video share link. It is used both for a card's first QR code and for each
     * redraw in updateVideoQrCode.
     */
    @Override
    public String buildVideoShareUrl(String id, String uuid, int channel) {
        String url = "";
        UserBean userBean = SharedPreferencesUtils.getInstance().getObject("user_profile", UserBean.class);
        // This is the same page as for articles, but with type=2. For example, id "7", uuid "u2"
        // and channel SHARE_SINAWEIBO give
        // "…#/wxShare?type=2&id=7&sharePersonId=u2&…&channelCode=3".
        url = "https://share-h5.example/car-h5/#/wxShare" + "?" + "type=2&id=" + id + "&sharePersonId=" + uuid + "&referees=" + encodeParam(userBean.getName()) + "&refereesPhone=" + userBean.getPhone() + "&channelCode=" + channel;
        return url;
    }

    /**
     * Redraws the QR code in the last video or article card for a chosen channel, then asks the
     * view to share that card. It returns early if no such card was built since onDestory. For
     * example, channel SHARE_WECHAT draws a link with channelCode=1 and calls shareType with
     * Wechat.Name. SHARE_LOCAL or any other code still redraws the code but makes no share call.
     */
    public void updateVideoQrCode(Context context, String id, int channel) {
        if (ivCommonQrcode == null || llShareImageContent == null) {
            return;
        }
        // A fresh uuid on every call gives each channel share its own sharePersonId. The view
        // receives this uuid through shareType.
        String uuid = StringUtils.getUUID();
        Bitmap erweima = QRCodeUtil.createQRCodeBitmap0(buildVideoShareUrl(id, uuid, channel), 500, 500);
        Bitmap header = BitmapFactory.decodeResource(context.getResources(), R.mipmap.ic_launcher);
        erweima = QRCodeUtil.addLogo(erweima, header);
        // The QR image is replaced before shareType runs, so the layout handed to the view already
        // shows the link for this channel.
        ivCommonQrcode.setImageBitmap(erweima);
        switch (channel) {
            case SHARE_WECHAT:
                getView().shareType(Wechat.Name, llShareImageContent, uuid);
                break;
            case SHARE_WECHATMOMENTS:
                getView().shareType(WechatMoments.Name, llShareImageContent, uuid);
                break;
            case SHARE_QQ:
                getView().shareType(QQ.Name, llShareImageContent, uuid);
                break;
            case SHARE_SINAWEIBO:
                getView().shareType(SinaWeibo.Name, llShareImageContent, uuid);
                break;
        }
    }

    /**
     * Article counterpart of updateVideoQrCode. It does the same early return, fresh uuid, QR
     * redraw and channel-to-platform mapping, but builds the link with buildArticleShareUrl.
     */
    public void updateAriticQrCode(Context context, String id, int channel) {
        if (ivCommonQrcode == null || llShareImageContent == null) {
            return;
        }
        String uuid = StringUtils.getUUID();
        Bitmap erweima = QRCodeUtil.createQRCodeBitmap0(buildArticleShareUrl(id, uuid, channel), 500, 500);
        Bitmap header = BitmapFactory.decodeResource(context.getResources(), R.mipmap.ic_launcher);
        erweima = QRCodeUtil.addLogo(erweima, header);
        ivCommonQrcode.setImageBitmap(erweima);
        switch (channel) {
            case SHARE_WECHAT:
                getView().shareType(Wechat.Name, llShareImageContent, uuid);
                break;
            case SHARE_WECHATMOMENTS:
                getView().shareType(WechatMoments.Name, llShareImageContent, uuid);
                break;
            case SHARE_QQ:
                getView().shareType(QQ.Name, llShareImageContent, uuid);
                break;
            case SHARE_SINAWEIBO:
                getView().shareType(SinaWeibo.Name, llShareImageContent, uuid);
                break;
        }

    }

    /**
     * Percent-encodes a query value as UTF-8. URLEncoder's "+" for a space becomes %20. A literal
     * "+" is already encoded as %2B beforehand, so "a b" gives "a%20b" and "a+b" gives "a%2Bb". A
     * null value is returned as null, which string concatenation writes as the text "null". UTF-8
     * is a charset every Java platform must support, so the fallback returning the raw value only
     * matches the checked exception.
     */
    private static String encodeParam(String value) {
        if (value == null) {
            return null;
        }
        try {
            return URLEncoder.encode(value, "UTF-8").replace("+", "%20");
        } catch (UnsupportedEncodingException e) {
            return value;
        }
    }

    /**
     * Drops the card references so both update*QrCode methods return early afterwards and the card
     * views are no longer held here. shareWindow and commonShareWindow are not reset.
     */
    public void onDestory() {
        ivCommonQrcode=null;
        llShareImageContent=null;
    }
}
