/*
 * Runs the form for booking a Weibao service appointment and sends the validated fields to the
 * presenter. initData starts three presenter requests: current user, area list and car-owner info.
 * Each result comes back through Success, which branches on the object's runtime type to fill the
 * name and phone, store the area tree, prefill VIN and plate, fill the dealer list or show the
 * booking result. The dealer popup depends on the stored area tree and on business lists loaded by
 * name. Picker callbacks and the submit check share the dealerCode and serviceType fields.
 */
package com.solbetro.exeedlife.carowner;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;

import com.alibaba.android.arouter.launcher.ARouter;
import com.solbetro.exeedlife.Base.BaseActivity;
import com.solbetro.exeedlife.R;
import com.solbetro.exeedlife.carowner.bean.AreaItemBean;
import com.solbetro.exeedlife.carowner.bean.AreaListBean;
import com.solbetro.exeedlife.carowner.bean.BusinessItemBean;
import com.solbetro.exeedlife.carowner.bean.BusinessListBean;
import com.solbetro.exeedlife.carowner.bean.CarOwnerAuthInfoBean;
import com.solbetro.exeedlife.carowner.bean.WeibaoBookAddResultBean;
import com.solbetro.exeedlife.carowner.interfaces.ICarBookView;
import com.solbetro.exeedlife.carowner.presenter.BookWeibaoPresenter;
import com.solbetro.exeedlife.databinding.ActivityBookWeibaoBinding;
import com.solbetro.exeedlife.login.bean.UserBean;
import com.solbetro.exeedlife.utils.ToastUtils;
import com.solbetro.exeedlife.widget.SelectCarBusinessPopWindow;

import java.util.ArrayList;
import java.util.List;
import java.util.TreeMap;

public class BookWeibaoNewActivity extends BaseActivity<BookWeibaoPresenter> implements ICarBookView, View.OnClickListener {

    /**
     * Intent extra keys for a preselected dealer; initData uses them only when both keys are
     * present.
     */
    public static final String KEY_DEALERNAME = "dealerName";
    public static final String KEY_DEALERCODE = "dealerCode";
    private ActivityBookWeibaoBinding mBinding;
    private UserBean userBean;
    /**
     * Created on the first tap of the dealer row and reused after that, so its callback keeps
     * reading the current areaListBean and business list.
     */
    SelectCarBusinessPopWindow mSelectCarBusinessPopWindow;
    /**
     * Replaced, not appended, on each BusinessListBean result; onSelectBusiness indexes into it
     * with the popup's position.
     */
    private List<BusinessItemBean> businessItemBeanArraylist = new ArrayList<>();
    /**
     * -1 means no dealer row is chosen; it goes back to -1 whenever a province or city is picked.
     */
    private int selectBusinessPos = -1;
    /**
     * Stays null until the area list request succeeds, and the dealer popup will not open while it
     * is null.
     */
    private AreaListBean areaListBean;
    /**
     * Set from the intent extras or from onSelectBusiness; an empty dealerCode blocks submission.
     */
    private String dealerCode,dealerName;
    /**
     * Stays 0 until updateSelectService sets it, and the submit check rejects any value of 0 or
     * less.
     */
    private int serviceType;
    /**
     * Replaced on each CarOwnerAuthInfoBean result; setDefaultCar reads only its first element.
     */
    private List<CarOwnerAuthInfoBean.VehicleListBean> carManagerItemBeanArrayList = new ArrayList<>();


    @Override
    public BookWeibaoPresenter createP() {
        return new BookWeibaoPresenter();
    }

