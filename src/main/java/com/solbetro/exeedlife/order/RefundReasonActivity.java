/*
 * Collects an after-sales refund request. The user picks a goods state and a reason from lists
 * that the presenter loads, types a detailed reason, and may attach photos. The orderStatus intent
 * extra sets the mode. With "1", the goods-state step is skipped and reasons load at once. Any
 * other value loads goods states first, and reasons load only after a state is chosen, keyed by
 * that state's value. On submit, SelectPhotoImp uploads the photos and calls back with each url or
 * with haveNotPhoto. Either path builds a ResultRefundBody, and a successful post ends in
 * getRefundApply, which opens the after-sales detail page.
 */
package com.solbetro.exeedlife.order;

import android.Manifest;
import android.view.View;

import com.alibaba.android.arouter.launcher.ARouter;
import com.solbetro.exeedlife.Base.BaseActivity;
import com.solbetro.exeedlife.R;
import com.solbetro.exeedlife.databinding.ActivityRefundReasonBinding;
import com.solbetro.exeedlife.order.bean.ReasonForReturnBean;
import com.solbetro.exeedlife.order.bean.ResultRefundBean;
import com.solbetro.exeedlife.order.bean.ResultRefundBody;
import com.solbetro.exeedlife.order.interfaces.IRefundReasonView;
import com.solbetro.exeedlife.selectphoto.SelectPhotoImp;
import com.solbetro.exeedlife.selectphoto.SelectPhotoPresenter;
import com.solbetro.exeedlife.selectphoto.SelectPhotoView;

import java.util.ArrayList;
import java.util.List;

import pub.devrel.easypermissions.EasyPermissions;

/**
 * 填写退货原因
 */
public class RefundReasonActivity extends BaseActivity<RefundReasonPresenter> implements  IRefundReasonView, View.OnClickListener, EasyPermissions.PermissionCallbacks, SelectPhotoView {

    private ActivityRefundReasonBinding mBinding;


    /**
     * Dictionary value of the chosen reason, sent as returnGoodsReason; it stays empty until
     * selectReason is called.
     */
    private String reasonId = "";
    /**
     * Reason options for the picker; ResultReason replaces the list, and it is cleared whenever a
     * new goods state is chosen so a reason from another state cannot be picked.
     */
    private List<ReasonForReturnBean> reasonForReturnBeanList;
    private List<ReasonForReturnBean> goodsStateBeanList;
    /**
     * Urls collected during one submission; getImageUrl compares its size with the expected count,
     * so it must be cleared before each upload.
     */
    private List<String> listImage;
    private SelectPhotoPresenter selectPhotoPresenter;

    @Override
    public RefundReasonPresenter createP() {
        return new RefundReasonPresenter();
    }

    @Override
    public View getLayoutView() {
        mBinding = ActivityRefundReasonBinding.inflate(getLayoutInflater());
        return mBinding.getRoot();
    }

    @Override
    public void initEvent() {
        mBinding.icTop.ivBack.setOnClickListener(this);
        mBinding.tvSubmit.setOnClickListener(this);
        mBinding.rlRefundReason.setOnClickListener(this);
        mBinding.rlOrderState.setOnClickListener(this);
        listImage = new ArrayList<>();
        // This activity is both the view and the callback target of SelectPhotoImp, receiving the
        // add-photo click, each uploaded url and upload failures.
        selectPhotoPresenter = new SelectPhotoImp(this,mBinding.rvPhoto,9,this);
    }

    @Override
    public void initData() {
        ARouter.getInstance().inject(this);
        mBinding.icTop.tvTitle.setText("退款原因");
        mBinding.tvJe.setText(getIntent().getStringExtra("je"));
        mBinding.tvJf.setText(getIntent().getStringExtra("jf"));
        reasonForReturnBeanList= new ArrayList<>();
        goodsStateBeanList = new ArrayList<>();
        // Expects an orderStatus extra; for "1" only reasons are loaded, with an empty parentId,
        // and the goods-state row is hidden.
        if (getIntent().getStringExtra("orderStatus").equals("1")){
            //仅退款
            getPresenter().DictListType("SALE_RETURN_GOODS_REASON","");
            mBinding.rlOrderState.setVisibility(View.GONE);
        }else {
            //退货退款
            getPresenter().DictListType("ORDER_GOODS_STATUS","");
            mBinding.rlOrderState.setVisibility(View.VISIBLE);
        }

    }

