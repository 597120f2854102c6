/*
 * Shows one community topic page. The header (cover image, title, post count and a two-line
 * description) comes from the presenter's ChannelModel, and below it three
 * StarCommunityListFragment tabs sit in a ViewPager driven by a MagicIndicator navigator. The
 * route extras id and type are injected in initData, and id feeds both the presenter request and
 * every fragment. Pull-to-refresh reloads the header and page 1 of the visible tab, while
 * load-more advances the shared pageNumber and asks only the visible tab. initTab uses
 * commonNavigator from initEvent and mBinding from getLayoutView, so both must have run before
 * initData.
 */
package com.solbetro.exeedlife.home.views;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.gyf.immersionbar.ImmersionBar;
import com.solbetro.exeedlife.Base.BaseActivity;
import com.solbetro.exeedlife.R;
import com.solbetro.exeedlife.databinding.ActivityTopicListBinding;
import com.solbetro.exeedlife.home.interfaces.ITopicListView;
import com.solbetro.exeedlife.home.model.ChannelModel;
import com.solbetro.exeedlife.home.presenter.TopicListPresenter;
import com.solbetro.exeedlife.utils.ImageLoadUtils;
import com.solbetro.exeedlife.widget.MagClickItemInterface;
import com.solbetro.exeedlife.widget.StarShareCommonMagTitleView;
import com.qmuiteam.qmui.widget.dialog.QMUIDialog;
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

@Route(path = "/solbetro/exeedlife/home/views/TopicListActivity")
public class TopicListActivity extends BaseActivity<TopicListPresenter> implements View.OnClickListener, ITopicListView {

    /**
     * Page counter shared by all three tabs. A refresh or a tab switch resets it to 1, and load-more increments it
     * before asking the visible fragment, so the first load-more requests page 2.
     */
    private int pageNumber = 1;
    /**
     * View binding created in getLayoutView. Every other method reaches views through it, so it
     * must exist before initEvent or initData touch the UI.
     */
    private ActivityTopicListBinding mBinding;
    private  CommonNavigator commonNavigator;
    /**
     * Holds the fragments for the three tabs, indexed like the ViewPager pages. Refresh and
     * load-more pick the visible one with getCurrentItem.
     */
    private ArrayList<StarCommunityListFragment> fragmentList;

    /**
     * Set by ARouter.inject from the string extra "id" and left unchanged when the intent has no
     * extras. It is package-private so the generated injector can assign it. It is sent as the
     * "id" parameter of every getInfo request and passed to each fragment.
     */
    @Autowired
    String id;
    /**
     * Set from the int extra "type". It stays 0 when the extra is absent, and is only forwarded to
     * PublishPostActivity.
     */
    @Autowired
    int type;
    /**
     * Assigned only by a non-null getInfo result. Until then, the publish button shows a failure
     * toast instead of navigating.
     */
    private ChannelModel channelModel;

    @Override
    public boolean noStatusBar() {
        return true;
    }

    @Override
    public int statusBarColor() {
        return 0;
    }

    @Override
    public TopicListPresenter createP() {
        return new TopicListPresenter();
    }

    @Override
    public View getLayoutView() {
        mBinding = ActivityTopicListBinding.inflate(getLayoutInflater());
        return mBinding.getRoot();
    }

