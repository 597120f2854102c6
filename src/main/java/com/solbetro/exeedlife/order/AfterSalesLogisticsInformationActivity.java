/*
 * Form screen where the user picks a logistics company, enters a waybill number and may attach
 * photos, then submits them against an after-sales request. On start it asks the presenter for the
 * LOGISTIC dictionary and keeps the returned list for the picker; choosing an entry stores its
 * value as the company code and shows its text. Submitting checks the two fields, then hands the
 * photo upload to SelectPhotoImp, which calls back getImageUrl for each uploaded image or
 * haveNotPhoto when none were picked. Either path builds the request map and calls
 * insertLogistics, and a successful response closes the screen.
 */
package com.solbetro.exeedlife.order;

import android.Manifest;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.solbetro.exeedlife.Base.BaseActivity;
import com.solbetro.exeedlife.R;
import com.solbetro.exeedlife.databinding.ActivityAfterSalesLogisticsInformationBinding;
import com.solbetro.exeedlife.order.bean.LogisticsBean;
import com.solbetro.exeedlife.order.bean.ReasonForReturnBean;
import com.solbetro.exeedlife.order.interfaces.IAfterSalesLogisticsInformationView;
import com.solbetro.exeedlife.selectphoto.SelectPhotoImp;
import com.solbetro.exeedlife.selectphoto.SelectPhotoPresenter;
import com.solbetro.exeedlife.selectphoto.SelectPhotoView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import pub.devrel.easypermissions.EasyPermissions;

@Route(path = "/solbetro/exeedlife/order/AfterSalesLogisticsInformationActivity")
public class AfterSalesLogisticsInformationActivity extends BaseActivity<AfterSalesLogisticsInformationPresenter> implements IAfterSalesLogisticsInformationView, View.OnClickListener, EasyPermissions.PermissionCallbacks, SelectPhotoView {

    private ActivityAfterSalesLogisticsInformationBinding mBinding;
    private SelectPhotoPresenter selectPhotoPresenter;
    /**
     * Collects URLs from upload callbacks for the current submit; it is cleared before each upload
     * so a retried submit does not count earlier results.
     */
    private List<String> imageResultList = new ArrayList<>();
    /**
     * Filled by ResultCompany from the dictionary request; stays null until that response arrives.
     */
    private List<ReasonForReturnBean> logistic;
    /**
     * Value of the chosen picker entry, sent as logisticCompanyCode; empty until the user selects
     * a company.
     */
    private String logisticId = "";

    @Override
    public boolean noStatusBar() {
        return false;
    }

    @Override
    public AfterSalesLogisticsInformationPresenter createP() {
        return new AfterSalesLogisticsInformationPresenter();
    }


    @Override
    public int statusBarColor() {
        return 0;
    }

    @Override
    public View getLayoutView() {
        mBinding = ActivityAfterSalesLogisticsInformationBinding.inflate(getLayoutInflater());
        return mBinding.getRoot();
    }

    @Override
    public void initEvent() {
        // The photo helper reports back through this activity, which is passed in as its view.
        selectPhotoPresenter = new SelectPhotoImp(this, mBinding.rvImage, 9, this);
        mBinding.icTop.ivBack.setOnClickListener(this);
        mBinding.tvSubmit.setOnClickListener(this);
        mBinding.rlCompany.setOnClickListener(this);
    }

    @Override
    public void initData() {
        ARouter.getInstance().inject(this);
        mBinding.icTop.tvTitle.setText("填写物流信息");
        getPresenter().DictListType("LOGISTIC");
    }

    @Override
    public void onDataLoading() {
        showDialog();
    }

    @Override
    public void ResultLogistics(LogisticsBean bean) {
        hideDialog();
        finish();
    }

    @Override
    public void ResultCompany(List<ReasonForReturnBean> bean) {
        logistic = bean;
    }

    @Override
    public void selectCompany(String charSequence, String value) {
        logisticId = value;
        mBinding.tvCompany.setText(charSequence);
    }

    @Override
    public void Fail(String message) {
        hideDialog();
        showToast(message);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.rl_company:
                getPresenter().selectLogistics(this, logistic);
                break;
            case R.id.tv_submit:
                // Validation checks the displayed company text, not logisticId, and stops at the
                // first empty field with a toast.
                if (TextUtils.isEmpty(mBinding.tvCompany.getText().toString())) {
                    showToast("请选择物流公司");
                    return;
                }
                if (TextUtils.isEmpty(mBinding.etNo.getText().toString())) {
                    showToast("请填写运单号");
                    return;
                }
                imageResultList.clear();
                selectPhotoPresenter.uploadImg();
                // The loading dialog stays up until an upload callback or upDataFail hides it.
                showDialog();
                break;
        }
    }

    @Override
    public void onAddPicClick() {
        // All three permissions must be granted; otherwise they are requested with request code 0,
        // and the result arrives in onPermissionsGranted or onPermissionsDenied.
        String[] perms = {Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE};
        if (EasyPermissions.hasPermissions(getContext(), perms)) {
            selectPhotoPresenter.showSelectImageDialog();
        } else {
            EasyPermissions.requestPermissions(this, "星途APP正常使用所需权限", 0, perms);
        }
    }

    @Override
    public void getImageUrl(String url, int selectSize) {
        imageResultList.add(url);
        // Results are counted, not matched to images: with selectSize 3 the request goes out on
        // the third call, once every upload has reported. The map holds this same list object, not
        // a copy.
        if (imageResultList.size() == selectSize) {
            hideDialog();
            Map<String, Object> map = new HashMap<>();
            map.put("logisticCompany", mBinding.tvCompany.getText().toString());
            map.put("logisticCompanyCode", logisticId);
            // The request id comes from the "id" extra that AfterSalesOrderInfoActivity sets when
            // it opens this form.
            map.put("orderAfterId", getIntent().getStringExtra("id"));
            map.put("waybillNo", mBinding.etNo.getText().toString());
            map.put("pictures", imageResultList);
            getPresenter().insertLogistics(map);
        }
    }

    @Override
    public void haveNotPhoto() {
        hideDialog();
        // Same request as in getImageUrl, but without the pictures key.
        Map<String, Object> map = new HashMap<>();
        map.put("logisticCompany", mBinding.tvCompany.getText().toString());
        map.put("logisticCompanyCode", logisticId);
        map.put("orderAfterId", getIntent().getStringExtra("id"));
        map.put("waybillNo", mBinding.etNo.getText().toString());
        getPresenter().insertLogistics(map);
    }

    @Override
    public void upDataFail(String message) {
        hideDialog();
        showToast(message);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Forwards the system result to EasyPermissions, which then calls onPermissionsGranted or
        // onPermissionsDenied on this activity.
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this);
    }

    @Override
    public void onPermissionsGranted(int requestCode, @NonNull List<String> perms) {
        // Checks all three again, because this callback can fire when only some of the requested
        // permissions were granted.
        if (EasyPermissions.hasPermissions(this, Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE)) {
            selectPhotoPresenter.showSelectImageDialog();
        }
    }

    @Override
    public void onPermissionsDenied(int requestCode, @NonNull List<String> perms) {

        // This callback fires when any permission was refused, so the dialog opens only if all
        // three are now held; otherwise a toast explains.
        if (EasyPermissions.hasPermissions(this, Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE)) {
            selectPhotoPresenter.showSelectImageDialog();
        } else {
            showToast("开启权限才能正常使用");
        }
    }
}
