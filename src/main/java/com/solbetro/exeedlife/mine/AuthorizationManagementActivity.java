/*
 * Shows whether camera, fine location, storage and notifications are granted, one row each, and
 * lets the user change each one. onResume re-reads every state and labels each row either
 * authorized or go-authorize. Tapping a permission row asks the presenter for one of two dialogs:
 * a settings dialog if the permission is already granted, or a request dialog if it is not. The
 * presenter answers through PermissionsDialogOk, which runs an EasyPermissions request, or through
 * SettingDialogOk, which opens the system settings. The request result goes through
 * onRequestPermissionsResult into EasyPermissions, which then calls onPermissionsGranted to
 * refresh the labels.
 */
package com.solbetro.exeedlife.mine;

import android.Manifest;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.provider.Settings;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.core.app.NotificationManagerCompat;

import com.alibaba.android.arouter.launcher.ARouter;
import com.solbetro.exeedlife.Base.BaseActivity;
import com.solbetro.exeedlife.R;
import com.solbetro.exeedlife.databinding.ActivityAuthorizationManagementBinding;
import com.solbetro.exeedlife.mine.interfaces.IAuManagementView;
import com.solbetro.exeedlife.utils.JumpPermissionManagement;

import java.util.List;

import pub.devrel.easypermissions.EasyPermissions;

/**
 * 功能：权限管理
 */
public class AuthorizationManagementActivity extends BaseActivity<AuManagementPresenter> implements IAuManagementView, View.OnClickListener, EasyPermissions.PermissionCallbacks {
    /**
     * Set in getLayoutView; every view in this class, including the click targets wired in
     * initEvent, is reached through it.
     */
    private ActivityAuthorizationManagementBinding mBinding;
    //通知权限是否打开
    private boolean isOpened;

    @Override
    public AuManagementPresenter createP() {
        return new AuManagementPresenter();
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
        mBinding = ActivityAuthorizationManagementBinding.inflate(getLayoutInflater());
        return mBinding.getRoot();
    }

    @Override
    public void initEvent() {
        mBinding.icTop.ivBack.setOnClickListener(this);
        mBinding.customCamera.setOnClickListener(this);
        mBinding.customAddress.setOnClickListener(this);
        mBinding.customPhoto.setOnClickListener(this);
        mBinding.customNotice.setOnClickListener(this);

    }

