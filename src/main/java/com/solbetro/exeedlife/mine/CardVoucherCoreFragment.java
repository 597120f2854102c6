/*
 * Lists claimable vouchers in a paged, pull-to-refresh RecyclerView and lets the user claim one or
 * view its usage rules. initData sets up the adapter over cardVoucherCoreBeanList and requests
 * page 1. The refresh layout's listener then changes PageNo and requests again, and the presenter
 * answers through ResultCard, ResultSetTrade, ResultMerchant or Fail. PageNo is the shared state:
 * ResultCard uses it to choose between replacing and appending, and Fail rolls it back after a
 * failed load-more. Item button taps go through onItemChildClick, which checks stock and the
 * personal limit before asking the presenter to claim.
 */
package com.solbetro.exeedlife.mine;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.solbetro.exeedlife.Base.BaseFragment;
import com.solbetro.exeedlife.R;
import com.solbetro.exeedlife.databinding.FragmentCardVoucherBinding;
import com.solbetro.exeedlife.mine.adapter.RvCardVoucherCoreAdapter;
import com.solbetro.exeedlife.mine.bean.CardVoucherCoreBean;
import com.solbetro.exeedlife.mine.bean.MerchantBean;
import com.solbetro.exeedlife.mine.interfaces.ICardVoucherCoreView;
import com.solbetro.exeedlife.utils.EmptyViewUtils;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.List;

public class CardVoucherCoreFragment extends BaseFragment<CardVoucherCorePresenter, CardVoucherActivity> implements ICardVoucherCoreView, BaseQuickAdapter.OnItemChildClickListener {
    private FragmentCardVoucherBinding mBinding;
    private RvCardVoucherCoreAdapter rvCardVoucherCoreAdapter;
    private List<CardVoucherCoreBean> cardVoucherCoreBeanList;
    private RecyclerView.LayoutManager layoutManager;
    private List<String> list;
    /**
     * The page currently requested, starting at 1; every request passes a page size of "20".
     */
    private int PageNo = 1;

    public static CardVoucherCoreFragment newFragment() {
        return new CardVoucherCoreFragment();
    }

    @Override
    public CardVoucherCorePresenter createP() {
        return new CardVoucherCorePresenter();
    }

    @Override
    public void initData() {
        // This list is the one handed to the adapter and is later changed in place, so
        // notifyDataSetChanged is enough to redraw it.
        cardVoucherCoreBeanList = new ArrayList<>();
        layoutManager = new LinearLayoutManager(getContext());
        mBinding.rvCard.setLayoutManager(layoutManager);
        rvCardVoucherCoreAdapter = new RvCardVoucherCoreAdapter(getContext(), R.layout.card_voucher_core_item, cardVoucherCoreBeanList);
        mBinding.rvCard.setAdapter(rvCardVoucherCoreAdapter);
        rvCardVoucherCoreAdapter.setOnItemChildClickListener(this);
        showDialog();
        getPresenter().getCardVoucherCore(PageNo, "20");
        // Prepares the rule popup against the host activity; showPopRule fills and shows it later.
        getPresenter().initPopRule(getAttachActivity());
    }

