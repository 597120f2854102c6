/*
 * Collects the user's profile (avatar, nickname, sex, birthday, province and city) and submits it
 * through the presenter's updateUser. initData pre-fills the form from a UserBean cached under
 * "user_profile" and requests the area list. The presenter's pickers report back through the
 * IInformationView callbacks, which store values in the sexType, province, city and
 * areaItemBeanList fields that the save branch reads. The avatar path runs through a permission
 * check, photo picking, onActivityResult, UCrop cropping and upload, ending in getImageUrl. The
 * back key and back arrow are disabled, so the screen closes only when getUserSuccess calls
 * finish.
 */
package com.solbetro.exeedlife.login;

import android.Manifest;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;

import androidx.annotation.Nullable;

import com.alibaba.android.arouter.launcher.ARouter;
import com.bumptech.glide.Glide;
import com.solbetro.exeedlife.Base.BaseActivity;
import com.solbetro.exeedlife.R;
import com.solbetro.exeedlife.carowner.bean.AreaItemBean;
import com.solbetro.exeedlife.databinding.ActivityPerfectUserInfoBinding;
import com.solbetro.exeedlife.login.bean.UserBean;
import com.solbetro.exeedlife.mine.InformationPresenter;
import com.solbetro.exeedlife.mine.interfaces.IInformationView;
import com.solbetro.exeedlife.order.bean.ReasonForReturnBean;
import com.solbetro.exeedlife.utils.FileUtils;
import com.solbetro.exeedlife.utils.SharedPreferencesUtils;
import com.yalantis.ucrop.UCrop;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import pub.devrel.easypermissions.EasyPermissions;

/**
 * 描述： 完善用户信息
 */
public class PerfectUserInfoActivity extends BaseActivity<InformationPresenter> implements IInformationView, View.OnClickListener, EasyPermissions.PermissionCallbacks{

    /**
     * Created in getLayoutView; initEvent, initData and every callback reach the views through it,
     * so getLayoutView must run before them.
     */
    private ActivityPerfectUserInfoBinding mBinding;

    /**
     * Passed to getPhoto and matched in onActivityResult to tell a picked photo apart from a UCrop
     * result.
     */
    private static final int PHOTO_REQUEST = 120;
    /**
     * URI the presenter reports through getImageUri; onActivityResult crops this one when the
     * photo result intent carries no data URI.
     */
    private Uri imageUri;
    /**
     * Sent as "headUrl" on save. It starts empty, is replaced by the cached headUrl in setData and
     * by the uploaded path in getImageUrl, so it stays empty only when neither happened.
     */
    private String imageUrl = "";

    /*
     * 保存用户信息
     */
    private UserBean userBean;


    @Override
    public InformationPresenter createP() {
        return new InformationPresenter();
    }

    @Override
    public View getLayoutView() {
        // Must run before initEvent and initData, which dereference mBinding.
        mBinding = ActivityPerfectUserInfoBinding.inflate(getLayoutInflater());
        return mBinding.getRoot();
    }

    @Override
    public void initEvent() {
        mBinding.icTop.ivBack.setOnClickListener(this);
        mBinding.ivHead.setOnClickListener(this);
        mBinding.customBirthday.setOnClickListener(this);
        mBinding.customSex.setOnClickListener(this);

        mBinding.customCity.setOnClickListener(this);
        mBinding.icTop.tvRight.setOnClickListener(this);

    }