    @Override
    public void initData() {
        ARouter.getInstance().inject(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (EasyPermissions.hasPermissions(this, Manifest.permission.CAMERA))
            mBinding.customCamera.setTv_content("已授权");
        else
            mBinding.customCamera.setTv_content("去授权");
        if (EasyPermissions.hasPermissions(this, Manifest.permission.ACCESS_FINE_LOCATION))
            mBinding.customAddress.setTv_content("已授权");
        else
            mBinding.customAddress.setTv_content("去授权");
        // Both storage permissions must be granted for the photo row to read 已授权; if only one is
        // granted, the row shows 去授权.
        if (EasyPermissions.hasPermissions(this, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE))
            mBinding.customPhoto.setTv_content("已授权");
        else
            mBinding.customPhoto.setTv_content("去授权");
        // Notifications are not requested through EasyPermissions; their state is the app-level
        // switch reported by NotificationManagerCompat.
        isOpened = NotificationManagerCompat.from(this).areNotificationsEnabled();
        if (isOpened)
            mBinding.customNotice.setTv_content("已授权");
        else
            mBinding.customNotice.setTv_content("去授权");

    }

    @Override
    public void onDataLoading() {

    }

    @Override
    public void onClick(View view) {
        // Stays null for the back and notification rows; only the three permission rows fill it.
        String[] permissions = null;
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.custom_camera:
                permissions = new String[]{Manifest.permission.CAMERA};
                // The last argument is a request code (1 camera, 2 location, 3 photo) that the
                // presenter hands back to PermissionsDialogOk or SettingDialogOk.
                if (EasyPermissions.hasPermissions(getContext(), permissions))
                    getPresenter().showSettingDialog(getContext(), "相机关闭授权", "关闭后星途将无法获取您的相机\n来支持社区和车机服务", 1);
                else
                    getPresenter().showPermissionsDialog(getContext(), "相机授权", "星途需要获取您的相机\n来支持社区和车机服务", 1, permissions);
                break;
            case R.id.custom_address:
                permissions = new String[]{Manifest.permission.ACCESS_FINE_LOCATION};
                if (EasyPermissions.hasPermissions(this, permissions))
                    getPresenter().showSettingDialog(getContext(), "位置关闭授权", "关闭后星途将无法获取您的位置信息\n来支持社区和车机服务", 2);
                else
                    getPresenter().showPermissionsDialog(getContext(), "位置授权", "星途需要获取您的位置信息\n来支持社区和车机服务", 2, permissions);
                break;
            case R.id.custom_photo:
                permissions = new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE};
                if (EasyPermissions.hasPermissions(this, permissions))
                    getPresenter().showSettingDialog(getContext(), "照片关闭授权", "关闭后星途将无法获取您的照片\n来支持社区和车机服务", 3);
                else
                    getPresenter().showPermissionsDialog(getContext(), "照片授权", "星途需要获取您的照片\n来支持社区和车机服务", 3, permissions);
                break;
            case R.id.custom_notice:
                openNotice();
                break;
        }
    }

    //权限回调
    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        // Passing this activity as the receiver lets EasyPermissions sort the results and call
        // onPermissionsGranted or onPermissionsDenied here.
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this);
    }

    @Override
    public void onPermissionsGranted(int requestCode, @NonNull List<String> perms) {
        // Rechecks all three permission rows whatever requestCode and perms hold; the notification
        // row is updated only in onResume.
        if (EasyPermissions.hasPermissions(this, Manifest.permission.CAMERA))
            mBinding.customCamera.setTv_content("已授权");
        else
            mBinding.customCamera.setTv_content("去授权");
        if (EasyPermissions.hasPermissions(this, Manifest.permission.ACCESS_FINE_LOCATION))
            mBinding.customAddress.setTv_content("已授权");
        else
            mBinding.customAddress.setTv_content("去授权");
        if (EasyPermissions.hasPermissions(this, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE))
            mBinding.customPhoto.setTv_content("已授权");
        else
            mBinding.customPhoto.setTv_content("去授权");

    }

    /**
     * A denial leaves the labels as they were.
     */
    @Override
    public void onPermissionsDenied(int requestCode, @NonNull List<String> perms) {

    }

    @Override
    public void PermissionsDialogOk(int requestCode, String... permissions) {
        // The rationale text is shown by EasyPermissions when it needs to explain the request;
        // requestCode returns in onRequestPermissionsResult.
        EasyPermissions.requestPermissions(this, "星途APP正常使用所需权限", requestCode, permissions);
    }

    @Override
    public void SettingDialogOk(int requestCode) {
        // requestCode is not used, so all three rows open the same page through
        // JumpPermissionManagement.
        JumpPermissionManagement.GoToSetting(this);
    }

    /**
     * Opens the system notification settings for this app, with the app details page as a
     * fallback.
     */
    private void openNotice(){
        try {
            Intent localIntent = new Intent();
            localIntent.setAction("android.settings.APP_NOTIFICATION_SETTINGS");
            // From API 26 the package is passed under the platform's extra key; older systems read
            // the app_package and app_uid extras instead.
            if (Build.VERSION.SDK_INT >= 26) {
                //API 26 及以上
                localIntent.putExtra("android.provider.extra.APP_PACKAGE", getPackageName());
                localIntent.putExtra("android.intent.extra.CHANNEL_ID", getApplicationInfo().uid);
            } else {
                //API 26 以下
                localIntent.putExtra("app_package", getPackageName());
                localIntent.putExtra("app_uid", getApplicationInfo().uid);
            }
            startActivity(localIntent);
        } catch (Exception e) {
            // startActivity throws if no activity handles the notification-settings action; the
            // fallback builds a package: URI from this app's package name, which the
            // application-details screen accepts.
            e.printStackTrace();
            //如果上面两种都不行，就只好进入设置界面了
            Intent localIntent = new Intent();
            localIntent.setAction(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
            localIntent.setData(Uri.fromParts("package", getPackageName(), null));
            startActivity(localIntent);
        }
    }


}
