/*
 * Edits the user's profile, filling the form from the profile cached under "user_profile" and
 * sending every field to the presenter on save. Pickers and network calls run in
 * InformationPresenter, which answers through IInformationView callbacks such as getSex, getCity,
 * getImageUrl and AreaList; these store values in fields that the save step reads. The avatar runs
 * through a permission check, the presenter's chooser, onActivityResult, a uCrop crop, an upload
 * and finally getImageUrl. After a save the presenter refreshes the cache, and getUserSuccess
 * reloads the form and closes the screen.
 */
package com.solbetro.exeedlife.mine;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.NonNull;

import com.alibaba.android.arouter.launcher.ARouter;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.solbetro.exeedlife.Base.BaseActivity;
import com.solbetro.exeedlife.R;
import com.solbetro.exeedlife.carowner.bean.AreaItemBean;
import com.solbetro.exeedlife.databinding.ActivityInformationBinding;
import com.solbetro.exeedlife.login.bean.UserBean;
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

public class InformationActivity extends BaseActivity<InformationPresenter> implements IInformationView, View.OnClickListener, EasyPermissions.PermissionCallbacks {

    private ActivityInformationBinding mBinding;
    /**
     * Profile loaded by setData; it stays null when nothing is cached, and the sex picker in
     * onClick then stays closed.
     */
    private UserBean userBean;
    /**
     * File URI the camera was told to write to, set through getImageUri before the chooser opens;
     * it becomes the crop source when the camera result carries no URI.
     */
    private Uri imageUri;
    /**
     * Sent as "headUrl" on save: the cached avatar URL at first, then the URL returned by a
     * finished upload.
     */
    private String imageUrl;
    /**
     * Request code passed to getPhoto and matched in onActivityResult to find the chooser's
     * result.
     */
    private static final int PHOTO_REQUEST = 120;
    /**
     * Sex code sent on save: the cached code as text, so 0 becomes "0", until the picker supplies
     * "1" or "2".
     */
    private String sexType;
    /**
     * Region tree for the city picker; AreaList clears and refills this same instance rather than
     * replacing it.
     */
    private List<AreaItemBean> areaItemBeanList;
    /**
     * Career options from the "PROFESSIONAL" dictionary, replaced by ResultOccupation.
     */
    private List<ReasonForReturnBean> OccupationBeanList;
    /**
     * Sent on save as separate fields; they stay empty when no profile is cached and no region has
     * been picked.
     */
    private String province="";
    private String city="";

    @Override
    public InformationPresenter createP() {
        return new InformationPresenter();
    }

    @Override
    public View getLayoutView() {
        mBinding = ActivityInformationBinding.inflate(getLayoutInflater());
        return mBinding.getRoot();
    }

    @Override
    public void initEvent() {

        mBinding.icTop.ivBack.setOnClickListener(this);
        mBinding.customAddress.setOnClickListener(this);
        mBinding.rlHead.setOnClickListener(this);
        mBinding.customBirthday.setOnClickListener(this);
        mBinding.customSex.setOnClickListener(this);
        mBinding.customSex.setIvMoreVisible(View.INVISIBLE);
        mBinding.customCity.setOnClickListener(this);
        mBinding.icTop.tvRight.setOnClickListener(this);

        //姓名不可更改
        mBinding.customName.setIvMoreVisible(View.INVISIBLE);
        mBinding.customHobbies.setOnClickListener(this);
        mBinding.customCareer.setOnClickListener(this);

    }

