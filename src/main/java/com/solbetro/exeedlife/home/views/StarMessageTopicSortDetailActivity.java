/*
 * Shows a channel header above a tab strip with one tab per car series. Each tab is a
 * StarMessageTopicSortFragment built from the channel id and the series name. initData reads the
 * routed id and then requests the channel info and the car list. getCarModel turns the car list
 * into series names and hands them to initTab, which builds the pager and the tab strip. The
 * refresh layout belongs to the activity, and its callbacks forward the shared pageNumber to the
 * current fragment's onLoadMore, passing the layout along. Until the car list arrives,
 * fragmentList is null and those callbacks only stop the spinner.
 */
package com.solbetro.exeedlife.home.views;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.alibaba.android.arouter.launcher.ARouter;
import com.google.android.exoplayer2.util.Log;
import com.solbetro.exeedlife.Base.BaseActivity;
import com.solbetro.exeedlife.R;
import com.solbetro.exeedlife.databinding.ActivityStarMessageTopicSortDetailBinding;
import com.solbetro.exeedlife.home.interfaces.IStarMessageTopicSortDetailView;
import com.solbetro.exeedlife.home.model.CarModel;
import com.solbetro.exeedlife.home.model.ChannelModel;
import com.solbetro.exeedlife.home.presenter.StarMessageTopicSortDetailPresenter;
import com.solbetro.exeedlife.utils.ImageLoadUtils;
import com.solbetro.exeedlife.widget.MagClickItemInterface;
import com.solbetro.exeedlife.widget.StarMessageTopicSortCommonMagTitleView;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.lucode.hackware.magicindicator.ViewPagerHelper;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;

public class StarMessageTopicSortDetailActivity extends BaseActivity<StarMessageTopicSortDetailPresenter> implements View.OnClickListener, IStarMessageTopicSortDetailView {
    private ActivityStarMessageTopicSortDetailBinding mBinding;
    /**
     * Package-private so the ARouter injector can write it. Every fragment receives it and the
     * channel request sends it.
     */
    String id;

    /**
     * Created in initEvent and given its adapter in initTab, so it must exist before the car list
     * arrives.
     */
    private CommonNavigator commonNavigator;
    /**
     * One counter serves every tab and is reset to 1 when the tab changes.
     */
    private int pageNumber = 1;
    /**
     * Null until a non-empty car list arrives. Index i holds the fragment for pager page i and for
     * tab i.
     */
    private ArrayList<StarMessageTopicSortFragment> fragmentList;

    @Override
    public boolean noStatusBar() {
        return false;
    }

    @Override
    public int statusBarColor() {
        return 0;
    }

    @Override
    public StarMessageTopicSortDetailPresenter createP() {
        return new StarMessageTopicSortDetailPresenter();
    }


    private void getCarModel() {

        // Takes no parameters, because the car list does not depend on the channel id.
        getPresenter().getCarInfo();
    }

    private void getChannel() {
        Map<String, String> map = new HashMap<>();
        map.put("id", id);
        getPresenter().getChannelInfo(map);
    }

    @Override
    public View getLayoutView() {
        mBinding = ActivityStarMessageTopicSortDetailBinding.inflate(getLayoutInflater());
        return mBinding.getRoot();
    }

