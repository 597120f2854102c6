/*
 * Shows a recommendation's posters in a swipeable banner and lets the user save or share the page
 * under view. initData copies the posters from the arguments, binds each banner page (text, image,
 * QR code) and records the page's container and QR view by position. selectPosition follows the
 * page on screen; it indexes the poster list and both view lists and picks the image posted on
 * KEY_BG_EVENT. Sharing goes through the presenter: when it returns a channel in Success, the QR
 * code is rebuilt with that channel's code before the container is shared as an image. The share
 * callbacks then set the QR code back to channel 0.
 */
package com.solbetro.exeedlife.mine.fragment;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import cn.jiguang.share.android.api.PlatActionListener;
import cn.jiguang.share.android.api.Platform;
import cn.jiguang.share.qqmodel.QQ;
import cn.jiguang.share.wechat.Wechat;
import cn.jiguang.share.wechat.WechatMoments;
import cn.jiguang.share.weibo.SinaWeibo;

import com.bumptech.glide.Glide;
import com.gyf.immersionbar.ImmersionBar;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.solbetro.exeedlife.Base.BaseFragment;
import com.solbetro.exeedlife.R;
import com.solbetro.exeedlife.databinding.FragmentRecommentCategoryHaibaoBinding;
import com.solbetro.exeedlife.login.bean.UserBean;
import com.solbetro.exeedlife.mine.XingRecommendCategoryActivity;
import com.solbetro.exeedlife.mine.bean.RecommendItemBean;
import com.solbetro.exeedlife.mine.bean.UploadShareChannelBean;
import com.solbetro.exeedlife.mine.interfaces.IRecommendView;
import com.solbetro.exeedlife.mine.presenter.RecommendPresenter;
import com.solbetro.exeedlife.utils.BitmapUtil;
import com.solbetro.exeedlife.utils.JShareUtils;
import com.solbetro.exeedlife.utils.LogUtil;
import com.solbetro.exeedlife.utils.QRCodeUtil;
import com.solbetro.exeedlife.utils.SaveInterface;
import com.solbetro.exeedlife.utils.SharedPreferencesUtils;
import com.solbetro.exeedlife.utils.StringUtils;
import com.solbetro.exeedlife.utils.ToastUtils;
import com.stx.xhb.xbanner.XBanner;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.TreeMap;

/**
 * Implements IRecommendView so the RecommendPresenter made in createP can call back into it for
 * loading, results, saving and sharing.
 */
public class RecommendCagegoryHaibaoFragment extends BaseFragment<RecommendPresenter, XingRecommendCategoryActivity> implements IRecommendView {


    /**
     * Read from the arguments in initData; the fragment must be built by newFragment so that
     * "DATA" is present.
     */
    private RecommendItemBean recommendBean;
    /**
     * Stays -1 while there are no posters, which is why the share button and setUserVisibleHint
     * check for an empty list before indexing with it.
     */
    private int selectPosition = -1;

    /**
     * Container view of each bound banner page, kept by page position; it is the view that gets
     * saved or shared as an image.
     */
    private ArrayList<LinearLayout> llyBuildImageList = new ArrayList<>();
    /**
     * QR code view of each bound page, kept by position, so the code can be swapped for one with a
     * channel code and back again.
     */
    private ArrayList<ImageView> qrcodeImageList = new ArrayList<>();
    List<RecommendItemBean.PosterInfosBean> list = new ArrayList<>();

    /**
     * The bean travels as a Serializable argument under "DATA", so it comes back after the
     * fragment is recreated.
     */
    public static RecommendCagegoryHaibaoFragment newFragment(RecommendItemBean bean) {
        RecommendCagegoryHaibaoFragment recommendCagegoryFragment = new RecommendCagegoryHaibaoFragment();
        Bundle bundle = new Bundle();
        bundle.putSerializable("DATA", bean);
        recommendCagegoryFragment.setArguments(bundle);
        return recommendCagegoryFragment;
    }

    @Override
    public RecommendPresenter createP() {
        return new RecommendPresenter();
    }

    private FragmentRecommentCategoryHaibaoBinding mBinding;