    @Override
    public void onDataLoading() {
        showDialog();
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()){
            case R.id.iv_back:
                finish();
                break;
            case R.id.rl_order_state:
                getPresenter().selectGoodsStates(this,goodsStateBeanList);
                break;
            case R.id.rl_refund_reason:
                // Outside the "1" mode a goods state must be chosen first, because reasons are
                // loaded per state; an empty list means that load has not returned or returned
                // nothing.
                if (mBinding.tvOrderState.getText().toString().equals("")&&!getIntent().getStringExtra("orderStatus").equals("1")){
                    showToast("请选择货物状态");
                    return;
                }
                if (reasonForReturnBeanList==null||reasonForReturnBeanList.size()==0){
                    showToast("无退款原因,请重新选择货物状态");
                    return;
                }
                getPresenter().selectReason(this,reasonForReturnBeanList);
                break;
            case R.id.tv_submit:
                if (mBinding.tvOrderState.getText().toString().equals("")&&!getIntent().getStringExtra("orderStatus").equals("1")){
                    showToast("请选择货物状态");
                    return;
                }
                if (mBinding.tvRefundReason.getText().toString().equals("")){
                    showToast("请选择退款原因");
                    return;
                }
                if (mBinding.etReason.getText().toString().equals("")){
                    showToast("请填写详细的退款原因");
                    return;
                }
                // Submitting does not post directly: uploadImg reports through getImageUrl for
                // each photo, or through haveNotPhoto when none were picked, and those callbacks
                // send the request.
                listImage.clear();
                selectPhotoPresenter.uploadImg();
                showDialog();
                break;
        }
    }










    @Override
    public void getRefundApply(ResultRefundBean resultRefundBean) {
        hideDialog();
        // Opens the after-sales detail for the new record by its afterSaleId, then closes this
        // form so going back does not return to a request already sent.
        ARouter.getInstance().build("/solbetro/exeedlife/order/AfterSalesOrderInfoActivity").withString("orderAfterId",resultRefundBean.getAfterSaleId()).navigation();
        finish();
    }

    @Override
    public void ResultGoodsStatus(List<ReasonForReturnBean> list) {
        hideDialog();
        goodsStateBeanList=list;

    }

    @Override
    public void ResultReason(List<ReasonForReturnBean> list) {
        hideDialog();
        reasonForReturnBeanList = list;

    }

    @Override
    public void selectReason(String str, String value) {
        reasonId = value;
        mBinding.tvRefundReason.setText(str);
    }

    @Override
    public void selectGoodsState(String str, String value) {
        // A new goods state makes the current reason invalid, so the list and label are cleared
        // before reasons whose parentId is this state's value are reloaded.
        mBinding.tvOrderState.setText(str);
        reasonForReturnBeanList.clear();
        mBinding.tvRefundReason.setText("");
        getPresenter().DictListType("SALE_RETURN_GOODS_REASON",value);
    }

    @Override
    public void Fail(String msg) {
        hideDialog();
        showToast(msg);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this);
    }

    @Override
    public void onPermissionsGranted(int requestCode, List<String> perms) {
        // The granted callback may cover only part of the set, so the dialog opens only when all
        // three permissions are now held.
        if (EasyPermissions.hasPermissions(this,Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE)) {
            selectPhotoPresenter.showSelectImageDialog();
        }
    }

    @Override
    public void onPermissionsDenied(int requestCode, List<String> perms) {
        if (EasyPermissions.hasPermissions(this,Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE)) {
            selectPhotoPresenter.showSelectImageDialog();
        }else {
            showToast("开启权限才能正常使用");
        }
    }

    @Override
    public void onAddPicClick() {
        String[] perms = new String[]{Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE};
        if (EasyPermissions.hasPermissions(getContext(), perms)) {
            selectPhotoPresenter.showSelectImageDialog();
        } else {
            // Asks with request code 0; the answer comes back through onRequestPermissionsResult
            // to the EasyPermissions callbacks.
            EasyPermissions.requestPermissions(this, "星途APP正常使用所需权限", 0, perms);
        }
    }

    @Override
    public void getImageUrl(String url, int size) {
        listImage.add(url);
        // Posts only when the url count reaches size; for example, with size 3 the first two calls
        // just collect, and the third builds and posts the body with all three urls.
        if (listImage.size()==size){ ResultRefundBody body = new ResultRefundBody();
            body.setPictures(listImage);
            body.setReturnGoodsComment(mBinding.etReason.getText().toString());
            body.setReturnGoodsReason(reasonId);
            body.setOrderId(getIntent().getStringExtra("orderId"));
            body.setAfterSaleType(getIntent().getStringExtra("typeId"));
            getPresenter().RefundApply(body);
        }
    }

    @Override
    public void haveNotPhoto() {
        // Builds the same body as getImageUrl but without pictures, for a request with nothing
        // attached.
        ResultRefundBody body = new ResultRefundBody();
        body.setReturnGoodsComment(mBinding.etReason.getText().toString());
        body.setReturnGoodsReason(reasonId);
        body.setOrderId(getIntent().getStringExtra("orderId"));
        body.setAfterSaleType(getIntent().getStringExtra("typeId"));
        getPresenter().RefundApply(body);
    }

    @Override
    public void upDataFail(String msg) {
        hideDialog();
        showToast(msg);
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
