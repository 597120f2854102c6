/*
 * Handles the car detail screen's share popup, its QR code and the jump to a WeChat mini program.
 * initShareDetail parses the car JSON and builds a popup whose view shows the cover, series,
 * title, current user and a QR code. showShare then dims the activity and shows that popup;
 * dismissing it restores the window. Each share button rebuilds the QR code with a new share ID
 * and its channel code, then asks the view to share the built image layout. buildShareUrl and
 * updateQrCode make the link and its QR bitmap from the stored user profile.
 */
package com.solbetro.exeedlife.carowner.presenter;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import cn.jiguang.share.qqmodel.QQ;
import cn.jiguang.share.wechat.Wechat;
import cn.jiguang.share.wechat.WechatMoments;
import cn.jiguang.share.weibo.SinaWeibo;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.bumptech.glide.Glide;
import com.solbetro.exeedlife.Base.presenter.BasePresenter;
import com.solbetro.exeedlife.R;
import com.solbetro.exeedlife.carowner.interfaces.ICarDetailPresenter;
import com.solbetro.exeedlife.carowner.interfaces.ICarDetailView;
import com.solbetro.exeedlife.login.bean.UserBean;
import com.solbetro.exeedlife.utils.QRCodeUtil;
import com.solbetro.exeedlife.utils.SharedPreferencesUtils;
import com.solbetro.exeedlife.utils.StringUtils;
import com.solbetro.exeedlife.widget.CommonPopupWindow;
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

public class CarDetialPresenter extends BasePresenter<ICarDetailView> implements ICarDetailPresenter {

    /**
     * Set by initShareDetail and shown by showShare, so initShareDetail has to run first. Each
     * call replaces the earlier window.
     */
    private CommonPopupWindow commonShareWindow;