    @Override
    public View getLayoutView() {
        mBinding = ActivityBookWeibaoBinding.inflate(getLayoutInflater());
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

        mBinding.llySelectDate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getPresenter().showTimePicker(getContext());
            }
        });

        mBinding.llySelectService.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getPresenter().showServicePicker(getContext());
            }
        });

        mBinding.llyBusiness.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The popup is built even if the area list has not arrived yet; only showing it
                // waits for that list.
                if (mSelectCarBusinessPopWindow == null) {
                    mSelectCarBusinessPopWindow = new SelectCarBusinessPopWindow(BookWeibaoNewActivity.this, new SelectCarBusinessPopWindow.SelectCarBusinessCallback() {
                        @Override
                        public void onSelectProvince(int pos, int itemValue) {
                            // Picking a province reloads the popup from the top-level area list,
                            // and the chosen dealer row is cleared.
                            mSelectCarBusinessPopWindow.updateListData(areaListBean.getData(), itemValue);
                            selectBusinessPos = -1;
                        }

                        @Override
                        public void onSelectCity(int pos, int itemValue) {
                            selectBusinessPos = -1;
                            // pos indexes the top-level area list, so this city list is the
                            // children of that entry, cast to AreaItemBean.
                            mSelectCarBusinessPopWindow.updateListData(((AreaItemBean) areaListBean.getData().get(pos)).getChildren(), itemValue);
                        }

                        @Override
                        public void onSelectBusiness(int pos) {
                            selectBusinessPos = pos;
                            // pos must refer to businessItemBeanArraylist as last filled by
                            // Success; code and name are copied out so the popup's list can change
                            // afterwards.
                            dealerCode = businessItemBeanArraylist.get(selectBusinessPos).getCode();
                            dealerName = businessItemBeanArraylist.get(selectBusinessPos).getName();
                            mBinding.tvBookerBusiness.setText(dealerName);
                        }

                        @Override
                        public void onLoadBusiness(int itemValue, String name) {
                            // The list is fetched by name, and the popup is refreshed later, when
                            // the BusinessListBean reaches Success.
                            getPresenter().getBusinessList(name);
                        }
                    });

                }
                // Until getAreaList succeeds a tap does nothing, though the popup object may
                // already exist.
                if (areaListBean == null) {
                    return;
                }
                mSelectCarBusinessPopWindow.show(getWindow().getDecorView());
                // Each opening restarts the popup at the top-level area list.
                mSelectCarBusinessPopWindow.updateListData(areaListBean.getData(), 0);
            }
        });

        mBinding.tvBookerPhone.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // A number other than the account's own needs SMS verification
                // The bar is updated on every change, whatever the length of the text.
                if (userBean == null || !mBinding.tvBookerPhone.getText().toString().equals(userBean.getPhone())) {
                    mBinding.llySmsBar.setVisibility(View.VISIBLE);
                } else {
                    mBinding.llySmsBar.setVisibility(View.GONE);
                }
            }
        });

        mBinding.tvGetSms.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The code goes to the typed phone, the one the SMS bar asks a code for.
                String phone = mBinding.tvBookerPhone.getText().toString();
                // The format check uses the app's own TextUtils helper, not the Android class, and
                // runs only on non-empty input.
                if (TextUtils.isEmpty(phone)) {
                    ToastUtils.showToast(getContext(), "请输入手机号码");
                } else if (!com.solbetro.exeedlife.utils.TextUtils.isPhoneNumber(phone)) {
                    ToastUtils.showToast(getContext(), "请输入正确手机号");
                } else {
                    getPresenter().sendCode(phone);
                }
            }
        });

        mBinding.tvAdd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // The checks run in screen order: the first empty field shows its message and
                // stops the submission, so only one message appears per tap.
                if (TextUtils.isEmpty(mBinding.tvBookerNameValue.getText().toString())) {
                    ToastUtils.showToast(getContext(), "请输入姓名");
                    return;
                }

                if (TextUtils.isEmpty(mBinding.tvBookerPhone.getText().toString())) {
                    ToastUtils.showToast(getContext(), "请输入手机号码");
                    return;
                }

                // A code is required only while the SMS bar is visible, that is, when the
                // number differs from the account phone.
                if (mBinding.llySmsBar.getVisibility() == View.VISIBLE) {
                    if (TextUtils.isEmpty(mBinding.tvBookerSms.getText().toString())) {
                        ToastUtils.showToast(getContext(), "请输入验证码");
                        return;
                    }
                }

                if (TextUtils.isEmpty(mBinding.tvBookerTime.getText().toString())) {
                    ToastUtils.showToast(getContext(), "请选择预约时间");
                    return;
                }

                // The dealer is checked by its code, not by the label, because
                // updateSelectBusiness changes only the text.
                if (TextUtils.isEmpty(dealerCode)) {
                    ToastUtils.showToast(getContext(), "请选择经销商");
                    return;
                }

                if (TextUtils.isEmpty(mBinding.tvBookVin.getText().toString())) {
                    ToastUtils.showToast(getContext(), "请输入车架号");
                    return;
                }

                if (TextUtils.isEmpty(mBinding.etBookCarplateValue.getText().toString())) {
                    ToastUtils.showToast(getContext(), "请输入预约车牌号");
                    return;
                }

                // serviceType keeps 0 until a service is picked in the presenter's picker.
                if (serviceType<=0) {
                    ToastUtils.showToast(getContext(), "请选择服务类型");
                    return;
                }

                // The TreeMap keeps the keys sorted. phoneCode is sent even while the SMS bar is
                // hidden, and then it may be empty. Name and phone go in twice, under the reserve
                // and sendRepair keys.
                TreeMap<String,Object> stringObjectTreeMap = new TreeMap<>();
                stringObjectTreeMap.put("dealerCode",dealerCode);
                stringObjectTreeMap.put("phoneCode",mBinding.tvBookerSms.getText().toString());
                stringObjectTreeMap.put("reserveCustomer",mBinding.tvBookerNameValue.getText().toString());
                stringObjectTreeMap.put("reserveLicensePlate",mBinding.etBookCarplateValue.getText().toString());
                stringObjectTreeMap.put("reservePhone",mBinding.tvBookerPhone.getText().toString());
                stringObjectTreeMap.put("reserveTime",mBinding.tvBookerTime.getText().toString());
                stringObjectTreeMap.put("reserveType",serviceType);
                stringObjectTreeMap.put("reserveVin",mBinding.tvBookVin.getText().toString());
                stringObjectTreeMap.put("sendRepairName",mBinding.tvBookerNameValue.getText().toString());
                stringObjectTreeMap.put("sendRepairPhone",mBinding.tvBookerPhone.getText().toString());
                getPresenter().createNewBookWeibao(stringObjectTreeMap);

            }
        });

        mBinding.icTop.tvRight.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ARouter.getInstance().build("/solbetro/exeedlife/carowner/BookWeibaoRecordsActivity").navigation();
            }
        });

    }

    @Override
    public void initData() {
        ARouter.getInstance().inject(this);
        mBinding.icTop.tvTitle.setText(getString(R.string.str_book_weibao));
        mBinding.icTop.tvRight.setText(getString(R.string.str_book_weibaos_records));

        // When both dealer extras are present the dealer is preselected; otherwise the user must
        // pick one in the popup.
        if (getIntent() != null && getIntent().getExtras() != null) {
            Bundle bundle = getIntent().getExtras();
            if (bundle.containsKey(KEY_DEALERNAME) && bundle.containsKey(KEY_DEALERCODE)) {
                dealerName = bundle.getString(KEY_DEALERNAME);
                dealerCode = bundle.getString(KEY_DEALERCODE);
                mBinding.tvBookerBusiness.setText(dealerName);
            }
        }
        // The three requests are independent, and each reply is routed by type in Success.
        getPresenter().getCurrentUserInfo();
        getPresenter().getAreaList();
        getPresenter().getCarOwnerOauth();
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
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_add:
                ARouter.getInstance().build("/solbetro/exeedlife/mine/NewAddressActivity").withInt("type", 0).navigation();
                break;
        }
    }

    /**
     * Any failed request closes the loading dialog and shows the message, whatever request it was.
     */
    @Override
    public void Fail(String msg) {
        hideDialog();
        showToast(msg);
    }

    @Override
    public void Success(Object data) {
        hideDialog();
        // Each type check is a separate if rather than else-if, so one handler covers every
        // request this screen makes.
        if (data instanceof UserBean) {
            userBean = (UserBean) data;
            mBinding.tvBookerNameValue.setText(userBean.getName());
            // Setting the phone here also runs the TextWatcher, so the SMS bar is hidden for the
            // account's own number.
            mBinding.tvBookerPhone.setText(userBean.getPhone());
        }

        if (data instanceof AreaListBean){
            areaListBean = (AreaListBean) data;
        }

        if (data instanceof String){
            // The SMS code was sent.
            ToastUtils.showToast(getContext(), (String) data);
        }

        if (data instanceof BusinessListBean){
            BusinessListBean businessListBean = (BusinessListBean) data;
            businessItemBeanArraylist.clear();
            businessItemBeanArraylist.addAll(businessListBean.getDataList());
            // The popup list is refreshed only while it is open; otherwise the data waits in
            // businessItemBeanArraylist.
            if (mSelectCarBusinessPopWindow!=null&&mSelectCarBusinessPopWindow.isShow()){
                mSelectCarBusinessPopWindow.updateListData(businessListBean.getDataList(),0);
            }
        }

        if (data instanceof WeibaoBookAddResultBean){
            WeibaoBookAddResultBean weibaoBookAddResultBean =(WeibaoBookAddResultBean)data;
            hideDialog();
            ToastUtils.showToast(BookWeibaoNewActivity.this,weibaoBookAddResultBean.getMessage());
        }

        if (data instanceof CarOwnerAuthInfoBean){
            CarOwnerAuthInfoBean carOwnerAuthInfoBean = (CarOwnerAuthInfoBean)data;
            carManagerItemBeanArrayList.clear();
            carManagerItemBeanArrayList.addAll(carOwnerAuthInfoBean.getVehicleList());
            setDefaultCar();
        }
    }

    // 默认展示绑定车辆信息
    private void setDefaultCar() {
        if (carManagerItemBeanArrayList.size()>0){

            if (!TextUtils.isEmpty(carManagerItemBeanArrayList.get(0).getVinNo())){
                mBinding.tvBookVin.setText(carManagerItemBeanArrayList.get(0).getVinNo());
                mBinding.tvBookVin.setEnabled(false);
            }else{
                mBinding.tvBookVin.setEnabled(true);
                mBinding.tvBookVin.setText("");
            }

            if (!TextUtils.isEmpty(carManagerItemBeanArrayList.get(0).getLicensePlateNumber())){
                mBinding.etBookCarplateValue.setText(carManagerItemBeanArrayList.get(0).getLicensePlateNumber());
                mBinding.etBookCarplateValue.setEnabled(false);
            }else{
                mBinding.etBookCarplateValue.setEnabled(true);
                mBinding.etBookCarplateValue.setText("");
            }

        }

    }

    @Override
    public void updateSelectDate(String time) {
        mBinding.tvBookerTime.setText(time);
    }

    /**
     * Only the label changes here; dealerCode, which the submit uses, is left as it was.
     */
    @Override
    public void updateSelectBusiness(int pos, String name) {
        mBinding.tvBookerBusiness.setText(name);
    }

    @Override
    public void updateSelectService(int serviceType,String serviceName) {
        mBinding.tvBookerService.setText(serviceName);
        // Stored for the submit check and sent as reserveType.
        this.serviceType = serviceType;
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