    @Override
    public void initData() {
        areaItemBeanList = new ArrayList<>();
        OccupationBeanList = new ArrayList<>();
        mBinding.icTop.tvRight.setText("保存");
        mBinding.icTop.tvTitle.setText("个人信息");
            /*设置个人信息*/
        ARouter.getInstance().inject(this);
          // Cached values are shown first, while the area list and career options are still
          // loading.
          setData();
        // Loaded up front so the city picker can open at once; if it is still empty on a tap,
        // onClick asks again.
        getPresenter().getAreaList();
        // "PROFESSIONAL" selects the career dictionary; the reply arrives in ResultOccupation.
        getPresenter().DictCarListType("PROFESSIONAL");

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
            case R.id.custom_address://地址管理
                ARouter.getInstance().build("/solbetro/exeedlife/mine/AddressActivity").navigation();
                break;
            case R.id.rl_head://选择照片
                String[] perms = {
                        Manifest.permission.CAMERA,
                        Manifest.permission.WRITE_EXTERNAL_STORAGE,
                        Manifest.permission.READ_EXTERNAL_STORAGE
                };
                // The photo chooser needs all three permissions. If they are granted after the
                // request, onPermissionsGranted checks them again and opens the chooser.
                if (EasyPermissions.hasPermissions(getContext(), perms)) {
                    getPresenter().getPhoto(this, PHOTO_REQUEST);
                } else {
                    EasyPermissions.requestPermissions(this, "星途APP正常使用所需权限", 0, perms);
                }
                break;
            case R.id.custom_sex://选择性别
                // Only a cached sex of 0 opens the picker, so a profile with 1 or 2 keeps its
                // value; setData shows the arrow only for codes other than 1 and 2.
                if (userBean != null && userBean.getSex() == 0) {
                    getPresenter().selectSex(this);
                }

                break;

            case R.id.custom_birthday://选择生日
                getPresenter().selectBirthday(this);

                break;

            case R.id.custom_city://选择地区
                // Before AreaList has filled the list, a tap only fetches it again; a second tap
                // after it arrives opens the picker.
                if (areaItemBeanList.size() > 0) {
                    getPresenter().selectCity(this, areaItemBeanList);
                } else {
                    getPresenter().getAreaList();
                }

                break;
            case R.id.tv_right://保存
                // Every field is sent, changed or not. Birthday, career and hobbies are read from
                // the shown text, while sex, province, city and headUrl come from fields set by
                // callbacks, so the joined region text is never split back. When updateUser
                // succeeds the presenter also reloads the profile, which ends in getUserSuccess
                // and closes the screen.
                Map<String , String> map=new HashMap<>();
                map.put("headUrl",imageUrl);
                map.put("nickName",mBinding.etNickname.getText().toString());
                map.put("sex",sexType);
                map.put("birthday",mBinding.customBirthday.getTv_content());
                map.put("signature",mBinding.etSign.getText().toString());
                map.put("province",province);
                map.put("city",city);
                map.put("career",   mBinding.customCareer.getTv_content());
                map.put("hobbies",   mBinding.customHobbies.getTv_content());
                ((InformationPresenter) getPresenter()).updateUser(map);
                break;
            case R.id.custom_hobbies:

                // HobbyActivity receives the current hobbies text under "hobby" and returns the
                // new text under the same key.
                Intent intent = new Intent(InformationActivity.this, HobbyActivity.class);
                intent.putExtra("hobby", mBinding.customHobbies.getTv_content());
                intentActivityResultLauncher.launch(intent);
                break;

            case R.id.custom_career:
                // The options come from the dictionary request in initData; until it answers, a
                // toast is shown and no picker opens.
                if (OccupationBeanList.size() > 0) {
                    ((InformationPresenter) getPresenter()).selectOccupation(this, OccupationBeanList);
                } else {
                    showToast("没有职业");
                }
                break;

            default:
                break;
        }
    }

    /**
     * Registered as a field initializer so the launcher exists before the activity starts, as the
     * Activity Result API requires. Only an OK result that carries data replaces the hobbies text.
     */
    ActivityResultLauncher<Intent> intentActivityResultLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new ActivityResultCallback<ActivityResult>() {
        @Override
        public void onActivityResult(ActivityResult result) {
            if (result.getData() != null && result.getResultCode() == Activity.RESULT_OK) {
                mBinding.customHobbies.setTv_content(result.getData().getStringExtra("hobby"));
            }
        }
    });

    @Override
    public int statusBarColor() {
        return 0;
    }

    @Override
    public boolean noStatusBar() {
        return false;
    }

    @Override
    public void updateSuccess(String message) {

    }

    /**
     * Arrives after the presenter has stored the refreshed profile, so setData shows the new
     * values before the screen closes.
     */
    @Override
    public void getUserSuccess(String message) {
        hideDialog();
        setData();
        showToast(message);
        finish();
    }

    /**
     * Keeps the camera's output URI, because a capture written to EXTRA_OUTPUT may come back
     * without a URI in the result.
     */
    @Override
    public void getImageUri(Uri uri) {
        this.imageUri = uri;
    }

    /**
     * Upload finished: the dialog opened by uploadImg is hidden, and the returned URL both
     * replaces the avatar and becomes headUrl for the next save.
     */
    @Override
    public void getImageUrl(String url) {
        hideDialog();
        this.imageUrl = url;
        Glide.with(this)
                .load(imageUrl)
                .circleCrop()
                .into(mBinding.ivHead);
    }

    /**
     * text is the label shown in the field; sex is the option's id ("1" or "2"), which is saved.
     */
    @Override
    public void getSex(String text, String sex) {
        mBinding.customSex.setTv_content(text);
        this.sexType = sex;
    }

    @Override
    public void getBirthday(String time) {

        mBinding.customBirthday.setTv_content(time);
    }

    /**
     * Kept apart so save sends two fields; the display joins them, so province "A" and city "B"
     * show as "AB".
     */
    @Override
    public void getCity(String province, String city) {
        this.province=province;
        this.city=city;
        mBinding.customCity.setTv_content(province + city);
    }

    /**
     * Takes the presenter's list as is instead of copying it into the existing one.
     */
    @Override
    public void ResultOccupation(List<ReasonForReturnBean> list) {
        OccupationBeanList = list;
    }

    /**
     * Only the label is kept, and it is the text that save sends as "career".
     */
    @Override
    public void getOccupation(String text, String id) {
        mBinding.customCareer.setTv_content(text);
    }

    /**
     * Copies into the existing list so the reference held in areaItemBeanList stays the same.
     */
    @Override
    public void AreaList(List<AreaItemBean> areaItemBeans) {
        areaItemBeanList.clear();
        areaItemBeanList.addAll(areaItemBeans);
    }

    /**
     * Any failed request hides the loading dialog; the message is not shown.
     */
    @Override
    public void Fail(String msg) {
        hideDialog();

    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        // EasyPermissions uses this result to call onPermissionsGranted or onPermissionsDenied.
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this);
    }

    @Override
    public void onPermissionsGranted(int requestCode, @NonNull List<String> perms) {
        // The grant callback can report only some of the permissions, so the full set is checked
        // before the chooser opens.
        if (EasyPermissions.hasPermissions(this, Manifest.permission.CAMERA,
                Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.READ_EXTERNAL_STORAGE)) {
            getPresenter().getPhoto(this, PHOTO_REQUEST);
        }
    }

    @Override
    public void onPermissionsDenied(int requestCode, @NonNull List<String> perms) {
            /*权限被拒绝接口回调*/
        String[] photoPerms = {
                Manifest.permission.CAMERA,
                Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.READ_EXTERNAL_STORAGE
        };
        // The full set is checked again; if any is missing, a toast asks for the permissions to be
        // turned on.
        if (EasyPermissions.hasPermissions(this, photoPerms)) {
            getPresenter().getPhoto(this, PHOTO_REQUEST);
        } else {
            showToast("开启权限才能正常使用");
        }
    }

    /**
     * Handles two results in turn: the chooser's under PHOTO_REQUEST, then uCrop's under
     * UCrop.REQUEST_CROP.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == PHOTO_REQUEST) {
            Uri imageUri = null;
            // A gallery pick returns its URI in data; a camera capture may return none, which
            // leaves imageUri null here.
            if (data != null && resultCode == RESULT_OK) imageUri = data.getData();

            System.out.println("拍照uri:" + imageUri);

            if (resultCode == RESULT_OK) {
                // The local imageUri hides the field; when it is null, this.imageUri crops the
                // file the camera was told to write.
                if (imageUri != null) getPresenter().startCropActivity(imageUri, this);
                else getPresenter().startCropActivity(this.imageUri, this);
            }
        }

        if (resultCode == RESULT_OK && requestCode == UCrop.REQUEST_CROP) {
            // uCrop writes the cropped JPEG to the output URI set in startCropActivity; its file
            // path is what gets uploaded.
            final Uri resultUri = UCrop.getOutput(data);
            String filePath = FileUtils.getFilePathByUri(this, resultUri);
            getPresenter().uploadImg(filePath);
        } else if (resultCode == UCrop.RESULT_ERROR) {
            final Throwable cropError = UCrop.getError(data);
            showToast(cropError.toString());
        }
    }

    private void setData() {
        // Reads the profile that the presenter's getUserinfo stored; without one the form keeps
        // its empty state.
        userBean = SharedPreferencesUtils.getInstance().getObject("user_profile", UserBean.class);
        if (userBean != null) {
            imageUrl = userBean.getHeadUrl();
            Glide
                    .with(this)
                    .load(imageUrl)
                    .placeholder(R.mipmap.ic_default_invite_head)
                    .error(R.mipmap.ic_default_invite_head)
                    .circleCrop()
                    .into(mBinding.ivHead);
            mBinding.etNickname.setText(userBean.getNickName());
            // Code 1 shows "女" and 2 shows "男" as fixed hints; any other code, such as 0, shows
            // the arrow to mark the field as pickable.
            if (userBean.getSex()==1){
                mBinding.customSex.setTv_content_hint("女");
            }else if (userBean.getSex()==2){
                mBinding.customSex.setTv_content_hint("男");
            }else {
                mBinding.customSex.setIvMoreVisible(View.VISIBLE);

            }

            // Stored as text so a save without picking sends the cached code, e.g. 2 as "2".
            sexType = userBean.getSex() + "";

            mBinding.customBirthday.setTv_content(userBean.getBirthday());//生日
            mBinding.etSign.setText(userBean.getSignature());//个性签名
            mBinding.customCity.setTv_content(userBean.getProvince()+userBean.getCity());//地区
            mBinding.customName.setTv_content_hint(userBean.getName());
            mBinding.customHobbies.setTv_content(userBean.getHobbies());//兴趣
            mBinding.customCareer.setTv_content(userBean.getCareer());//职业
            // Region parts kept separately for the save map.
            province=userBean.getProvince();
            city=userBean.getCity();
        }
    }
}
