/*
 * Shows single-button CommonDialog prompts for the permission and settings flows and reports the
 * confirm tap back to IAuManagementView. Each call builds a fresh dialog; confirming dismisses it
 * and, if a view is attached, forwards the caller's requestCode and permissions, or its
 * resultCode, unchanged, while the negative callback only dismisses.
 */
package com.solbetro.exeedlife.mine;

import android.content.Context;

import com.solbetro.exeedlife.Base.presenter.BasePresenter;
import com.solbetro.exeedlife.mine.interfaces.IAuManagementPresenter;
import com.solbetro.exeedlife.mine.interfaces.IAuManagementView;
import com.solbetro.exeedlife.widget.CommonDialog;

public class AuManagementPresenter extends BasePresenter<IAuManagementView> implements IAuManagementPresenter {
    @Override
    public void showPermissionsDialog(Context context, String title, String content, int requestCode, String... perms) {
        CommonDialog commonDialog = new CommonDialog(context);
        commonDialog.setMessage(content).setTitle(title).setPositive("去授权").setSingle(true).setOnClickBottomListener(new CommonDialog.OnClickBottomListener() {
            @Override
            public void onPositiveClick() {
                // Dismissed before the view check so the dialog closes even when the view is gone.
                commonDialog.dismiss();
                if (getView() == null) return;
                // perms is passed through untouched, so the view receives exactly the permissions
                // the caller supplied.
                getView().PermissionsDialogOk(requestCode, perms);
            }

            @Override
            public void onNegtiveClick() {
                commonDialog.dismiss();
            }
        }).show();
    }

    @Override
    public void showSettingDialog(Context context, String title, String content, int resultCode) {
        CommonDialog commonDialog = new CommonDialog(context);
        commonDialog.setMessage(content)
                .setTitle(title)
                .setPositive("去设置")
                .setSingle(true)
                .setOnClickBottomListener(new CommonDialog.OnClickBottomListener() {
                    @Override
                    public void onPositiveClick() {
                        commonDialog.dismiss();
                        if (getView() == null) return;
                        getView().SettingDialogOk(resultCode);
                    }

                    @Override
                    public void onNegtiveClick() {
                        // Declining reaches no view method; only the dialog closes.
                        commonDialog.dismiss();
                    }
                }).show();
    }
}
