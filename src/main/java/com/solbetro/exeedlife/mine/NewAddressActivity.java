/*
 * Form screen that creates a delivery address or edits an existing one. An intent extra "type" of
 * 1 means edit: the address with extra "id" is loaded and the right toolbar button becomes delete;
 * any other value means a new address. The area list is fetched in both modes to feed the region
 * picker. Picker results arrive through getPCA and a loaded address through getAddress, and both
 * fill province, city and district. Save checks the fields, then sends an insert or an update;
 * Success from insert, update or delete closes the screen.
 */
package com.solbetro.exeedlife.mine;

import android.text.TextUtils;
import android.view.View;

import com.alibaba.android.arouter.launcher.ARouter;
import com.solbetro.exeedlife.Base.BaseActivity;
import com.solbetro.exeedlife.R;
import com.solbetro.exeedlife.carowner.bean.AreaItemBean;
import com.solbetro.exeedlife.databinding.ActivityNewAddressBinding;
import com.solbetro.exeedlife.mine.bean.AddressBean;
import com.solbetro.exeedlife.mine.interfaces.INewAddressView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class NewAddressActivity extends BaseActivity<NewAddressPresenter> implements INewAddressView, View.OnClickListener {
    private ActivityNewAddressBinding mBinding;
    /**
     * 1 for edit mode, anything else for a new address; read from the intent in initData.
     */
    private int type;
    /**
     * Area tree for the picker, filled by AreaList; empty until the first fetch succeeds.
     */
    private List<AreaItemBean> areaItemBeanList;
    /**
     * Start empty, so the save check on city fails until a region is picked or loaded.
     */
    private String province = "", city = "", district = "";


    @Override
    public NewAddressPresenter createP() {
        return new NewAddressPresenter();
    }

    @Override
    public void onDataLoading() {
        // Shows the blocking dialog; Success, getAddress and Fail are the callbacks that hide it.
        showDialog();
    }

    @Override
    public View getLayoutView() {
        mBinding = ActivityNewAddressBinding.inflate(getLayoutInflater());
        return mBinding.getRoot();
    }

    @Override
    public void initEvent() {
        mBinding.customAddress.setOnClickListener(this);
        mBinding.tvSave.setOnClickListener(this);
        mBinding.icTop.tvRight.setOnClickListener(this);
        mBinding.icTop.ivBack.setOnClickListener(this);
    }

    @Override
    public void initData() {
        // Injects ARouter-annotated fields, if there are any, before the intent is read.
        ARouter.getInstance().inject(this);
        areaItemBeanList = new ArrayList<>();
        type = getIntent().getIntExtra("type", 0);
        if (type == 1) {
            mBinding.icTop.tvTitle.setText("修改地址");
            mBinding.icTop.tvRight.setText("删除地址");
            // Only edit mode fetches the existing record; its fields come back through getAddress.
            getPresenter().getAddress(getIntent().getStringExtra("id"));
        } else {
            mBinding.icTop.tvTitle.setText("新增地址");

        }
        // Fetched in both modes, so the picker usually has data before the first tap.
        getPresenter().getAreaList();

    }

    @Override
    public boolean noStatusBar() {
        return false;
    }

    @Override
    public int statusBarColor() {
        return 0;
    }

    /**
     * Used for insert, update and delete alike: the server message is shown and the screen closes.
     */
    @Override
    public void Success(String message) {
        hideDialog();
        showToast(message);
        finish();
    }

    /**
     * Picker callback from NewAddressPresenter.selectCity; the three parts are stored for saving
     * and joined for display.
     */
    @Override
    public void getPCA(String province, String city, String district) {
        this.province = province;
        this.city = city;
        this.district = district;
        mBinding.customAddress.setTv_content(province + city + district);
    }

    @Override
    public void getAddress(AddressBean bean) {

        hideDialog();
        province = bean.getProvince();
        city = bean.getCity();
        district = bean.getDistrict();
        // The server marks the default address with "1", the same value save sends when the switch
        // is on.
        if (bean.getDefaulted().equals("1")){
            mBinding.switchAddress.setChecked(true);
        }else {
            mBinding.switchAddress.setChecked(false);
        }
        mBinding.etDetailedAddress.setText(bean.getAddress());
        mBinding.etName.setText(bean.getContact());
        mBinding.etPhone.setText(bean.getPhone());
        mBinding.customAddress.setTv_content(province + city + district);

    }

    @Override
    public void AreaList(List<AreaItemBean> list) {
        // Replaces rather than appends, so a second fetch does not duplicate entries.
        areaItemBeanList.clear();
        areaItemBeanList.addAll(list);
    }

    /**
     * Only hides the dialog; the failure message is not shown here.
     */
    @Override
    public void Fail(String message) {
        hideDialog();
    }

    @Override
    public void onClick(View v) {
        Map<String, String> hashMap;
        switch (v.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_right:
                // The right button has a label only in edit mode, and deletes the record whose id
                // came in the intent.
                getPresenter().deleteAddress(getIntent().getStringExtra("id"));
                break;
            case R.id.custom_address:
                // If the area list is still empty, the tap only starts a new fetch and the picker
                // opens on a later tap.
                if (areaItemBeanList.size() > 0) {
                    getPresenter().selectCity(this, areaItemBeanList);
                } else {
                    getPresenter().getAreaList();
                }
                break;

            case R.id.tv_save:
                // Checks run in order (name, phone, region, detail), and the first empty one shows
                // its toast and stops the save.
                if (TextUtils.isEmpty(mBinding.etName.getText().toString())) {
                    showToast("请填写收货人");
                    return;
                }
                if (TextUtils.isEmpty(mBinding.etPhone.getText().toString())) {
                    showToast("请填写手机号");
                    return;
                }
                // Only city is checked, because province, city and district are always set together
                // by getPCA or getAddress.
                if (TextUtils.isEmpty(city)) {
                    showToast("请选择所在区");
                    return;
                }
                if (TextUtils.isEmpty(mBinding.etDetailedAddress.getText().toString())) {
                    showToast("请填写详细地址");
                    return;
                }

                // Keys here are the field names the insert and update endpoints receive.
                hashMap = new HashMap<>();
                hashMap.put("address", mBinding.etDetailedAddress.getText().toString());
                hashMap.put("city", city);
                hashMap.put("district", district);
                hashMap.put("province", province);
                // The switch state becomes "1" or "0", the same encoding getAddress reads back.
                hashMap.put("defaulted", mBinding.switchAddress.isChecked() ? "1" : "0");
                hashMap.put("contact", mBinding.etName.getText().toString());
                hashMap.put("phone", mBinding.etPhone.getText().toString());
                // Edit mode adds the record id and sends an update; otherwise an insert is sent.
                if (type == 1) {
                    hashMap.put("id", getIntent().getStringExtra("id"));
                    getPresenter().updateAddress(hashMap);
                } else {
                    getPresenter().insertAddress(hashMap);
                }
                break;
            default:
                break;
        }
    }
}
