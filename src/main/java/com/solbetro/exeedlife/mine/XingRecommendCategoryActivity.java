/*
 * Shows the recommendation channels of one content category (poster, video or article), chosen by
 * the int extra "DATA", as swipeable tabs over a blurred background image. initData sizes the
 * title bar and asks the presenter for that category only. Success stores the returned channel
 * list, and buildViewList turns it into one tab title and one fragment per channel inside a
 * ViewPager bound to a MagicIndicator navigator. The page background follows URL strings posted on
 * the "KEY_BG_EVENT" bus: the observer is registered in initEvent and removed in onDestroy, and
 * buildViewList posts the first image of the first channel.
 */
package com.solbetro.exeedlife.mine;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.lifecycle.Observer;

import cn.jzvd.Jzvd;

import com.alibaba.android.arouter.launcher.ARouter;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.solbetro.exeedlife.Base.BaseActivity;
import com.solbetro.exeedlife.R;
import com.solbetro.exeedlife.databinding.ActivityRecommendCategoryBinding;
import com.solbetro.exeedlife.mine.bean.RecommendItemBean;
import com.solbetro.exeedlife.mine.bean.RecommendListBean;
import com.solbetro.exeedlife.mine.fragment.RecommendCagegoryAriticFragment;
import com.solbetro.exeedlife.mine.fragment.RecommendCagegoryHaibaoFragment;
import com.solbetro.exeedlife.mine.fragment.RecommendCagegoryVideoFragment;
import com.solbetro.exeedlife.mine.interfaces.IRecommendView;
import com.solbetro.exeedlife.mine.presenter.RecommendPresenter;
import com.solbetro.exeedlife.utils.LogUtil;
import com.solbetro.exeedlife.utils.RSBlur;
import com.solbetro.exeedlife.utils.ScreenInfo;
import com.solbetro.exeedlife.widget.MagClickItemInterface;
import com.solbetro.exeedlife.widget.RecommendTabTitleView;

import java.util.ArrayList;
import java.util.List;

import net.lucode.hackware.magicindicator.ViewPagerHelper;
import net.lucode.hackware.magicindicator.buildins.UIUtil;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;

public class XingRecommendCategoryActivity extends BaseActivity<RecommendPresenter> implements IRecommendView {
    //车型分类 0:海报 1:视频 2:文章
    public static final int CATEGROY_HAIBAO = 0;
    /**
     * Each constant is also sent to the presenter as a string, so CATEGROY_VIDEO is requested as
     * "1".
     */
    public static final int CATEGROY_VIDEO = 1;
    public static final int CATEGROY_ARTICLE = 2;

    private ActivityRecommendCategoryBinding mBinding;

    private CommonNavigator commonNavigator;
    private List<String> mTitle;
    private List<Fragment> fragmentList;
    /**
     * Poster is only the starting value; initData overwrites it from the intent extra before any
     * request or build uses it.
     */
    private int currentCategory = CATEGROY_HAIBAO;

    /**
     * The same list is cleared and refilled on every successful response, so a second response
     * replaces the channels instead of appending to them.
     */
    private List<RecommendItemBean> recommendBeansList = new ArrayList<>();

    @Override
    public RecommendPresenter createP() {
        return new RecommendPresenter();
    }

    @Override
    public View getLayoutView() {
        mBinding = ActivityRecommendCategoryBinding.inflate(getLayoutInflater());
        return mBinding.getRoot();
    }

    @Override
    public void initEvent() {
        mBinding.ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // The observer is bound to this activity as lifecycle owner, so background URLs posted by
        // the child fragments or by buildViewList reach it.
        LiveEventBus.get("KEY_BG_EVENT", String.class).observe(this, observer);
    }