    @Override
    public void initEvent() {
        mBinding.ivBack.setOnClickListener(this);
        mBinding.btPublish.setOnClickListener(this);

        commonNavigator  = new CommonNavigator(getContext());
        // With adjust mode off, the titles keep their own widths rather than being spread evenly
        // across the indicator.
        commonNavigator.setAdjustMode(false);
        mBinding.refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                pageNumber++;
                // Only the fragment on screen receives the page number; the other tabs are not
                // asked to load.
                fragmentList.get(mBinding.vp.getCurrentItem()).onLoadMore(mBinding.refreshLayout, pageNumber);
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                pageNumber = 1;
                // Refresh does two things: it re-requests the header through the presenter, and it
                // reuses the visible fragment's onLoadMore with page 1 to reload its list.
                Map<String, String> map = new HashMap<>();
                map.put("id", id);
                getPresenter().getInfo(map);
                fragmentList.get(mBinding.vp.getCurrentItem()).onLoadMore(mBinding.refreshLayout, pageNumber);
            }
        });
    }

    private void initTab() {
        final List<String> mTitle = new ArrayList<>();
        mTitle.add("精华");
        mTitle.add("最新");
        mTitle.add("最热");

        fragmentList = new ArrayList<>();
        for (int i = 0; i < mTitle.size(); i++) {
            // The loop index becomes the fragment's second argument, so the tabs are built with 0,
            // 1 and 2 in title order.
            fragmentList.add(StarCommunityListFragment.newFragment(id, i));
        }


        // BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT keeps off-screen tabs below RESUMED, so only the
        // visible fragment reaches onResume.
        mBinding.vp.setAdapter(new FragmentPagerAdapter(getSupportFragmentManager(), androidx.fragment.app.FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
            @Override
            public Fragment getItem(int position) {
                return fragmentList.get(position);
            }

            @Override
            public int getCount() {
                return fragmentList.size();
            }

            @Override
            public CharSequence getPageTitle(int position) {
                return mTitle.get(position);
            }

            // Left empty, so the adapter does not detach pages that leave the offscreen range, and
            // their fragments keep their views.
            @Override
            public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
            }
        });

        final int[] resId = new int[]{R.mipmap.icon_ess, R.mipmap.icon_newest, R.mipmap.icon_hottest, R.mipmap.icon_event};

        commonNavigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                return mTitle.size();
            }

            @Override
            public IPagerTitleView getTitleView(Context context, int index) {
                // Each title view gets the title and icon arrays plus its index. Tapping it moves
                // the ViewPager to that index, which resets pageNumber through the page listener.
                return new StarShareCommonMagTitleView(getContext(), R.layout.star_share_mag_item,
                        R.color.color_0D1436, R.color.color_4D0D1436, resId, mTitle, index,
                        new MagClickItemInterface() {
                            @Override
                            public void onClickItem() {
                                mBinding.vp.setCurrentItem(index);
                            }
                        });
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                // Returning null draws no indicator line under the titles.
                return null;
            }
        });

        mBinding.magTopicList.setNavigator(commonNavigator);
        // Forwards the pager's scroll and selection events to the navigator, so the highlighted
        // title follows swipes.
        ViewPagerHelper.bind(mBinding.magTopicList, mBinding.vp);
        mBinding.vp.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                pageNumber = 1;
            }
        });
        mBinding.vp.setCurrentItem(0, false);
    }

    @Override
    public void initData() {
        // Injection must come before initTab and the request, because both read id; in the other
        // order, fragments and the request would get a null id.
        ARouter.getInstance().inject(this);
        initTab();
        Map<String, String> map = new HashMap<>();
        map.put("id", id);
        getPresenter().getInfo(map);
    }

    @Override
    public void onDataLoading() {
        // The loading dialog shown here is closed again by getInfo or Fail.
        showDialog();
    }

    @Override
    public void onClick(View view) {
        // This local id is the clicked view's resource id and hides the injected topic id field
        // inside this method.
        int id = view.getId();
        if (id == R.id.iv_back) {
            finish();
        } else if (id == R.id.bt_publish) {
            // PublishPostActivity receives the injected type and the whole ChannelModel as a
            // Serializable extra, so ChannelModel has to stay Serializable for this call to
            // compile.
            if (channelModel != null)
                ARouter.getInstance().build("/solbetro/exeedlife/home/views/PublishPostActivity")
                        .withInt("type", type)
                        .withSerializable("channelModel", channelModel).navigation();
            else {
                showToast("获取数据失败");
            }
        }
    }

    @Override
    public void getInfo(ChannelModel model) {
        hideDialog();
        // A null model leaves the header and any earlier channelModel as they were.
        if (model == null) {
            showToast("获取相关数据为空");
            return;
        }
        this.channelModel = model;
        ImmersionBar.with(this).navigationBarColor(R.color.white).navigationBarDarkIcon(true).init();
        ImageLoadUtils.loadCornersUrl(getContext(), model.getBackImg(), mBinding.ivContent);
        mBinding.tvTitle.setText(model.getTitle());
        mBinding.tvDynamicNum.setText(String.format(getString(R.string.dynamic_num), model.getPosterNum()));
        // The description is capped at two lines, and tapping its span opens a dialog with the
        // full text.
        mBinding.tvContent.setMaxShowLines(2);
        mBinding.tvContent.setMyText(model.getDes());
        mBinding.tvContent.setOnAllSpanClickListener(view -> {
            new QMUIDialog.MessageDialogBuilder(getContext()).setMessage(model.getDes()).create().show();
        });
    }

    @Override
    public void Fail(String msg) {
        // Ends a pending pull-to-refresh and the loading dialog before showing the server or
        // network message.
        mBinding.refreshLayout.finishRefresh();
        hideDialog();
        showToast(msg);
    }
}