    @Override
    public void initData() {
        // getArguments() is null unless setArguments ran, so building this fragment in any other
        // way fails here.
        recommendBean = (RecommendItemBean) getArguments().getSerializable("DATA");
        list.addAll(recommendBean.getPosterInfos());
        // Each banner page inflates recommend_custom_haibao_item and receives one poster from list
        // as its model in loadBanner.
        mBinding.bannerPopular.setBannerData(R.layout.recommend_custom_haibao_item, list);
        if (list.size() > 0) {
            selectPosition = 0;
        }
        mBinding.bannerPopular.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {


            }

            @Override
            public void onPageSelected(int position) {
                // Keeps the selection in step with the page on screen and posts that page's image
                // so the background can follow it.
                selectPosition = position;
                LogUtil.d("setOnPageChangeListener===" + selectPosition);
                LiveEventBus.get("KEY_BG_EVENT").post(list.get(position).getPosterImgUrl());
            }

            @Override
            public void onPageScrollStateChanged(int position) {

            }
        });
        mBinding.bannerPopular.loadImage(new XBanner.XBannerAdapter() {
            @Override
            public void loadBanner(XBanner banner, Object model, View view, int position) {
                // Called for each page the banner binds, possibly more than once for the same
                // position; every view found here belongs to this page alone.
                RecommendItemBean.PosterInfosBean bean = (RecommendItemBean.PosterInfosBean) model;
                // A fresh id is given on every bind, so a page bound again gets a new one.
                bean.setSharePersonId(StringUtils.getUUID());
                TextView tv_recom_car_type = view.findViewById(R.id.tv_recom_car_type);
                tv_recom_car_type.setText("推荐您试驾" + bean.getVehicleName());
                TextView tv_recom_user = view.findViewById(R.id.tv_recom_user);
                // Assumes a UserBean is saved under "user_profile"; the nickname shown is the
                // current user's.
                tv_recom_user.setText(SharedPreferencesUtils.getInstance().getObject("user_profile", UserBean.class).getNickName());
                ImageView iv_content_bg = view.findViewById(R.id.iv_content_bg);
                Glide.with(getContext()).load(bean.getPosterImgUrl()).into(iv_content_bg);

                LinearLayout lly_build_image = view.findViewById(R.id.lly_build_image);
                ImageView iv_down = view.findViewById(R.id.iv_down);
                iv_down.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The whole container is handed to the presenter, so the saved image holds
                        // the poster, the text and the QR code together.
                        getPresenter().downImage(getActivity(), lly_build_image);
                    }
                });
                ImageView imageView = view.findViewById(R.id.iv_qrcode);
                // The first QR code uses channel 0 and a new UUID, at 500×500, with the launcher
                // icon drawn on top; Success later replaces it with a channel-specific one.
                imageView.setImageBitmap(QRCodeUtil.addLogo(QRCodeUtil.createQRCodeBitmap0(getPresenter().buildHaibaoShareUrl(bean.getId(), StringUtils.getUUID(), 0), 500, 500),
                        BitmapFactory.decodeResource(getActivity().getResources(), R.mipmap.ic_launcher)));
                // Both lists are indexed by selectPosition elsewhere, so each bound page is stored
                // at its own position, replacing any view bound there before.
                while (qrcodeImageList.size() <= position) {
                    qrcodeImageList.add(null);
                    llyBuildImageList.add(null);
                }
                qrcodeImageList.set(position, imageView);
                llyBuildImageList.set(position, lly_build_image);
                TextView tv_title = view.findViewById(R.id.tv_title);
                tv_title.setText(bean.getTitle());
                TextView tv_content = view.findViewById(R.id.tv_content);
                tv_content.setText(bean.getDescribs());
            }
        });
        // Asks for dark status-bar text on this fragment.
        ImmersionBar.with(this).statusBarDarkFont(true).init();
    }

    @Override
    public void initEvent() {
        mBinding.tvShare.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // With no posters selectPosition is -1, and with no page bound yet the view list
                // is empty; either case would make the get below throw.
                if (list.isEmpty()) {
                    return;
                }
                if (llyBuildImageList.size() == 0) {
                    return;
                }
                // Only the current page's container is passed; the presenter's share flow answers
                // through Success with the chosen channel.
                getPresenter().showDirectSharing(getActivity(), "", llyBuildImageList.get(selectPosition), "");
            }
        });
    }

    @Override
    public void setUserToken() {

    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // Each time this tab becomes visible it posts the selected poster's image under
        // KEY_BG_EVENT, or an empty string when there are no posters.
        if (isVisibleToUser) {
            LogUtil.d("setUserVisibleHint===" + selectPosition);

            if (list.size() > 0) {
                LiveEventBus.get("KEY_BG_EVENT").post(list.get(selectPosition).getPosterImgUrl());
            } else {
                LiveEventBus.get("KEY_BG_EVENT").post("");
            }
        }
    }

    @Override
    public View getLayoutView(LayoutInflater inflater, ViewGroup group) {
        // attachToRoot is false and the root is returned; mBinding must exist before initData and
        // initEvent use it.
        mBinding = FragmentRecommentCategoryHaibaoBinding.inflate(inflater, group, false);
        return mBinding.getRoot();
    }

    @Override
    public void onDataLoading() {
        // The dialog opened here is closed in Success or Fail.
        showDialog();
    }

    @Override
    public void Success(Object msg) {
        hideDialog();
        // Only a chosen share channel is handled; any other result just closes the dialog.
        if (msg instanceof UploadShareChannelBean) {
            UploadShareChannelBean shareChannelBean = (UploadShareChannelBean) msg;
            // The QR code is rebuilt with the chosen channel's code and set before shareType
            // captures the view, so the shared image carries that channel. For example, choosing
            // SHARE_WECHAT embeds that code and then shares with Wechat.Name.
            Bitmap twoCodeBitmap = QRCodeUtil.createQRCodeBitmap0(getPresenter().buildHaibaoShareUrl(String.valueOf(list.get(selectPosition).getId()), StringUtils.getUUID(), shareChannelBean.getChannelCode()), 500, 500);
            Bitmap qrcodeBitmap = BitmapFactory.decodeResource(getActivity().getResources(), R.mipmap.ic_launcher);
            qrcodeImageList.get(selectPosition).setImageBitmap(QRCodeUtil.addLogo(twoCodeBitmap, qrcodeBitmap));
            // A channel code not listed here leaves the channel QR code in place and shares
            // nothing.
            switch (shareChannelBean.getChannelCode()) {
                case RecommendPresenter.SHARE_WECHATMOMENTS: //微信朋友圈
                    shareType(WechatMoments.Name, llyBuildImageList.get(selectPosition), "");
                    break;
                case RecommendPresenter.SHARE_WECHAT:
                    shareType(Wechat.Name, llyBuildImageList.get(selectPosition), "");
                    break;
                case RecommendPresenter.SHARE_QQ: //QQ
                    shareType(QQ.Name, llyBuildImageList.get(selectPosition), "");
                    break;
                case RecommendPresenter.SHARE_SINAWEIBO://SinaWeibo
                    shareType(SinaWeibo.Name, llyBuildImageList.get(selectPosition), "");
                    break;
            }
        }
    }


    @Override
    public void Fail(String msg) {
        hideDialog();
        showToast(msg);
    }

    @Override
    public void downImage(View view) {
        BitmapUtil.savePhotoAlbum(BitmapUtil.createBitmapBgTran(view), getContext(), new SaveInterface() {
            @Override
            public void success() {
                showToast("保存成功");
            }

            @Override
            public void fail(String error) {
                showToast(error);
            }
        });
    }

    @Override
    public void shareType(String name, View view, String url) {
        LogUtil.d("shareType=======");
        // Captures the given view as an image and sends it to the named platform; the listener
        // runs once the platform reports back.
        JShareUtils.ShareViewImageBlackbg(name, view, new PlatActionListener() {
            @Override
            public void onComplete(Platform platform, int i, HashMap<String, Object> hashMap) {
                ToastUtils.showToast(getContext(), "分享成功");
                getPresenter().dismissShareToolWindow();
                // After a share succeeds the poster gets a new id, its QR code goes back to
                // channel 0 (drawn here at 200×200) and the poster id is reported to
                // sharePosterChannel.
                list.get(selectPosition).setSharePersonId(StringUtils.getUUID());
                Bitmap twoCodeBitmap = QRCodeUtil.createQRCodeBitmap0(
                        getPresenter().buildHaibaoShareUrl(String.valueOf(list.get(selectPosition).getId()), StringUtils.getUUID(), 0), 200, 200);
                Bitmap qrcodeBitmap = BitmapFactory.decodeResource(getActivity().getResources(), R.mipmap.ic_launcher);
                qrcodeImageList.get(selectPosition).setImageBitmap(QRCodeUtil.addLogo(twoCodeBitmap, qrcodeBitmap));
                TreeMap<String, Object> param = new TreeMap<>();
                param.put("id", list.get(selectPosition).getId());
                getPresenter().sharePosterChannel(param);
            }

            @Override
            public void onError(Platform platform, int i, int i1, Throwable throwable) {
                // A failed share dismisses the share window and restores the channel-0 QR code at
                // 500×500, but reports nothing to the presenter.
                ToastUtils.showToast(getContext(), "分享失败");
                getPresenter().dismissShareToolWindow();
                Bitmap twoCodeBitmap = QRCodeUtil.createQRCodeBitmap0(
                        getPresenter().buildHaibaoShareUrl(String.valueOf(list.get(selectPosition).getId()), StringUtils.getUUID(), 0), 500, 500);
                Bitmap qrcodeBitmap = BitmapFactory.decodeResource(getActivity().getResources(), R.mipmap.ic_launcher);
                qrcodeImageList.get(selectPosition).setImageBitmap(QRCodeUtil.addLogo(twoCodeBitmap, qrcodeBitmap));
            }

            @Override
            public void onCancel(Platform platform, int i) {
                // A cancelled share only restores the channel-0 QR code; it shows no toast and
                // leaves the share window open.
                Bitmap twoCodeBitmap = QRCodeUtil.createQRCodeBitmap0(
                        getPresenter().buildHaibaoShareUrl(String.valueOf(list.get(selectPosition).getId()), StringUtils.getUUID(), 0), 500, 500);
                Bitmap qrcodeBitmap = BitmapFactory.decodeResource(getActivity().getResources(), R.mipmap.ic_launcher);
                qrcodeImageList.get(selectPosition).setImageBitmap(QRCodeUtil.addLogo(twoCodeBitmap, qrcodeBitmap));
            }
        });
    }

    @Override
    public void shareLink(String title, String url, String name) {
        LogUtil.d("shareType=======");
        // Shares a link instead of a captured image; on success it follows the same steps as
        // shareType, restoring the QR code at 500×500.
        JShareUtils.ShareLink(title, url, new PlatActionListener() {
            @Override
            public void onComplete(Platform platform, int i, HashMap<String, Object> hashMap) {
                ToastUtils.showToast(getContext(), "分享成功");
                getPresenter().dismissShareToolWindow();
                list.get(selectPosition).setSharePersonId(StringUtils.getUUID());
                Bitmap twoCodeBitmap = QRCodeUtil.createQRCodeBitmap0(
                        getPresenter().buildHaibaoShareUrl(String.valueOf(list.get(selectPosition).getId()), StringUtils.getUUID(), 0), 500, 500);
                Bitmap qrcodeBitmap = BitmapFactory.decodeResource(getActivity().getResources(), R.mipmap.ic_launcher);
                qrcodeImageList.get(selectPosition).setImageBitmap(QRCodeUtil.addLogo(twoCodeBitmap, qrcodeBitmap));
                TreeMap<String, Object> param = new TreeMap<>();
                param.put("id", list.get(selectPosition).getId());
                getPresenter().sharePosterChannel(param);
            }

            @Override
            public void onError(Platform platform, int i, int i1, Throwable throwable) {

            }

            @Override
            public void onCancel(Platform platform, int i) {
                Bitmap twoCodeBitmap = QRCodeUtil.createQRCodeBitmap0(
                        getPresenter().buildHaibaoShareUrl(String.valueOf(list.get(selectPosition).getId()), StringUtils.getUUID(), 0), 500, 500);
                Bitmap qrcodeBitmap = BitmapFactory.decodeResource(getActivity().getResources(), R.mipmap.ic_launcher);
                qrcodeImageList.get(selectPosition).setImageBitmap(QRCodeUtil.addLogo(twoCodeBitmap, qrcodeBitmap));
            }
        });
    }

    @Override
    public void shareLink2(String platformName, String shareUrl, String title, String content, String imageUrl, String uuid) {

    }

    /**
     * Turns a platform name into a share channel code and records a share of the selected poster
     * together with the current user as the referee.
     */
    public void insertShareHaibaoRecord(String platName, String sharePersonId) {
        int code = -1;
        // The checks run in turn and a later match overrides an earlier one; a name that matches
        // none keeps -1, and platName must not be null because equals is called on it.
        if (platName.equals(Wechat.Name)) {
            code = RecommendPresenter.SHARE_WECHAT;
        }
        if (platName.equals(WechatMoments.Name)) {
            code = RecommendPresenter.SHARE_WECHATMOMENTS;
        }
        if (platName.equals(SinaWeibo.Name)) {
            code = RecommendPresenter.SHARE_SINAWEIBO;
        }
        if (platName.equals(QQ.Name)) {
            code = RecommendPresenter.SHARE_QQ;
        }
        // This check runs last, so an empty name ends as code 4 whatever the checks above set.
        if (TextUtils.isEmpty(platName)) {
            code =4;
        }
        // Needs the profile stored under "user_profile"; its name and phone go into the record as
        // the referee.
        UserBean user = SharedPreferencesUtils.getInstance().getObject("user_profile", UserBean.class);
        TreeMap<String, Object> param = new TreeMap<>();
        // The record goes to whichever poster is selected when this runs, not to the one shown
        // when the share began.
        param.put("posterId", list.get(selectPosition).getId());
        param.put("channelCode", code);
        param.put("referees", user.getName());
        param.put("refereesPhone", user.getPhone());
        param.put("sharePersonId", sharePersonId);
        getPresenter().insertSharePosterRecord(param);
    }

    /**
     * These three overrides give the base class its status-bar settings; the dark status-bar text
     * is set separately in initData through ImmersionBar.
     */
    @Override
    public boolean noStatusBar() {
        return true;
    }

    @Override
    public boolean noSetStatusBar() {
        return false;
    }

    @Override
    public int statusBarColor() {
        return 0;
    }

}