    @Override
    public void initData() {
        ARouter.getInstance().inject(this);
        int stateBarHeight = ScreenInfo.getStatusBarHeight(getContext());
        ViewGroup.LayoutParams params = mBinding.rllTitleBar.getLayoutParams();
        // Grows the title bar by the status-bar height and pads its content down by the same
        // amount. For example, a 48px bar with a 24px status bar becomes 72px tall, with its
        // children starting 24px from the top.
        params.height += stateBarHeight;
        mBinding.rllTitleBar.setPadding(0, stateBarHeight, 0, 0);
        mBinding.rllTitleBar.setLayoutParams(params);
        Bundle bundle = getIntent().getExtras();
        // The category decides which presenter call is made below. A value outside 0 to 2 matches
        // no case, so no request is sent and no tabs are ever built.
        currentCategory = bundle.getInt("DATA");
        commonNavigator = new CommonNavigator(getContext());
        commonNavigator.setAdjustMode(true);
        switch (currentCategory) {
            case CATEGROY_HAIBAO:
                getPresenter().getPoster(String.valueOf(currentCategory));
                break;
            case CATEGROY_VIDEO:
                getPresenter().getVideoInfo(String.valueOf(currentCategory));
                break;
            case CATEGROY_ARTICLE:
                getPresenter().getArticleChannel(String.valueOf(currentCategory));
                break;
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    public void onDataLoading() {
        showDialog();
    }

    @Override
    public void Success(Object o) {
        hideDialog();
        // Responses of any other type only hide the loading dialog.
        if (o instanceof RecommendListBean) {
            RecommendListBean t = (RecommendListBean) o;
            recommendBeansList.clear();
            recommendBeansList.addAll(t.getDataList());
            buildViewList();
            hideDialog();
        }
    }

    @Override
    public void Fail(String erro) {
        hideDialog();
        showToast(erro);
    }


    @Override
    public boolean noStatusBar() {
        return true;
    }

    @Override
    public int statusBarColor() {
        return 0;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Stops any Jzvd player still playing, since the video fragments of this screen may have
        // started one.
        Jzvd.releaseAllVideos();
        // Removes the bus observer added in initEvent.
        LiveEventBus.get("KEY_BG_EVENT", String.class).removeObserver(observer);

    }

    /**
     * 构建视图
     */
    public void buildViewList() {
        // Fresh lists are built on every call, and a new adapter is set below, so tabs from an
        // earlier response are replaced as a whole.
        mTitle = new ArrayList<>();
        fragmentList = new ArrayList<>();
        for (int i = 0; i < recommendBeansList.size(); i++) {
            mTitle.add(recommendBeansList.get(i).getChannelName());
            // Every channel gets the same fragment type, fixed by the one category this screen was
            // opened with.
            switch (currentCategory) {
                case CATEGROY_HAIBAO:
                    fragmentList.add(RecommendCagegoryHaibaoFragment.newFragment(recommendBeansList.get(i)));
                    // Only the first channel (i == 0) can post a background, and only when its
                    // list is non-empty. Otherwise the background stays as it was.
                    if (i == 0 && !recommendBeansList.get(0).getPosterInfos().isEmpty()) {
                        // When the first channel has at least one poster, its first image
                        // becomes the initial blurred background through the KEY_BG_EVENT
                        // observer. The same rule applies to videos and article channels below.
                        LiveEventBus.get("KEY_BG_EVENT").post(recommendBeansList.get(0).getPosterInfos().get(0).getPosterImgUrl());
                    }
                    break;
                case CATEGROY_VIDEO:
                    fragmentList.add(RecommendCagegoryVideoFragment.newFragment(recommendBeansList.get(i)));
                    if (i == 0 && !recommendBeansList.get(0).getVideos().isEmpty()) {
                        LiveEventBus.get("KEY_BG_EVENT").post(recommendBeansList.get(0).getVideos().get(0).getVideoCoverUrl());
                    }
                    break;
                case CATEGROY_ARTICLE:
                    fragmentList.add(RecommendCagegoryAriticFragment.newFragment(recommendBeansList.get(i)));
                    if (i == 0 && !recommendBeansList.get(0).getArticleChannels().isEmpty()) {
                        LiveEventBus.get("KEY_BG_EVENT").post(recommendBeansList.get(0).getArticleChannels().get(0).getImgUrl());
                    }
                    break;
            }
        }
        // Keeps up to three pages on each side of the current one alive, so switching between
        // nearby channels does not rebuild them.
        mBinding.vpHome.setOffscreenPageLimit(3);
        mBinding.vpHome.setAdapter(new FragmentPagerAdapter(getSupportFragmentManager(), FragmentPagerAdapter.BEHAVIOR_SET_USER_VISIBLE_HINT) {
            @NonNull
            @Override
            public Fragment getItem(int position) {
                return fragmentList.get(position);
            }

            @Override
            public int getCount() {
                return fragmentList.size();
            }

            @Nullable
            @Override
            public CharSequence getPageTitle(int position) {
                return mTitle.get(position);
            }

            // The empty override means pages scrolled out of range are not removed through the
            // superclass, so their fragments stay attached.
            @Override
            public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
            }
        });
        commonNavigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                return mTitle.size();
            }

            @Override
            public IPagerTitleView getTitleView(Context context, final int index) {
                // The tab view receives the whole title list plus its own index. Its click
                // callback moves the pager to that index.
                RecommendTabTitleView recommendTabTitleView = new RecommendTabTitleView(getContext(), R.layout.recommend_tab_item,
                        R.color.color_0D1436, R.color.color_FFFFFF66, mTitle, index, new MagClickItemInterface() {
                    @Override
                    public void onClickItem() {
                        mBinding.vpHome.setCurrentItem(index);
                    }
                });
                return recommendTabTitleView;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                // Returning null gives the navigator no indicator line, so selection is shown only
                // by the title view.
                return null;
            }
        });
        commonNavigator.setLeftPadding(UIUtil.dip2px(this, 30));
        commonNavigator.setRightPadding(UIUtil.dip2px(this, 30));
        // Turning adjust mode off, together with the 30dp side padding, lets the tabs scroll
        // horizontally at their natural width instead of being squeezed into equal slots.
        commonNavigator.setAdjustMode(false);
        mBinding.magHome.setNavigator(commonNavigator);
        // Keeps the navigator in step with swipes and page changes of the pager.
        ViewPagerHelper.bind(mBinding.magHome, mBinding.vpHome);
        // Starts on the first channel without a scroll animation.
        mBinding.vpHome.setCurrentItem(0, false);

    }


    @Override
    public void setUserToken() {

    }

    @Override
    public void shareType(String meUID, View rootShareView, String type) {

    }

    @Override
    public void shareLink(String linkUrl, String mContent, String img) {

    }

    @Override
    public void shareLink2(String platformName, String shareUrl, String title, String content, String imageUrl, String uuid) {

    }

    @Override
    public void downImage(View shareView) {

    }


    /**
     * An empty or null URL restores the default background resource. Otherwise Glide loads the
     * image as a bitmap and shows the default image as placeholder. When the bitmap is ready, it
     * is blurred with RSBlur and set as the root layout's background.
     */
    private Observer<String> observer = new Observer<String>() {
        @Override
        public void onChanged(String url) {
            LogUtil.d("url=====" + url);
            if (TextUtils.isEmpty(url)) {
                mBinding.llyRootview.setBackgroundResource(R.mipmap.ic_default_rec_bg);
            } else {
                Glide.with(getContext()).asBitmap().load(url).placeholder(R.mipmap.ic_default_rec_bg).into(new SimpleTarget<Bitmap>() {
                    @Override
                    public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                        mBinding.llyRootview.setBackground(new BitmapDrawable(RSBlur.blur(getContext(), resource)));
                    }
                });
            }
        }
    };
}
