/*
 * Lists the user's saved delivery addresses and doubles as an address picker. The list reloads
 * through AddressPresenter on every resume, with onDataLoading and then getAddressList or Fail
 * bracketing each request with the loading dialog. When the screen is started with extra type 1, a
 * row tap returns that AddressBean to the caller; otherwise row taps and the more icon open
 * NewAddressActivity to edit, and the add button opens it empty.
 */
package com.solbetro.exeedlife.mine;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.solbetro.exeedlife.Base.BaseActivity;
import com.solbetro.exeedlife.R;
import com.solbetro.exeedlife.databinding.ActivityAddressBinding;
import com.solbetro.exeedlife.mine.adapter.RvAddressListAdapter;
import com.solbetro.exeedlife.mine.bean.AddressBean;
import com.solbetro.exeedlife.mine.interfaces.IAddressView;
import com.solbetro.exeedlife.utils.EmptyViewUtils;

import java.util.ArrayList;
import java.util.List;

/***
 *  收货地址 地址列表
 */
public class AddressActivity extends BaseActivity<AddressPresenter> implements IAddressView, View.OnClickListener, BaseQuickAdapter.OnItemClickListener, BaseQuickAdapter.OnItemChildClickListener {

    private ActivityAddressBinding mBinding;
    /**
     * The same list instance is handed to RvAddressListAdapter, so it is refilled in place and
     * never reassigned; replacing it would leave the adapter showing the old list.
     */
    private List<AddressBean> addressBeanList;
    private RecyclerView.LayoutManager addressLayoutManager;
    private RvAddressListAdapter rvAddressListAdapter;

    @Override
    public AddressPresenter createP() {
        return new AddressPresenter();
    }

    //    显示界面布局
    @Override
    public View getLayoutView() {
        mBinding = ActivityAddressBinding.inflate(getLayoutInflater());
        return mBinding.getRoot();
    }

    //    初始化监听
    @Override
    public void initEvent() {
        mBinding.icTop.ivBack.setOnClickListener(this);
        mBinding.tvAdd.setOnClickListener(this);

    }

    @Override
    public void initData() {
        ARouter.getInstance().inject(this);
        mBinding.icTop.tvTitle.setText("地址列表");
        addressBeanList = new ArrayList<>();
        addressLayoutManager = new LinearLayoutManager(getContext());
        mBinding.rvAddress.setLayoutManager(addressLayoutManager);
        rvAddressListAdapter = new RvAddressListAdapter(this, R.layout.address_list_item, addressBeanList);
        mBinding.rvAddress.setAdapter(rvAddressListAdapter);
        rvAddressListAdapter.setOnItemClickListener(this);
        rvAddressListAdapter.setOnItemChildClickListener(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloading on every resume picks up addresses added or edited in NewAddressActivity when
        // the user comes back.
        getPresenter().addressAll();
    }

    //    点击事件
    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.iv_back) {
            //退出当前页面
            finish();
        } else if (id == R.id.tv_add) {
            //添加收货地址
            ARouter.getInstance().build("/solbetro/exeedlife/mine/NewAddressActivity")
                    .withInt("type", 0).navigation();
        }
    }

    @Override
    public boolean noStatusBar() {
        return false;
    }

    @Override
    public void getAddressList(List<AddressBean> addressBeans) {
        hideDialog();
        addressBeanList.clear();
        addressBeanList.addAll(addressBeans);
        // The empty view is set only when the result is empty; BaseQuickAdapter shows it only
        // while it has no items, so later non-empty loads hide it.
        if (addressBeanList.size() == 0) {
            rvAddressListAdapter.setEmptyView(EmptyViewUtils.getEmptyView(mBinding.rlGroup,R.mipmap.empty_address,"暂未添加地址"));
        }
        rvAddressListAdapter.notifyDataSetChanged();
    }

    @Override
    public void Fail(String msg) {
        hideDialog();
        showToast(msg);
    }

    @Override
    public int statusBarColor() {
        return 0;
    }

    @Override
    public void onDataLoading() {
        showDialog();
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // Picker mode: extra type 1 returns the tapped address with result code 10001 and closes;
        // a missing extra reads as 0 and falls to the edit branch.
        if(getIntent().getIntExtra("type",0) == 1){//选择地址
            Intent intent=new Intent();
            intent.putExtra("address",addressBeanList.get(position));
            setResult(10001,intent);
            finish();
        }else {
            ARouter.getInstance().build("/solbetro/exeedlife/mine/NewAddressActivity")
                    .withInt("type", 1)
                    .withString("id",addressBeanList.get(position).getId()).navigation();
        }

    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        // The more icon always opens the editor, even in picker mode, where a tap on the rest of
        // the row returns the address instead.
        if (view.getId() == R.id.iv_more) {
            ARouter.getInstance().build("/solbetro/exeedlife/mine/NewAddressActivity")
                    .withInt("type", 1)
                    .withString("id",addressBeanList.get(position).getId()).navigation();
        }
    }
}