    @Override
    public void initEvent() {
        mBinding.refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // Load-more asks for the next page; ResultCard appends it, and Fail steps PageNo
                // back if the request fails.
                PageNo++;
                getPresenter().getCardVoucherCore(PageNo, "20");
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Refresh restarts at page 1, so ResultCard replaces the list instead of appending
                // to it.
                PageNo = 1;
                getPresenter().getCardVoucherCore(PageNo, "20");
            }
        });
    }

    @Override
    public View getLayoutView(LayoutInflater layoutInflater, ViewGroup viewGroup) {
        mBinding = FragmentCardVoucherBinding.inflate(layoutInflater, viewGroup, false);
        return mBinding.getRoot();
    }


    @Override
    public void onDataLoading() {
        showDialog();
    }

    @Override
    public void ResultCard(List<CardVoucherCoreBean> beanList) {
        hideDialog();
        // Both spinners are stopped, whichever gesture started the request.
        mBinding.refreshLayout.finishLoadMore();
        mBinding.refreshLayout.finishRefresh();
        // Page 1 replaces the list and later pages append to it: a refresh returning 20 items
        // leaves 20, then a load-more returning 5 leaves 25.
        if (PageNo == 1) {
            cardVoucherCoreBeanList.clear();
        }
        cardVoucherCoreBeanList.addAll(beanList);
        // The empty view is set only when the combined list is empty, for example when page 1
        // comes back with no items.
        if (cardVoucherCoreBeanList.size() == 0) {
            rvCardVoucherCoreAdapter.setEmptyView(EmptyViewUtils.getEmptyView(mBinding.rvCard, R.mipmap.list_default, "没找到相关卡券"));
        }
        rvCardVoucherCoreAdapter.notifyDataSetChanged();
    }

    @Override
    public void ResultSetTrade(String string) {
        hideDialog();
        // The success dialog is shown before the reload below, so the user sees the confirmation
        // while page 1 is fetched again.
        getPresenter().showSettingDialog(getContext(), "领取成功", "请尽快使用\n前往我的-卡券查看详情");
        // Reloads the list from the first page after a successful claim.
        PageNo = 1;
        getPresenter().getCardVoucherCore(PageNo, "20");
    }

    @Override
    public void ResultMerchant(List<MerchantBean> merchantBeanList) {
        hideDialog();
        // Merchant results arrive only after getMerchantLimits, and they fill the rule popup
        // anchored on the list.
        getPresenter().showPopRule(getAttachActivity(), mBinding.rvCard, merchantBeanList);
    }

    @Override
    public void Fail(String string) {
        hideDialog();
        // A failed load-more steps back, so the next pull asks for the same page again.
        if (mBinding.refreshLayout.isLoading()) PageNo--;
        // isLoading is read above before finishLoadMore runs, because finishing first would end
        // the loading state and skip the rollback.
        mBinding.refreshLayout.finishLoadMore();
        mBinding.refreshLayout.finishRefresh();
        showToast(string);
    }

    /**
     * 卡券条目内按钮点击：领取卡券或查看使用规则
     */
    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        if (view.getId() == R.id.tv_determine) {//立即领取
            //判断券码是否已经被领取完
            if (cardVoucherCoreBeanList.get(position).getStatus().equals("1") && cardVoucherCoreBeanList.get(position).getReceivedRate() < 1) {
                //判断个人限领数量与个人已领取数量
                if (TextUtils.isEmpty(cardVoucherCoreBeanList.get(position).getMyReceivedQuantity())) {
                    // There is no recorded personal count yet, so the claim goes straight to the
                    // presenter.
                    getPresenter().setTrade(cardVoucherCoreBeanList.get(position).getId());
                } else if (cardVoucherCoreBeanList.get(position).getMyReceivedQuantity().equals(cardVoucherCoreBeanList.get(position).getLimitQuantity())) {
                    // Counts are compared as strings: with a limit of "3", a received count of "3"
                    // blocks the claim, while "2" falls through to the claim below.
                    getPresenter().showSettingDialog(getContext(), "领取失败", "领取卡券已达上限");
                } else {
                    getPresenter().setTrade(cardVoucherCoreBeanList.get(position).getId());
                }
            } else {
                // Reached when the status is not "1" or the received rate has reached 1, which
                // marks the batch as fully claimed.
                getPresenter().showSettingDialog(getContext(), "领取失败", "卡券已抢空！");
            }
        } else if (view.getId() == R.id.tv_rule) {//使用规则
            if (cardVoucherCoreBeanList.get(position).getApplyType().equals("1")) {//只查询线上
                // Online-only vouchers open the popup with no merchant list, so no request is
                // made.
                getPresenter().showPopRule(getAttachActivity(), mBinding.rvCard, null);
            } else {
                // Other apply types fetch the merchant limits first, and the popup opens later in
                // ResultMerchant.
                getPresenter().getMerchantLimits(cardVoucherCoreBeanList.get(position).getId());
            }

        }
    }

    @Override
    public boolean noSetStatusBar() {
        return false;
    }

    @Override
    public boolean noStatusBar() {
        return false;
    }

    @Override
    public int statusBarColor() {
        return 0;
    }
}
