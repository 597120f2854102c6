/*
 * Shows one club's page: a header filled from the club info and a four-tab pager of its posts,
 * with join, publish and exit actions. initData takes the id from the launch intent, asks the
 * presenter for the club info and builds the tabs. The presenter answers through getInfo,
 * applyJoinSuccess, applyJoinFail, exitClub or Fail. Pull-to-refresh reloads the info and hands
 * page 1 to the current tab's fragment, while load-more hands it the next value of the shared page
 * counter. The join state from the last info decides what the bottom button and the share icon do.
 */
package com.solbetro.exeedlife.home.views;

import android.annotation.SuppressLint;
import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.alibaba.android.arouter.launcher.ARouter;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.gyf.immersionbar.ImmersionBar;
import com.solbetro.exeedlife.Base.BaseActivity;
import com.solbetro.exeedlife.R;
import com.solbetro.exeedlife.databinding.ActivityStarShareListBinding;
import com.solbetro.exeedlife.databinding.DialogApplyJoinItemBinding;
import com.solbetro.exeedlife.home.interfaces.IStarShareListView;
import com.solbetro.exeedlife.home.model.ChannelModel;
import com.solbetro.exeedlife.home.presenter.StarShareListPresenter;
import com.solbetro.exeedlife.utils.ImageLoadUtils;
import com.solbetro.exeedlife.widget.MagClickItemInterface;
import com.solbetro.exeedlife.widget.StarShareCommonMagTitleView;
import com.qmuiteam.qmui.skin.QMUISkinManager;
import com.qmuiteam.qmui.util.QMUIDisplayHelper;
import com.qmuiteam.qmui.widget.dialog.QMUIDialog;
import com.qmuiteam.qmui.widget.popup.QMUIPopup;
import com.qmuiteam.qmui.widget.popup.QMUIPopups;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.lucode.hackware.magicindicator.ViewPagerHelper;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;

public class StarShareListActivity extends BaseActivity<StarShareListPresenter> implements View.OnClickListener, IStarShareListView {
    /**
     * This one page counter is shared by all tabs. Refresh and a tab switch reset it to 1, and each load-more adds
     * one before it is passed to the current tab's fragment.
     */
    private int pageNumber = 1;
    /**
     * Package-private rather than private so the injector in this package can assign it. It is
     * sent as "id" to getInfo, as "clubId" for join and exit, and is copied into every tab
     * fragment's arguments.
     */
    String id;
    /**
     * Null until initTab runs; the refresh listener checks for null before indexing it by the
     * pager's current item.
     */
    private ArrayList<StarShareListFragment> fragmentList;
    private CommonNavigator commonNavigator;
    private ActivityStarShareListBinding mBinding;
    private QMUIPopup mNormalPopup;
    /**
     * Join state from the last getInfo: 0 under review, 1 joined, any other value not joined. It
     * starts at 0 and channelModel starts null, so tapping the submit button before the info
     * arrives does nothing.
     */
    private int isJoinClub;
    /**
     * Last non-null club info. It is null until the first successful getInfo, and onClick checks
     * it before opening the join dialog.
     */
    private ChannelModel channelModel;

    @Override
    public StarShareListPresenter createP() {
        return new StarShareListPresenter();
    }

    @Override
    public View getLayoutView() {
        mBinding = ActivityStarShareListBinding.inflate(getLayoutInflater());
        return mBinding.getRoot();
    }

