/*
 * Shows the first twenty goods from the all-goods query in a two-column grid, on a screen whose
 * back arrow and tv_other_goods link both close it. initData requests page 1 once through
 * InvalidGoodsPresenter, which calls back onDataLoading, then ResultGoods or Fail.
 */
package com.solbetro.exeedlife.shop;

import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.solbetro.exeedlife.Base.BaseActivity;
import com.solbetro.exeedlife.R;
import com.solbetro.exeedlife.databinding.ActivityInvalidGoodsBinding;
import com.solbetro.exeedlife.shop.adapter.RvGoodsItemAdapter;
import com.solbetro.exeedlife.shop.bean.HomeGoodsBean;
import com.solbetro.exeedlife.shop.interfaces.IInvalidGoodsView;

import java.util.ArrayList;
import java.util.List;

@Route(path = "/solbetro/exeedlife/shop/InvalidGoodsActivity")
public class InvalidGoodsActivity extends BaseActivity<InvalidGoodsPresenter>
        implements IInvalidGoodsView, View.OnClickListener {
    private ActivityInvalidGoodsBinding mBinding;
    private RecyclerView.LayoutManager layoutManager;
    private List<HomeGoodsBean> goodsList;
    private RvGoodsItemAdapter rvGoodsItemAdapter;
    @Override
    public InvalidGoodsPresenter createP() {
        return new InvalidGoodsPresenter();
    }
    @Override
    public boolean noStatusBar() {
        return false;
    }
    @Override
    public int statusBarColor() {
        return 0;
    }
    @Override
    public View getLayoutView() {
        mBinding = ActivityInvalidGoodsBinding.inflate(getLayoutInflater());
        return mBinding.getRoot();
    }
    @Override
    public void initEvent() {
        mBinding.icTop.ivBack.setOnClickListener(this);
        mBinding.tvOtherGoods.setOnClickListener(this);
    }

    @Override
    public void initData() {
        ARouter.getInstance().inject(this);
        goodsList = new ArrayList<>();
        layoutManager=new GridLayoutManager(this,2);
        mBinding.rvGoods.setLayoutManager(layoutManager);
        rvGoodsItemAdapter = new RvGoodsItemAdapter(this,R.layout.goods_item,goodsList);
        mBinding.rvGoods.setAdapter(rvGoodsItemAdapter);
        // Only page 1 is ever requested, and no refresh or load-more is wired, so this one page is
        // the whole list.
        getPresenter().getGoodsAll(1,"20");
    }
    @Override
    public void onDataLoading() {
        showDialog();
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()){
            case R.id.iv_back:
            // Both ids fall through to the same finish call.
            case R.id.tv_other_goods:
                finish();
                break;
        }
    }

    /**
     * Replaces the list with the page instead of appending to it, so a repeated response does not
     * duplicate items.
     */
    @Override
    public void ResultGoods(List<HomeGoodsBean> data) {
        hideDialog();
        goodsList.clear();
        goodsList.addAll(data);
        rvGoodsItemAdapter.notifyDataSetChanged();
    }

    /**
     * Only the loading dialog is closed. No message is shown, and the grid keeps what it held,
     * which is empty if the first load fails.
     */
    @Override
    public void Fail(String str) {
        hideDialog();
    }
}