    @Override
    public void initEvent() {

        mBinding.icTop.ivBack.setOnClickListener(this);
        commonNavigator = new CommonNavigator(getContext());
        commonNavigator.setAdjustMode(false);

        mBinding.refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // For example, if pageNumber is 1, the current fragment is asked for page 2.
                pageNumber += 1;
                // vp.getCurrentItem selects the fragment on screen. The fragment receives the
                // refresh layout so it can stop the spinner itself.
                if(fragmentList!=null) fragmentList.get(mBinding.vp.getCurrentItem()).onLoadMore(mBinding.refreshLayout,pageNumber);
                else refreshLayout.finishLoadMore();
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                pageNumber = 1;
                // Refresh reuses the same onLoadMore entry point with page 1.
                if(fragmentList!=null) fragmentList.get(mBinding.vp.getCurrentItem()).onLoadMore(mBinding.refreshLayout,pageNumber);
                else refreshLayout.finishRefresh();
            }
        });
    }

    @Override
    public void initData() {
        // Must run before getChannel, because getChannel puts id into its request.
        ARouter.getInstance().inject(this);
        getChannel();
        getCarModel();
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            default:
                break;
        }
    }

    @Override
    public void onDataLoading() {
        showDialog();

    }


    @Override
    public void getChannelInfo(ChannelModel channelModel) {
        hideDialog();
        // With no model, a toast is shown and the header keeps its current content.
        if (channelModel == null) {
            showToast("无数据");
            return;
        }
        mBinding.refreshLayout.finishRefresh();

        if (channelModel.getBackImg() == null) {
            // Without a background image, the header image view is hidden.
            mBinding.ivTitle.setVisibility(View.GONE);
        } else {
            ImageLoadUtils.loadUrl(getContext(), channelModel.getBackImg(), mBinding.ivTitle);
        }
        mBinding.tvMsgTitle.setText(channelModel.getTitle());
        mBinding.icTop.tvTitle.setText(channelModel.getTitle());
        // posterNum is formatted into the content_num string resource.
        mBinding.tvContentNum.setText(String.format(getString(R.string.content_num), channelModel.getPosterNum()));
    }


    @Override
    public void getCarModel(List<CarModel> carModelList) {
        hideDialog();
        // A null or empty list shows a toast and builds no tabs, so fragmentList stays null.
        if (carModelList == null || carModelList.size() == 0) {
            showToast("获取车型信息出错");
            return;
        }


        List<String> modelList = new ArrayList<>();
        // Names are kept in the car list's order, so tab i, page i and car i all refer to the same
        // series.
        for (CarModel car : carModelList) {
            modelList.add(car.getSeriesName());
        }
        initTab(modelList);
    }

    private void initTab(List<String> models) {
        fragmentList = new ArrayList<>();
        for (int i = 0; i < models.size(); i++) {
            // Each fragment is created once here, with the channel id and its series name.
            fragmentList.add(StarMessageTopicSortFragment.newFragment(id, models.get(i)));
        }
        mBinding.vp.setOffscreenPageLimit(1);
        // With this behavior, only the page on screen reaches the resumed state, and the other
        // pages stay started.
        mBinding.vp.setAdapter(new FragmentPagerAdapter(getSupportFragmentManager(), FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
            @Override
            public Fragment getItem(int i) {
                return fragmentList.get(i);
            }

            @Override
            public int getCount() {
                return fragmentList.size();
            }

            @Nullable
            @Override
            public CharSequence getPageTitle(int position) {

                // Tab titles come straight from the series names list.
                return models.get(position);
            }


            @Override
            public void destroyItem(ViewGroup container, int position, @NonNull Object object) {
                // pages are kept instead of being destroyed
            }
        });

        commonNavigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                return models.size();
            }

            @Override
            public IPagerTitleView getTitleView(Context context, int index) {
                // Each title view receives the full names list, its own index and two color
                // resources. Tapping it moves the pager to that index.
                return new StarMessageTopicSortCommonMagTitleView(getContext(), R.layout.star_message_topic_sort_mag_item,
                        R.color.color_0D1436, R.color.color_4D0D1436,
                        models, index, new MagClickItemInterface() {
                    @Override
                    public void onClickItem() {
                        mBinding.vp.setCurrentItem(index);
                    }
                });
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                // Returning null means no indicator view is added under the titles.
                return null;
            }
        });
        mBinding.magTopicSort.setNavigator(commonNavigator);
        // Binding lets pager scrolling and page selection drive the tab strip's highlight.
        ViewPagerHelper.bind(mBinding.magTopicSort, mBinding.vp);
        mBinding.vp.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                // For example, after reaching page 3 on one tab and switching tabs, the next
                // load-more asks for page 2 again.
                pageNumber = 1;
            }
        });


        // Selects the first tab without animation once the pager and the tab strip are in place.
        mBinding.vp.setCurrentItem(0, false);

    }

    @Override
    public void Fail(String errorMessage) {
        // Logs the message under the tag "TAG" before the user sees it in a toast.
        Log.e("TAG", "e==" + errorMessage);
        hideDialog();
        // Both spinners are stopped, because the failure may come from either a refresh or a
        // load-more.
        mBinding.refreshLayout.finishRefresh();
        mBinding.refreshLayout.finishLoadMore();
        showToast(errorMessage);
    }
}
