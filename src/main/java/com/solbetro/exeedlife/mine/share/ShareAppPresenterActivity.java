/*
 * Shows the invitation posters in a swipeable ViewPager2 with a title strip, and shares or saves
 * the poster on screen. initData asks the presenter for the poster list and builds the share
 * popup. When ResultInvitationPoster arrives, initTitle sets the pager adapter, a CommonNavigator
 * whose titles move the pager, and a page callback that keeps the strip in step and blurs the
 * current poster as the background. The popup's options call back into shareType or downImage;
 * both fetch the current page's ll_view and hand it to JShareUtils or turn it into a bitmap for
 * the photo album.
 */
package com.solbetro.exeedlife.mine.share;

import android.content.Context;
import android.graphics.Bitmap;
import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import cn.jiguang.share.android.api.PlatActionListener;
import cn.jiguang.share.android.api.Platform;

import com.alibaba.android.arouter.launcher.ARouter;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.solbetro.exeedlife.Base.BaseActivity;
import com.solbetro.exeedlife.R;
import com.solbetro.exeedlife.databinding.ActivityShareAppPresenterBinding;
import com.solbetro.exeedlife.mine.adapter.ShareAppAdapter;
import com.solbetro.exeedlife.mine.share.bean.ShareAppBean;
import com.solbetro.exeedlife.mine.share.interfaces.IShareAppView;
import com.solbetro.exeedlife.utils.BitmapUtil;
import com.solbetro.exeedlife.utils.JShareUtils;
import com.solbetro.exeedlife.utils.SaveInterface;
import com.solbetro.exeedlife.widget.MagClickItemInterface;
import com.solbetro.exeedlife.widget.ShareAppMagTitleView;

import java.util.HashMap;
import java.util.List;

import jp.wasabeef.glide.transformations.BlurTransformation;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;

/**
 * @描述 分享app页面
 */
public class ShareAppPresenterActivity extends BaseActivity<ShareAppPresenter> implements IShareAppView, View.OnClickListener {
    /**
     * Set only in getLayoutView; every other method reaches the layout's views through it.
     */
    private ActivityShareAppPresenterBinding mBinding;
    /**
     * Created in initData before the poster request, so initTitle can give it an adapter when the
     * data arrives.
     */
    private CommonNavigator commonNavigator;
    /**
     * Null until the first poster list arrives; shareType and downImage read it, so they depend on
     * initTitle having run.
     */
    private ShareAppAdapter shareAppAdapter;

    @Override
    public ShareAppPresenter createP() {
        return new ShareAppPresenter();
    }

    @Override
    public View getLayoutView() {
        mBinding = ActivityShareAppPresenterBinding.inflate(getLayoutInflater());
        return mBinding.getRoot();
    }

    @Override
    public boolean noStatusBar() {
        return true;
    }

    @Override
    public int statusBarColor() {
        return 0;
    }

    /**
     * 设置点击事件
     */
    @Override
    public void initEvent() {
        mBinding.ivBack.setOnClickListener(this);
        mBinding.tvShare.setOnClickListener(this);
    }

    /**
     * 初始化数据
     */
    @Override
    public void initData() {
        ARouter.getInstance().inject(this);

        commonNavigator = new CommonNavigator(getContext());

        // With adjust mode off, titles keep their own widths and the strip scrolls, instead of
        // sharing the width evenly.
        commonNavigator.setAdjustMode(false);

        // 获取邀请海报
        getPresenter().getInvitationPoster();

        // The popup is built here, before any tap on tv_share, because showSharePopupWindow uses
        // the window this call creates.
        getPresenter().initSharePopupWindow(ShareAppPresenterActivity.this);
    }

    private void initTitle(List<ShareAppBean> shareAppBeanList) {
        shareAppAdapter = new ShareAppAdapter(R.layout.share_app_item, shareAppBeanList);
        mBinding.viewPager.setAdapter(shareAppAdapter);
        // Every poster page is kept offscreen, with a view cache of the same size, so each page's
        // view stays alive for shareType and downImage to look up. ViewPager2 rejects a limit of
        // 0, so for an empty list Math.max gives 1 instead of 0.
        mBinding.viewPager.setOffscreenPageLimit(Math.max(1, shareAppBeanList.size()));
        // ViewPager2's first child is its internal RecyclerView, which both the cache setting and
        // the later view lookups rely on.
        RecyclerView recyclerView = (RecyclerView) mBinding.viewPager.getChildAt(0);
        recyclerView.setItemViewCacheSize(shareAppBeanList.size());
        commonNavigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                return shareAppBeanList.size();
            }