    @Override
    public void initData() {
        // Hiding the arrow, together with onKeyDown consuming the back key, leaves saving as the
        // only way off this screen.
        mBinding.icTop.ivBack.setVisibility(View.GONE);
        // Created before getAreaList so that the AreaList callback and the city click never see a
        // null list.
        areaItemBeanList = new ArrayList<>();
        mBinding.icTop.tvRight.setText("保存");
        ARouter.getInstance().inject(this);
        setData();
        getPresenter().getAreaList();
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
                case R.id.iv_head:
                    /*
                     * 点击头像，弹出上传头像
                     */
                    String[] perms = {Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE};
                    // The picker opens only when all three permissions are granted. Otherwise they
                    // are requested with code 0 and the outcome arrives in onPermissionsGranted or
                    // onPermissionsDenied.
                    if(EasyPermissions.hasPermissions(getContext(),perms)){
                        getPresenter().getPhoto(this,PHOTO_REQUEST);
                    }else {
                        //如果没有权限就去申请
                        EasyPermissions.requestPermissions(this,"星途APP正常使用所需权限",0,perms);
                    }
                    break;
                case R.id.custom_sex:
                    //选择性别
                    getPresenter().selectSex(this);
                    break;

                case R.id.custom_birthday:
                    //选择出生日期
                    getPresenter().selectBirthday(this);
                    break;
                case R.id.custom_city:
                    //选择城市
                    if (areaItemBeanList.size()>0){
                        getPresenter().selectCity(this,areaItemBeanList);
                    }else {
                        getPresenter().getAreaList();
                    }
                    break;
                //保存
                case R.id.tv_right:
                    // Checks run in this order: nickname, sex, birthday, city. The first one that
                    // fails shows its toast and returns without saving.
                    if (mBinding.etNickname.getText().toString().equals("")){
                        showToast("请填写昵称");
                        return;
                    }else if (TextUtils.isEmpty(sexType) || sexType.equals("0")){
                        showToast("请选择性别");
                        return;
                    }else if(mBinding.customBirthday.getTv_content().equals("")){
                        showToast("请选择生日");
                        return;
                    }else if(city.equals("")){
                        showToast("请选择城市");
                        return;
                    }else {
                        // province and city come either from setData or from the last getCity; sex
                        // is the type code from getSex, not the displayed text.
                        Map<String,String> map = new HashMap<>();
                        map.put("headUrl",imageUrl);
                        map.put("nickName",mBinding.etNickname.getText().toString());
                        map.put("sex",sexType);
                        map.put("birthday",mBinding.customBirthday.getTv_content());
                        map.put("province",province);
                        map.put("city",city);
                        getPresenter().updateUser(map);
                    }
                    break;
        }
    }

    @Override
    public void getUserSuccess(String msg) {
            // Closes the loading dialog opened by onDataLoading before leaving the screen.
            hideDialog();
            showToast(msg);
            finish();
    }

    @Override
    public void getImageUri(Uri uri) {
        imageUri = uri;
    }

    @Override
    public void getImageUrl(String imagePath) {
        hideDialog();
        imageUrl = imagePath;
        // Falls back to the default head image both while loading and when loading fails.
        Glide.with(this).load(imageUrl).circleCrop().placeholder(R.mipmap.ic_default_invite_head).error(R.mipmap.ic_default_invite_head).into(mBinding.ivHead);
    }

    /**
     * Stays null until setData or getSex assigns it; the save check rejects null, empty and "0".
     */
    private String sexType;

    @Override
    public void getSex(String sex,String type) {
        mBinding.customSex.setTv_content(sex);
        // The display text goes to the view, while the type code is what save submits.
        sexType=type;
    }

    @Override
    public void getBirthday(String birthday) {
        mBinding.customBirthday.setTv_content(birthday);
    }


    /**
     * Both start as "" so that the save check detects a city that was never chosen. getCity shows
     * them joined, e.g. "浙江省" + "杭州市" displays "浙江省杭州市".
     */
    private String province="";
    private String city="";
    @Override
    public void getCity(String provinceName, String cityName) {
        province=provinceName;
        city=cityName;
        mBinding.customCity.setTv_content(provinceName + cityName);
    }

    @Override
    public void AreaList(List<AreaItemBean> areaBean) {
        // Clears and refills the existing list rather than replacing it, so the reference created
        // in initData stays valid.
        areaItemBeanList.clear();
        areaItemBeanList.addAll(areaBean);
    }

    /**
     * This callback and the next two belong to IInformationView but have nothing to do on this
     * screen.
     */
    @Override
    public void getOccupation(String occ, String occType) {

    }

    @Override
    public void ResultOccupation(List<ReasonForReturnBean> reasonForReturnBeans) {

    }

    @Override
    public void updateSuccess(String msg) {

    }

    @Override
    public void Fail(String msg) {
        // Only dismisses the loading dialog; no message is shown for the failure.
        hideDialog();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Hands the result to EasyPermissions, which then calls onPermissionsGranted or
        // onPermissionsDenied for request code 0.
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this);
    }

    @Override
    public void onPermissionsGranted(int requestCode, List<String> perms) {
        // Granted can be reported while some permissions are still missing, so all three are
        // checked again before the picker opens.
        if(EasyPermissions.hasPermissions(this,Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE)){
            getPresenter().getPhoto(this,PHOTO_REQUEST);
        }
    }

    @Override
    public void onPermissionsDenied(int requestCode, List<String> perms) {
        // Checks again all three permissions. The picker opens only if every one of them is held;
        // otherwise a toast explains that the permissions are needed.
        if(EasyPermissions.hasPermissions(this,Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE)){
            getPresenter().getPhoto(this,PHOTO_REQUEST);
        }else{
            showToast("开启权限才能正常使用");
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A result that is not RESULT_OK, such as a cancelled pick, does nothing. On success the
        // intent's data URI is preferred, and imageUri is the fallback.
        if (requestCode == PHOTO_REQUEST) {
            Uri uri = null;
            if (data != null && resultCode == RESULT_OK) {
                uri = data.getData();
            }
            System.out.println("拍照uri:" + uri);
            if (resultCode == RESULT_OK) {
                if (uri != null) {
                    getPresenter().startCropActivity(uri,this);
                } else {
                    getPresenter().startCropActivity(imageUri,this);
                }
            }
        }
        // The cropped image's URI is turned into a file path and uploaded. The upload result comes
        // back through getImageUrl.
        if (resultCode == RESULT_OK && requestCode == UCrop.REQUEST_CROP) {
            final Uri resultUri = UCrop.getOutput(data);
            String imagePath = FileUtils.getFilePathByUri(this,resultUri);
            getPresenter().uploadImg(imagePath);


        } else if (resultCode == UCrop.RESULT_ERROR) {
            final Throwable cropError = UCrop.getError(data);
            // Shows the crop error text from UCrop as a toast.
            showToast(cropError.toString());
        }

    }


    private void setData() {
        // If nothing is cached, every field keeps its initial value and the form starts empty.
        userBean = SharedPreferencesUtils.getInstance().getObject("user_profile", UserBean.class);
        if (userBean != null) {
            imageUrl = userBean.getHeadUrl();
            Glide.with(this).load(imageUrl).circleCrop().placeholder(R.mipmap.ic_default_invite_head).error(R.mipmap.ic_default_invite_head).into(mBinding.ivHead);

            mBinding.etNickname.setText(userBean.getNickName());
            // Sex code 1 shows "女" and 2 shows "男". Any other code leaves the text blank, but
            // sexType still takes the code.
            if (userBean.getSex() == 1) {
                mBinding.customSex.setTv_content("女");
            } else if (userBean.getSex() == 2) {
                mBinding.customSex.setTv_content("男");
            }
            sexType=userBean.getSex()+"";
            mBinding.customBirthday.setTv_content(userBean.getBirthday());
            // Only the city name is displayed here, while getCity displays province plus city.
            mBinding.customCity.setTv_content(userBean.getCity());

            province=userBean.getProvince();
            city=userBean.getCity();

        }
    }

    /**
     * Filled by AreaList and passed to selectCity.
     */
    private List<AreaItemBean> areaItemBeanList;


    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The back key is consumed with a reminder toast, so the user cannot leave before saving.
        // Every other key goes to the default handling.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            showToast("请完善用户信息");
            return true;
        } else {
            return super.onKeyDown(keyCode, event);
        }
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
