/*
 * Shows one recommendation's videos as a swipeable banner of inline video players and posts the
 * chosen video's background image on the "KEY_BG_EVENT" bus whenever the page is shown, resumed or
 * changed. selectPosition is the state everything shares: the page listener moves it, and the
 * share buttons, the presenter's share callbacks, the QR-code refresh and insertShareVideoRecord
 * all read the video at that index. On every page selection the presenter's share popup is rebuilt
 * for that video with the local channel code. A completed share dismisses the share tool window,
 * resets the QR code to the local channel and reports the video id to the presenter. initData
 * depends on mBinding, so getLayoutView must run first.
 */
package com.solbetro.exeedlife.mine.fragment;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import cn.jiguang.share.android.api.PlatActionListener;
import cn.jiguang.share.android.api.Platform;
import cn.jiguang.share.qqmodel.QQ;
import cn.jiguang.share.wechat.Wechat;
import cn.jiguang.share.wechat.WechatMoments;
import cn.jiguang.share.weibo.SinaWeibo;
import cn.jzvd.Jzvd;
import cn.jzvd.JzvdStd;

import com.bumptech.glide.Glide;
import com.gyf.immersionbar.ImmersionBar;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.solbetro.exeedlife.Base.BaseFragment;
import com.solbetro.exeedlife.R;
import com.solbetro.exeedlife.databinding.FragmentRecommentCategoryVideoBinding;
import com.solbetro.exeedlife.login.bean.UserBean;
import com.solbetro.exeedlife.mine.XingRecommendCategoryActivity;
import com.solbetro.exeedlife.mine.bean.RecommendItemBean;
import com.solbetro.exeedlife.mine.bean.UploadShareChannelBean;
import com.solbetro.exeedlife.mine.interfaces.IRecommendView;
import com.solbetro.exeedlife.mine.presenter.RecommendPresenter;
import com.solbetro.exeedlife.utils.BitmapUtil;
import com.solbetro.exeedlife.utils.JShareUtils;
import com.solbetro.exeedlife.utils.LogUtil;
import com.solbetro.exeedlife.utils.SaveInterface;
import com.solbetro.exeedlife.utils.SharedPreferencesUtils;
import com.solbetro.exeedlife.utils.StringUtils;
import com.solbetro.exeedlife.utils.ToastUtils;
import com.stx.xhb.xbanner.XBanner;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.TreeMap;

public class RecommendCagegoryVideoFragment extends BaseFragment<RecommendPresenter, XingRecommendCategoryActivity> implements IRecommendView {

    private FragmentRecommentCategoryVideoBinding mBinding;
    /**
     * Index into list of the video on the current banner page. It stays -1 until initData finds at
     * least one video, then becomes 0, and onPageSelected keeps it in step with swipes.
     */
    private int selectPosition = -1;
    /**
     * Filled once in initData from the argument bean, and handed to the banner as its data, so
     * banner positions and list indices match.
     */
    List<RecommendItemBean.VideoInfosBean> list = new ArrayList<>();
    private RecommendItemBean recommendBean;
    /**
     * Players bound by loadBanner. Each bind appends one, and the list is emptied only on a page
     * change, after all playback is released.
     */
    List<JzvdStd> listPlayer = new ArrayList<>();

    /**
     * The bean travels as a Serializable under "DATA", and initData reads it back from there. An
     * instance built without these arguments fails in initData.
     */
    public static RecommendCagegoryVideoFragment newFragment(RecommendItemBean recommendBean) {
        RecommendCagegoryVideoFragment newFragment = new RecommendCagegoryVideoFragment();
        Bundle bundle = new Bundle();
        bundle.putSerializable("DATA",recommendBean);
        newFragment.setArguments(bundle);
        return newFragment;
    }

    @Override
    public RecommendPresenter createP() {
        return new RecommendPresenter();
    }