            @Override
            public IPagerTitleView getTitleView(Context context, int index) {

                // Each title gets the whole list and its own index; a tap moves the pager to that
                // index, and the page callback below moves the strip back in step.
                return new ShareAppMagTitleView(getContext(), shareAppBeanList, index, new MagClickItemInterface() {
                    @Override
                    public void onClickItem() {
                        mBinding.viewPager.setCurrentItem(index);
                    }
                });
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                // Returning null draws no indicator under the titles.
                return null;
            }
        });

        mBinding.magCar.setNavigator(commonNavigator);

        mBinding.viewPager.setCurrentItem(0);

        mBinding.viewPager.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                super.onPageScrolled(position, positionOffset, positionOffsetPixels);
                mBinding.magCar.onPageScrolled(position, positionOffset, positionOffsetPixels);
            }

            @Override
            public void onPageSelected(int position) {
                super.onPageSelected(position);
                mBinding.magCar.onPageSelected(position);
                // Each selection loads the selected poster's image with a blur transformation into
                // ivBg, so the background follows the current page.
                Glide.with(getContext()).load(shareAppBeanList.get(position).getPosterImgUrl()).apply(RequestOptions.bitmapTransform(new BlurTransformation(14, 3))).into(mBinding.ivBg);
            }

            @Override
            public void onPageScrollStateChanged(int state) {
                super.onPageScrollStateChanged(state);
                mBinding.magCar.onPageScrollStateChanged(state);
            }
        });
    }

    @Override
    public void onDataLoading() {
        // Paired with hideDialog in ResultInvitationPoster and Fail, one of which ends each
        // request.
        showDialog();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_share:
                getPresenter().showSharePopupWindow(ShareAppPresenterActivity.this, mBinding.tvShare);
                break;
        }
    }

    @Override
    public void ResultInvitationPoster(List<ShareAppBean> shareAppBeanList) {
        // The dialog is hidden before the pages are built; an empty list still goes through
        // initTitle and gives zero pages and zero titles.
        hideDialog();
        initTitle(shareAppBeanList);
    }

    @Override
    public void shareType(String Type, String ShareName) {
        // Finds ll_view inside the page currently shown, through the adapter and the pager's
        // RecyclerView; the cast to LinearLayout requires that view to be one.
        RecyclerView recyclerView = (RecyclerView) mBinding.viewPager.getChildAt(0);
        View view = shareAppAdapter.getViewByPosition(recyclerView, mBinding.viewPager.getCurrentItem(), R.id.ll_view);
        // The three callbacks are empty, so the share's outcome is not reported on this screen.
        JShareUtils.ShareViewImage(this, Type, (LinearLayout) view, ShareName, new PlatActionListener() {
            @Override
            public void onComplete(Platform platform, int i, HashMap<String, Object> hashMap) {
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
    public void downImage() {
        RecyclerView recyclerView = (RecyclerView) mBinding.viewPager.getChildAt(0);
        View view = shareAppAdapter.getViewByPosition(recyclerView, mBinding.viewPager.getCurrentItem(), R.id.ll_view);
        // The poster view on screen is drawn into a Bitmap and saved; the user learns the result
        // only through the toast in success or fail.
        Bitmap bitmap = BitmapUtil.createBitmap((LinearLayout) view);
        BitmapUtil.savePhotoAlbum(bitmap, ShareAppPresenterActivity.this, new SaveInterface() {
            @Override
            public void success() {
                showToast("保存成功");
            }

            @Override
            public void fail(String text) {
                showToast(text);
            }
        });
    }

    @Override
    public void Fail(String error) {
        // Only the loading dialog is hidden; the error text is not shown.
        hideDialog();
    }
}