    /**
     * initTab hands commonNavigator to the indicator, so this method must have run before initData
     * builds the tabs.
     */
    @Override
    public void initEvent() {
        mBinding.btSubmit.setOnClickListener(this);
        mBinding.ivBack.setOnClickListener(this);
        mBinding.ivShare.setOnClickListener(this);
        mBinding.tvApplyNum.setOnClickListener(this);
        commonNavigator = new CommonNavigator(getContext());
        // With adjust mode off, the titles keep their own widths instead of sharing the strip's
        // width equally.
        commonNavigator.setAdjustMode(false);
        mBinding.refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // Each pull bumps the shared counter first, so after a refresh at 1 two pulls ask
                // the current tab for pages 2 and 3.
                pageNumber++;
                if (fragmentList != null) {
                    fragmentList.get(mBinding.vp.getCurrentItem()).onLoadMore(mBinding.refreshLayout, pageNumber);
                }
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Refresh reloads both the header info and the current tab's list. The tab gets
                // page 1, which its getTopicList treats as a replace rather than an append, and it
                // gets the refresh layout so it can stop the animation when its data returns.
                pageNumber = 1;
                Map<String, String> map = new HashMap<>();
                map.put("id", id);
                getPresenter().getInfo(map);
                if (fragmentList != null) {
                    fragmentList.get(mBinding.vp.getCurrentItem()).onLoadMore(mBinding.refreshLayout, pageNumber);
                }
            }
        });
    }

    /**
     * Builds one fragment per title, passing index i so each fragment picks its own filter. A
     * title strip drives the pager, and a page change resets the shared counter.
     */
    private void initTab() {
        List<String> mTitle = new ArrayList<>();
        mTitle.add("精华");
        mTitle.add("最新");
        mTitle.add("最热");
        mTitle.add("活动");
        fragmentList = new ArrayList<>();
        for (int i = 0; i < mTitle.size(); i++) {
            fragmentList.add(StarShareListFragment.newFragment(id, i));
        }
        mBinding.vp.setOffscreenPageLimit(1);
        // Only the visible fragment reaches the resumed state, and each fragment loads page 1 in
        // onResume, so a tab fetches its list when it becomes current.
        mBinding.vp.setAdapter(new FragmentPagerAdapter(getSupportFragmentManager(), FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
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

            // The empty body skips the base removal, so a fragment stays attached after it leaves
            // view. Returning to it resumes it, which reloads page 1.
            @Override
            public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
                // Pages are kept instead of being destroyed
            }
        });
        // Icons in the same order as mTitle; each title view receives both whole lists plus its
        // own index.
        int[] resId = new int[]{R.mipmap.icon_ess, R.mipmap.icon_newest, R.mipmap.icon_hottest, R.mipmap.icon_event};
        commonNavigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                return mTitle.size();
            }

            @Override
            public IPagerTitleView getTitleView(Context context, final int index) {

                // Tapping a title moves the pager to that title's index; the title view draws
                // itself from the resource ids, colours and index it is given.
                StarShareCommonMagTitleView commonTitleView = new StarShareCommonMagTitleView(getContext(), R.layout.star_share_mag_item, R.color.color_0D1436, R.color.color_4D0D1436, resId, mTitle,
                        index, new MagClickItemInterface() {
                    @Override
                    public void onClickItem() {
                        mBinding.vp.setCurrentItem(index);
                    }
                });
                return commonTitleView;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                return null;
            }
        });
        mBinding.magStarShare.setNavigator(commonNavigator);
        // Links the pager to the strip, so the highlighted title follows swipes as well as taps.
        ViewPagerHelper.bind(mBinding.magStarShare, mBinding.vp);
        mBinding.vp.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                // Keeps the activity's counter in step with the new tab, which restarts at page 1
                // in its onResume; the next load-more then asks for page 2.
                pageNumber = 1;
            }
        });
        // Opens on the first tab without a scroll animation.
        mBinding.vp.setCurrentItem(0, false);
    }

    /**
     * The order matters: inject must come first because id is read both for the info request and
     * for the fragments' arguments built in initTab.
     */
    @Override
    public void initData() {
        ARouter.getInstance().inject(this);
        ImmersionBar.with(this).statusBarDarkFont(true).init();
        Map<String, String> map = new HashMap<>();
        map.put("id", id);
        getPresenter().getInfo(map);
        initTab();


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
    public void onDataLoading() {
        showDialog();
    }

    /**
     * Routes the four header controls by view id.
     */
    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.bt_submit:
                // Only joined members publish. Publishing closes this page, and every other state
                // opens the join dialog once the club info has loaded. The button is disabled while under review, so that path
                // is not taken for state 0.
                if (isJoinClub == 1) {
                    // isJoinClub becomes 1 only in getInfo, after channelModel has been set, so
                    // the model passed along here is the loaded club info.
                    ARouter.getInstance().build("/solbetro/exeedlife/home/views/PublishPostActivity")
                            .withInt("type", 3).withSerializable("channelModel", channelModel).navigation();
                    finish();
                } else if (channelModel != null) {
                    showApplyDialog(id);
                }
                break;
            case R.id.iv_back:
                finish();
                break;
            case R.id.iv_share:
                // getInfo also hides this icon unless the user has joined, so the popup is
                // reachable only for members.
                if (isJoinClub == 1) {
                    showPop(view);
                }
                break;
            case R.id.tv_apply_num:
                // Opens the member list for this club, passing the id with type 1.
                ARouter.getInstance().build("/solbetro/exeedlife/home/views/ApplyUserActivity").withString("id", id).withInt("type", 1).navigation();
                break;
        }
    }

    /**
     * Builds a bottom sheet that asks for a reason and sends clubId and reason to the presenter;
     * the result comes back through applyJoinSuccess or applyJoinFail. It reads channelModel's
     * title, so it relies on onClick's non-null check.
     */
    private void showApplyDialog(String id) {
        BottomSheetDialog applyDialog = new BottomSheetDialog(getContext());
        // A touch outside the sheet does not dismiss it; only cancel or apply closes it.
        applyDialog.setCanceledOnTouchOutside(false);
        DialogApplyJoinItemBinding joinItemBinding = DialogApplyJoinItemBinding.inflate(getLayoutInflater());
        joinItemBinding.tvHint.setText(getString(R.string.join_hint, channelModel.getTitle()));
        joinItemBinding.tvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                applyDialog.dismiss();
            }
        });
        joinItemBinding.tvApply.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                applyDialog.dismiss();
                Map<String, String> map = new HashMap<>();
                map.put("clubId", id);
                map.put("reason", joinItemBinding.etReason.getText().toString());
                getPresenter().applyJoin(map);
            }
        });
        joinItemBinding.etReason.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // The apply action is enabled only while the reason has at least one character;
                // clearing the text disables it again.
                if (joinItemBinding.etReason.getText().toString().length() > 0) {
                    joinItemBinding.tvApply.setEnabled(true);
                } else {
                    joinItemBinding.tvApply.setEnabled(false);
                }
            }
        });
        applyDialog.setContentView(joinItemBinding.getRoot());
        // The sheet's container is given a transparent background, so only the dialog layout's own
        // background shows.
        FrameLayout bottomSheet = (FrameLayout) applyDialog.getDelegate().findViewById(com.google.android.material.R.id.design_bottom_sheet);
        bottomSheet.setBackgroundColor(getContext().getColor(android.R.color.transparent));
        applyDialog.show();
    }

    /**
     * Creates the one-item popup on first use and reuses it afterwards. Choosing the item opens a
     * confirmation dialog, and confirming sends clubId to the presenter's exitClub, whose success
     * callback closes this page.
     */
    private void showPop(View view) {
        if (mNormalPopup == null) {
            ArrayAdapter<String> adapter = new ArrayAdapter<>(getContext(), R.layout.pop_item,
                    Collections.singletonList("退出车友会"));
            AdapterView.OnItemClickListener onItemClickListener = (adapterView, view1, i, l) -> {
                new QMUIDialog.MessageDialogBuilder(getContext())
                        .addAction("取消", (dialog, index) -> {
                            dialog.dismiss();
                        })
                        .addAction("确认", (dialog, index) -> {
                            Map<String, String> map = new HashMap<>();
                            map.put("clubId", id);
                            getPresenter().exitClub(map);
                            dialog.dismiss();
                        }).setMessage("您是否要退出车友会").create().show();
                // The popup is closed as soon as the confirmation dialog opens, so only the dialog
                // stays on screen.
                if (mNormalPopup != null) {
                    mNormalPopup.dismiss();

                }
            };
            // Width and height are given in dp and converted to pixels for this device.
            mNormalPopup = QMUIPopups.listPopup(getContext(),
                            QMUIDisplayHelper.dp2px(getContext(), 120),
                            QMUIDisplayHelper.dp2px(getContext(), 300),
                            adapter,
                            onItemClickListener)
                    .animStyle(3)
                    .preferredDirection(1)
                    .shadow(true)
                    .offsetYIfTop(QMUIDisplayHelper.dp2px(getContext(), 5))
                    .skinManager(QMUISkinManager.defaultInstance(getContext()));
            mNormalPopup.show(view);
        } else {
            mNormalPopup.show(view);
        }

    }


    /**
     * A null model shows a toast and leaves the previous state and header untouched. Otherwise the
     * model and join state are stored first, since onClick relies on both, and then the header is
     * filled.
     */
    @SuppressLint("StringFormatMatches")
    @Override
    public void getInfo(ChannelModel channelModel) {
        hideDialog();
        if (channelModel == null) {
            showToast("获取相关数据为空");
            return;
        }
        this.channelModel = channelModel;
        isJoinClub = channelModel.getIsJoinClub();
        if (isJoinClub == 0) {
            // 审核中
            mBinding.btSubmit.setText("审核中");
            mBinding.btSubmit.setEnabled(false);
            mBinding.ivShare.setVisibility(View.GONE);
        } else if (isJoinClub == 1) {
            // 已加入
            mBinding.btSubmit.setText("发布动态");
            mBinding.btSubmit.setEnabled(true);
            mBinding.ivShare.setVisibility(View.VISIBLE);
        } else {
            //未加入
            mBinding.ivShare.setVisibility(View.GONE);
            mBinding.btSubmit.setText("加入车友会");
            mBinding.btSubmit.setEnabled(true);
        }
        // The background image is loaded blurred, with 25 and 1 passed to the blur transform; the
        // cover image is loaded with rounded corners.
        ImageLoadUtils.loadUrlBlurTrans(getContext(), channelModel.getBackImg(), mBinding.ivBg, 25, 1);
        ImageLoadUtils.loadCornersUrl(getContext(), channelModel.getCoverImg(), mBinding.ivContent);
        mBinding.tvTitle.setText(channelModel.getTitle());
        // The member and post counts are formatted into string resources; the lint suppression on
        // the method covers these format calls.
        mBinding.tvApplyNum.setText(String.format(getString(R.string.participate_num), channelModel.getMemberNum()));
        mBinding.tvDynamicNum.setText(String.format(getString(R.string.dynamic_num), channelModel.getPosterNum()));
        mBinding.tvDes.setText(channelModel.getDes());
    }

    /**
     * After a successful exit the user is no longer a member, so the page closes instead of
     * refreshing.
     */
    @Override
    public void exitClub() {
        hideDialog();
        showToast("退出车友会成功");
        finish();
    }

    /**
     * Reloads the club info, so the button reflects the new join state (for example 0 shows under
     * review and disables it), and restarts the current tab at page 1.
     */
    @Override
    public void applyJoinSuccess() {
        hideDialog();
        pageNumber = 1;
        Map<String, String> map = new HashMap<>();
        map.put("id", id);
        getPresenter().getInfo(map);
        fragmentList.get(mBinding.vp.getCurrentItem()).onLoadMore(mBinding.refreshLayout, pageNumber);
    }

    /**
     * A failed application opens the car-owner authentication web page.
     */
    @Override
    public void applyJoinFail() {
        ARouter.getInstance().build("/solbetro/exeedlife/carowner/CarOwnerAuthWebActivity").navigation();
    }

    /**
     * Used for every failed presenter request: it stops the refresh animation, hides the loading
     * dialog and shows the message.
     */
    @Override
    public void Fail(String msg) {
        mBinding.refreshLayout.finishRefresh();
        hideDialog();
        showToast(msg);
    }
}