    /**
     * When shown, this posts the selected video's cover on "KEY_BG_EVENT", or an empty string if
     * there are no videos. When hidden, it stops all playback.
     */
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (isVisibleToUser){
            LogUtil.d("setUserVisibleHint==="+selectPosition);
            if (list.size()>0){
                LiveEventBus.get("KEY_BG_EVENT").post(list.get(selectPosition).getVideoCoverUrl());
            }else{
                LiveEventBus.get("KEY_BG_EVENT").post("");
            }
        }else{
            Jzvd.releaseAllVideos();
        }

    }

    @Override
    public void initData() {
        recommendBean = (RecommendItemBean) getArguments().getSerializable("DATA");

        // The banner is given this same list, so the videos must be copied in before
        // setBannerData.
        list.addAll(recommendBean.getVideos());
        mBinding.bannerPopular.setBannerData(R.layout.recommend_custom_video_item,list);
        // With at least one video, the first page is selected and its share popup prepared before
        // any swipe. With none, selectPosition stays -1 and the share buttons return early.
        if(list.size()>0){
            selectPosition=0;
            list.get(selectPosition).setChannelCode(RecommendPresenter.SHARE_LOCAL);
            getPresenter().initShareVideoPopupWindow(getActivity(),recommendBean,list.get(selectPosition));
        }
        // Called for each page view the banner binds. The static image is hidden and the player
        // shown instead, with the cover loaded into the player's thumbnail and the title and
        // description filled in.
        mBinding.bannerPopular.loadImage(new XBanner.XBannerAdapter() {
            @Override
            public void loadBanner(XBanner banner, Object model, View view, int position) {
                RecommendItemBean.VideoInfosBean videoInfosBean = (RecommendItemBean.VideoInfosBean) model;

                TextView tv_title = view.findViewById(R.id.tv_title);
                TextView tv_content = view.findViewById(R.id.tv_content);
                ImageView iv_image = view.findViewById(R.id.iv_image);
                iv_image.setVisibility(View.GONE);
                JzvdStd jzvdStd = view.findViewById(R.id.jzvd);
                jzvdStd.setVisibility(View.VISIBLE);
                // This is a static field of the player class, so setting it here affects every
                // player in the process, not just this page's.
                JzvdStd.WIFI_TIP_DIALOG_SHOWED=true;
                jzvdStd.setUp(videoInfosBean.getVideoUrl(),"");
                jzvdStd.fullscreenButton.setVisibility(View.INVISIBLE);
                Glide.with(getContext()).load(videoInfosBean.getVideoCoverUrl()).into(jzvdStd.thumbImageView);
                tv_title.setText(videoInfosBean.getTitle());
                tv_content.setText(videoInfosBean.getDescribs());
                listPlayer.add(jzvdStd);
            }
        });


        mBinding.bannerPopular.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                selectPosition = position;
                // Stops the previous page's video before the new page is set up, so the two never
                // play at once. The collected players are dropped at the same time.
                Jzvd.releaseAllVideos();
                listPlayer.clear();
                // On a swipe the posted background is the item's XBanner URL. onResume and
                // setUserVisibleHint post the video cover URL instead.
                LiveEventBus.get("KEY_BG_EVENT").post(list.get(selectPosition).getXBannerUrl());
                // The selected video is marked with the local channel code before the popup is
                // rebuilt, so the popup starts from the local channel.
                list.get(selectPosition).setChannelCode(RecommendPresenter.SHARE_LOCAL);
                getPresenter().initShareVideoPopupWindow(getActivity(),recommendBean,list.get(selectPosition));


            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });

        // 初始化沉浸式实例
        ImmersionBar.with(this)
                .statusBarDarkFont(true)
                .init();
    }

    @Override
    public void initEvent() {
        mBinding.tvShareOnly.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Without this guard an empty list would leave selectPosition at -1 and the get
                // would throw.
                if (list.isEmpty()) return;
                // Each tap creates a new UUID and passes it to the presenter with the selected
                // video's id, title, description, cover and the RECOMMEND_VIDEO type.
                String uuid = StringUtils.getUUID();
                getPresenter().shareLink2(getActivity(),list.get(selectPosition).getId(),list.get(selectPosition).getTitle(),list.get(selectPosition).getDescribs(),list.get(selectPosition).getVideoCoverUrl(),uuid,RecommendPresenter.RECOMMEND_VIDEO);
            }
        });
        mBinding.tvBuildHaibao.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (list.isEmpty()) return;
                //分享海报
                getPresenter().showSharePopupWindow(getActivity());
            }
        });
    }

    @Override
    public View getLayoutView(LayoutInflater inflater, ViewGroup container) {
        // The binding is created here, and initData and initEvent both read mBinding afterwards.
        mBinding = FragmentRecommentCategoryVideoBinding.inflate(inflater, container, false);
        return mBinding.getRoot();
    }

    @Override
    public void onDataLoading() {
        // Paired with hideDialog in Success and Fail, so every request that reports loading ends
        // with the dialog closed.
        showDialog();
    }

    @Override
    public void Success(Object response) {
        hideDialog();
        // Only an UploadShareChannelBean response triggers further work: its channel code is used
        // to regenerate the QR code for the video at selectPosition. Any other response just
        // closes the dialog.
        if (response instanceof UploadShareChannelBean){
            UploadShareChannelBean responseReult = (UploadShareChannelBean) response;
            getPresenter().updateVideoQrCode(getActivity(),
                    list.get(selectPosition).getId(),
                    responseReult.getChannelCode());
        }
    }

    @Override
    public void Fail(String msg) {
        hideDialog();
        showToast(msg);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Re-posts the background on every resume, so the host shows the selected video's cover
        // after returning from another screen.
        if (list.size()>0){
            LiveEventBus.get("KEY_BG_EVENT").post(list.get(selectPosition).getVideoCoverUrl());
        }else{
            LiveEventBus.get("KEY_BG_EVENT").post("");
        }
    }

    @Override
    public boolean noStatusBar() {
        return true;
    }

    @Override
    public boolean noSetStatusBar() {
        return false;
    }

    @Override
    public void setUserToken() {

    }

    @Override
    public int statusBarColor() {
        return 0;
    }

    @Override
    public void downImage(View headShareView) {
        // Renders the passed view into a bitmap and saves it to the photo album. A toast then
        // reports success or the error message.
        Bitmap bitmap = BitmapUtil.createBitmapBgTran(headShareView);
        BitmapUtil.savePhotoAlbum(bitmap, getContext(), new SaveInterface() {
            @Override
            public void success() {
                showToast("保存成功");
            }

            @Override
            public void fail(String msg) {
                showToast(msg);
            }
        });
    }

    @Override
    public void shareType(String type, View headShareView, String address) {
        JShareUtils.ShareViewImage(type, headShareView, new PlatActionListener() {
            @Override
            public void onComplete(Platform platform, int i, HashMap<String, Object> hashMap) {
                // On completion the poster share is reported through sharePosterChannel with the
                // video id. The link shares report through shareVideoChannel instead. onError and
                // onCancel do nothing, so the share window stays open.
                getPresenter().dismissShareToolWindow();

                getPresenter().updateVideoQrCode(getActivity(),String.valueOf(list.get(selectPosition).getId()),RecommendPresenter.SHARE_LOCAL);

                TreeMap<String, Object> params = new TreeMap<>();
                params.put("id", list.get(selectPosition).getId());
                getPresenter().sharePosterChannel(params);
            }

            @Override
            public void onError(Platform platform, int i, int i1, Throwable throwable) {

            }

            @Override
            public void onCancel(Platform platform, int i) {

            }
        });
    }

    @Override
    public void shareLink(String id, String title, String describs) {
        // Same completion sequence as shareLink2: a toast, dismissing the window, resetting the QR
        // code to local, then reporting the id through shareVideoChannel.
        JShareUtils.ShareLink(id, title, new PlatActionListener() {
            @Override
            public void onComplete(Platform platform, int i, HashMap<String, Object> hashMap) {
                ToastUtils.showToast(getContext(), "分享成功");

                getPresenter().dismissShareToolWindow();

                getPresenter().updateVideoQrCode(getActivity(),String.valueOf(list.get(selectPosition).getId()),RecommendPresenter.SHARE_LOCAL);

                //分享成功调用上传接口
                TreeMap<String, Object> params = new TreeMap<>();
                params.put("id", list.get(selectPosition).getId());
                getPresenter().shareVideoChannel(params);
            }

            @Override
            public void onError(Platform platform, int i, int i1, Throwable throwable) {

            }

            @Override
            public void onCancel(Platform platform, int i) {

            }
        });
    }

    @Override
    public void shareLink2(String platformName, String shareUrl, String title, String content, String imageUrl,String uuid) {
        LogUtil.d("分享链接=="+shareUrl);
        // The platform name, URL, title, content and image arrive from the presenter. Only the
        // video id for the report is taken from selectPosition at completion time.
        JShareUtils.ShareLinkVideo(getContext(),platformName,shareUrl, title,content,imageUrl, new PlatActionListener() {
            @Override
            public void onComplete(Platform platform, int i, HashMap<String, Object> hashMap) {
                ToastUtils.showToast(getContext(), "分享成功");

                getPresenter().dismissShareToolWindow();

                getPresenter().updateVideoQrCode(getActivity(),String.valueOf(list.get(selectPosition).getId()),RecommendPresenter.SHARE_LOCAL);

                //分享成功调用上传接口
                TreeMap<String, Object> params = new TreeMap<>();
                params.put("id", list.get(selectPosition).getId());
                getPresenter().shareVideoChannel(params);
            }

            @Override
            public void onError(Platform platform, int i, int i1, Throwable throwable) {

            }

            @Override
            public void onCancel(Platform platform, int i) {

            }
        });
    }

    /**
     * Maps the platform name to a channel code: for example WechatMoments.Name gives
     * SHARE_WECHATMOMENTS and QQ.Name gives SHARE_QQ. A non-empty name that matches no platform
     * keeps -1, and an empty name overrides to SHARE_LOCAL.
     */
    public void insertShareVideoRecord(String name,String fromUUId){
        // 渠道码：0 朋友圈，1 微信，2 QQ，3 微博，4 保存
        int channelCode = -1;
        if (name.equals(Wechat.Name)){
            channelCode = RecommendPresenter.SHARE_WECHAT;
        }else if(name.equals(WechatMoments.Name)){
            channelCode = RecommendPresenter.SHARE_WECHATMOMENTS;
        }else if(name.equals(SinaWeibo.Name)){
            channelCode = RecommendPresenter.SHARE_SINAWEIBO;
        }else if(name.equals(QQ.Name)){
            channelCode = RecommendPresenter.SHARE_QQ;
        }
        if(TextUtils.isEmpty(name)){
            channelCode = RecommendPresenter.SHARE_LOCAL;
        }
        // The referee name and phone come from the user profile cached in SharedPreferences under
        // "user_profile".
        UserBean userBean = SharedPreferencesUtils.getInstance().getObject("user_profile", UserBean.class);
        //调用接口
        TreeMap<String, Object> params = new TreeMap<>();
        params.put("videoId", list.get(selectPosition).getId());
        params.put("channelCode", channelCode);
        params.put("referees", userBean.getName());
        params.put("refereesPhone", userBean.getPhone());
        // The caller's fromUUId is sent as the sharing person's id, next to the selected video's
        // id.
        params.put("sharePersonId", fromUUId);

        getPresenter().insertShareVideoRecord(params);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Presenter cleanup runs after the base fragment's own teardown.
        getPresenter().onDestory();
    }
}