    @Override
    public void initShareDetail(Activity activity,String carDetail) {
        // The parsed object is read for "coverUrl", "seriesName" and "title" inside the popup's
        // initView.
        JSONObject seleceCarInfo = JSON.parseObject(carDetail);
        commonShareWindow = new CommonPopupWindow(activity, R.layout.pop_cardetail_share,
                LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.WRAP_CONTENT) {

            @Override
            protected void initEvent() {
            }

            @Override
            protected void initView() {
                View contentView = getContentView();
                // The stored profile supplies the avatar, nickname and, through buildShareUrl, the
                // referrer fields of the link.
                UserBean currentUser = SharedPreferencesUtils.getInstance().getObject("user_profile", UserBean.class);
                //设置分享详情信息
                LinearLayout llShareDown = contentView.findViewById(R.id.ll_share_down);
                llShareDown.setVisibility(View.GONE);

                ImageView ivHideShare = contentView.findViewById(R.id.iv_close);
                LinearLayout llWxShare = contentView.findViewById(R.id.ll_share_wx);
                LinearLayout llPyqShare = contentView.findViewById(R.id.ll_share_pyq);
                LinearLayout llQQShare = contentView.findViewById(R.id.ll_share_qq);
                LinearLayout llSinaShare = contentView.findViewById(R.id.ll_share_sina);
                LinearLayout llyBuildImage = contentView.findViewById(R.id.lly_build_image);
                ImageView ivContentBg = contentView.findViewById(R.id.iv_content_bg);

                // Glide loads the cover into the share image asynchronously, using the popup's
                // context.
                Glide.with(context).load(seleceCarInfo.getString("coverUrl")).into(ivContentBg);

                TextView tvTitle=contentView.findViewById(R.id.tv_title);
                tvTitle.setText(seleceCarInfo.getString("seriesName"));
                TextView tvContent=contentView.findViewById(R.id.tv_content);
                tvContent.setText(seleceCarInfo.getString("title"));

                ImageView ivRecomHead = contentView.findViewById(R.id.iv_recom_head);
                // The placeholder shows while the avatar loads, and centerCrop fills the round
                // head view.
                Glide.with(context).load(currentUser.getHeadUrl()).centerCrop()
                        .placeholder(R.drawable.baseline_account_circle_black_24dp)
                        .into(ivRecomHead);
                TextView tvRecomUser=contentView.findViewById(R.id.tv_recom_user);
                tvRecomUser.setText(currentUser.getNickName());
                TextView tvRecomContent=contentView.findViewById(R.id.tv_recom_content);
                tvRecomContent.setText("推荐您体验"+seleceCarInfo.getString("seriesName"));
                //生成二维码
                ImageView ivQRCode = contentView.findViewById(R.id.iv_qrcode);
                // The first QR code uses a fresh share ID and channel SHARE_LOCAL (4), so an image
                // saved without choosing a channel carries channelCode=4.
                updateQrCode(context,ivQRCode,StringUtils.getUUID(),SHARE_LOCAL);

                // Before each share, the QR code is regenerated with a new ID and that channel's
                // code, so the captured llyBuildImage shows a link tagged with it: WeChat 1,
                // Moments 0, QQ 2, Weibo 3.
                llWxShare.setOnClickListener(view -> {
                            if(getView()==null) return;
                            updateQrCode(context,ivQRCode,StringUtils.getUUID(),SHARE_WECHAT);
                            getView().shareImage(Wechat.Name,llyBuildImage);
                        }
                );
                llPyqShare.setOnClickListener(view -> {
                            if(getView()==null) return;
                            updateQrCode(context,ivQRCode,StringUtils.getUUID(),SHARE_WECHATMOMENTS);
                            getView().shareImage(WechatMoments.Name,llyBuildImage);
                        }
                );
                llQQShare.setOnClickListener(view -> {
                            if(getView()==null) return;
                            updateQrCode(context,ivQRCode,StringUtils.getUUID(),SHARE_QQ);
                            getView().shareImage(QQ.Name,llyBuildImage);
                        }
                );
                llSinaShare.setOnClickListener(view -> {
                            if(getView()==null) return;
                            updateQrCode(context,ivQRCode,StringUtils.getUUID(),SHARE_SINAWEIBO);
                            getView().shareImage(SinaWeibo.Name,llyBuildImage);
                        }
                );

                // Closing runs the dismiss listener set in initWindow, which removes the dimming.
                ivHideShare.setOnClickListener(view -> getPopupWindow().dismiss());


            }

            @Override
            protected void initWindow() {
                // The parent setup runs first, and the settings below then override it on the same
                // PopupWindow.
                super.initWindow();
                PopupWindow popupWindow = getPopupWindow();
                popupWindow.setAnimationStyle(R.style.Popupwindow);
                // A background drawable is set together with setOutsideTouchable so that touches
                // outside the popup dismiss it.
                popupWindow.setBackgroundDrawable(new BitmapDrawable());
                //需要输入法
                popupWindow.setInputMethodMode(PopupWindow.INPUT_METHOD_NEEDED);
                //软键盘弹出时调整大小
                popupWindow.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
                // 默认获得焦点
                popupWindow.setFocusable(true);
                // 设置弹出框可触摸
                popupWindow.setTouchable(true);
                //设置点击屏幕外可退出
                popupWindow.setOutsideTouchable(true);
                // 恢复屏幕透明度
                popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
                    @Override
                    public void onDismiss() {
                        // Undoes showShare: alpha goes back to 1 and the dim flag is cleared,
                        // whichever way the popup was dismissed.
                        WindowManager.LayoutParams lp = activity.getWindow()
                                .getAttributes();
                        lp.alpha = 1f;
                        activity.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
                        activity.getWindow().setAttributes(lp);
                    }
                });
            }
        };
    }


    @Override
    public void showShare(Activity activity) {
        try {
            WindowManager.LayoutParams lp = activity.getWindow().getAttributes();
            // Halves the activity's opacity while the popup is open.
            lp.alpha = 0.5f;
            activity.getWindow().setAttributes(lp);
            activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);// 设置窗口变暗
        } catch (Exception e) {
            e.printStackTrace();
        }
        View parent = activity.getWindow().getDecorView();
        // The decor view serves as anchor, and the popup sits at the bottom edge with no offset.
        commonShareWindow.showAtLocation(parent, Gravity.BOTTOM, 0, 0);
    }

    @Override
    public void jumpToMiniProgram(Context context,String carId) {
        // A WeChat API object is created on every call and used for this one request.
        IWXAPI api = WXAPIFactory.createWXAPI(context, "YOUR_WECHAT_APP_ID");
        WXLaunchMiniProgram.Req req = new WXLaunchMiniProgram.Req();
        req.userName = "YOUR_MINI_PROGRAM_ID"; // 填小程序原始id，必填
        // The car ID goes into the page path as the carid query parameter, for example carId 42
        // gives "?carid=42".
        req.path = "pages/Dading/Dading?carid="+carId;  //小程序页面路径+参数，可空
        // The release build of the mini program is opened.
        req.miniprogramType = WXLaunchMiniProgram.Req.MINIPTOGRAM_TYPE_RELEASE;// 可选打开 开发版，体验版和正式版
        api.sendReq(req);
    }

    /**构建分享链接*/
    public String buildShareUrl(String shareID,int channal){
        // The share ID and phone are appended raw, while the user's name goes through Uri.encode
        // so spaces or non-ASCII characters stay valid in the query.
        UserBean currentUser = SharedPreferencesUtils.getInstance().getObject("user_profile", UserBean.class);
        return "https://share.carmaker.example/car-h5/#information?"+"&sharePersonId="+shareID+
                "&referees="+Uri.encode(currentUser.getName())+"&refereesPhone="+currentUser.getPhone()+"&channelCode="+channal;
    }

    /**
     * These codes become the channelCode parameter of the share link.
     */
    public final static int SHARE_WECHATMOMENTS=0;//微信朋友圈
    public final static int SHARE_WECHAT=1;//微信
    public final static int SHARE_QQ=2;//QQ
    public final static int SHARE_SINAWEIBO=3;//新浪微博
    public final static int SHARE_LOCAL=4;//分享到相册

    public String updateQrCode(Context context,ImageView imageView, String shareID, int channal) {
        String shareUrl = buildShareUrl(shareID,channal);
        // The link is drawn as a 500 by 500 pixel QR bitmap.
        Bitmap mBitmap= QRCodeUtil.createQRCodeBitmap0(shareUrl,500,500);
        // The app launcher icon is decoded and laid over the code as its logo.
        Bitmap codeBitmap = BitmapFactory.decodeResource(context.getResources(), R.mipmap.ic_launcher);
        Bitmap qrcodeBitmap= QRCodeUtil.addLogo(mBitmap,codeBitmap);
        imageView.setImageBitmap(qrcodeBitmap);
        // The link is returned as well, though the calls in this class use only the image.
        return shareUrl;
    }

}
