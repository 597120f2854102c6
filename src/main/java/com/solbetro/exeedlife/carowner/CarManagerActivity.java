/*
 * Lists the user's vehicles and lets the user pick a default car. Each time the screen returns to
 * the front, onResume asks the presenter for the owner's verification info. Success then replaces
 * the list contents and shows an empty-state view when there are no vehicles. Tapping a car that
 * is not the default asks the presenter to show a dialog for setting it. When a
 * DefaultCarResultBean comes back, the info is fetched again so the default flags refresh. The
 * screen reuses the booking-records layout binding for its list and refresh container.
 */
package com.solbetro.exeedlife.carowner;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.solbetro.exeedlife.Base.BaseActivity;
import com.solbetro.exeedlife.R;
import com.solbetro.exeedlife.carowner.adapter.RvCarManagerAdapter;
import com.solbetro.exeedlife.carowner.bean.CarOwnerAuthInfoBean;
import com.solbetro.exeedlife.carowner.bean.DefaultCarResultBean;
import com.solbetro.exeedlife.carowner.interfaces.ICarManagerView;
import com.solbetro.exeedlife.carowner.presenter.CarManagerPresenter;
import com.solbetro.exeedlife.databinding.ActivityBookWeibaoRecordsBinding;
import com.solbetro.exeedlife.utils.EmptyViewUtils;

import java.util.ArrayList;
import java.util.List;

public class CarManagerActivity extends BaseActivity<CarManagerPresenter> implements ICarManagerView, View.OnClickListener, BaseQuickAdapter.OnItemClickListener {

    private ActivityBookWeibaoRecordsBinding mBinding;
    /**
     * This same list instance is handed to the adapter in initData, so it is changed in place with
     * clear and addAll and then notified, never reassigned.
     */
    private List<CarOwnerAuthInfoBean.VehicleListBean> carManagerItemBeanArrayList = new ArrayList<>();
    private int selectPosition = -1;
    private RvCarManagerAdapter rvCarManagerAdapter;

    @Override
    public CarManagerPresenter createP() {
        return new CarManagerPresenter();
    }

    @Override
    public View getLayoutView() {
        mBinding = ActivityBookWeibaoRecordsBinding.inflate(getLayoutInflater());
        return mBinding.getRoot();
    }

    @Override
    public void initEvent() {
        mBinding.icTop.ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }


    @Override
    public void initData() {
        ARouter.getInstance().inject(this);
        mBinding.icTop.tvTitle.setText(getString(R.string.str_carmanager_title));
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        mBinding.rvBookRecordList.setLayoutManager(layoutManager);
        rvCarManagerAdapter = new RvCarManagerAdapter(this, R.layout.item_carmanager, carManagerItemBeanArrayList);
        mBinding.rvBookRecordList.setAdapter(rvCarManagerAdapter);
        rvCarManagerAdapter.setOnItemClickListener(this);
        // Pull-to-refresh and load-more are both turned off, so the list reloads only from
        // onResume and after a default change.
        mBinding.refreshLayout.setEnableRefresh(false);
        mBinding.refreshLayout.setEnableLoadMore(false);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on first display and again after every return from another screen, so edits made
        // elsewhere show up without a manual refresh.
        getPresenter().getCarOwnerOauth();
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
    public void onDataLoading() {
        showDialog();
    }


    @Override
    public void onClick(View v) {
        // Dispatches by view id: the back icon closes the screen, and tv_add opens the
        // NewAddressActivity route with type 0.
        switch (v.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_add:
                ARouter.getInstance().build("/solbetro/exeedlife/mine/NewAddressActivity").withInt("type",0).navigation();
                break;
        }
    }

    @Override
    public void updateSelectDate(String date) {

    }

    @Override
    public void updateSelectService(int serviceId, String serviceName) {

    }

    @Override
    public void updateSelectBusiness(int dealerId, String dealerName) {

    }

    @Override
    public void Success(Object data) {
        hideDialog();


        if (data instanceof DefaultCarResultBean) {
            // After the default car changes, the vehicle list is fetched again so each item's
            // default flag matches the server.
            getPresenter().getCarOwnerOauth();
        }

        if (data instanceof CarOwnerAuthInfoBean) {
            CarOwnerAuthInfoBean carOwnerAuthInfoBean = (CarOwnerAuthInfoBean) data;
            carManagerItemBeanArrayList.clear();
            // The server's vehicle list replaces the previous contents completely, so removed
            // vehicles disappear on the next fetch.
            carManagerItemBeanArrayList.addAll(carOwnerAuthInfoBean.getVehicleList());
            rvCarManagerAdapter.notifyDataSetChanged();
            // The empty-state view with its message is set on the adapter only when no vehicles
            // came back.
            if(carManagerItemBeanArrayList.isEmpty()) {
                rvCarManagerAdapter.setEmptyView(EmptyViewUtils.getEmptyView(mBinding.rllContent, R.mipmap.ic_empty_webaorecord, "您还没有车辆数据"));
            }
        }
    }

    @Override
    public void Fail(String msg) {
        hideDialog();
        showToast(msg);
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // Only cars whose carDefault is 0 open the dialog; tapping the current default does
        // nothing. A successful change arrives in Success as a DefaultCarResultBean.
        if(carManagerItemBeanArrayList.get(position).getCarDefault()==0) {
            getPresenter().showDefaultDialog(getContext(),carManagerItemBeanArrayList.get(position).getId());
        }
    }


}
