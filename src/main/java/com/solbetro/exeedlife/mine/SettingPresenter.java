/*
 * Builds SettingActivity's two-button confirmation dialogs and sends the logout request. A
 * dialog's positive click passes its code back through settingDialog. clientToken shows the
 * loading dialog and then calls loginOut whether the request succeeds or fails, so a failed
 * request still ends in the local logout as long as a view is attached.
 */
package com.solbetro.exeedlife.mine;

import android.content.Context;

import com.solbetro.exeedlife.Base.presenter.BasePresenter;
import com.solbetro.exeedlife.R;
import com.solbetro.exeedlife.http.ResponseDataTransformer;
import com.solbetro.exeedlife.http.RetrofitUtil;
import com.solbetro.exeedlife.http.bean.HttpData;
import com.solbetro.exeedlife.mine.interfaces.ISettingPresenter;
import com.solbetro.exeedlife.mine.interfaces.ISettingView;
import com.solbetro.exeedlife.widget.CommonDialog;

import io.reactivex.functions.Consumer;

public class SettingPresenter extends BasePresenter<ISettingView> implements ISettingPresenter {

    @Override
    public void showSettingDialog(Context context, int code, String title, String content, String okBt) {
        final CommonDialog commonDialog = new CommonDialog(context, R.layout.common_dialog_other_layout);
        // The cancel label is fixed, and code is captured so that the activity can tell the two
        // dialogs apart.
        commonDialog.setMessage(content).setTitle(title).setPositive(okBt).setNegtive("取消").setSingle(false).setOnClickBottomListener(new CommonDialog.OnClickBottomListener() {
            @Override
            public void onPositiveClick() {
                commonDialog.dismiss();
                if (getView() != null)
                    getView().settingDialog(code);
            }

            @Override
            public void onNegtiveClick() {
                commonDialog.dismiss();
            }
        }).show();
    }

    @Override
    public void clientToken() {
        if (getView() == null) {
            return;
        }
        getView().onDataLoading();
        // The response body is never read; success and failure both end in loginOut.
        addDisposable(RetrofitUtil.Api().clientToken().compose(ResponseDataTransformer.transformHttp())
                .subscribe(new Consumer<HttpData<String>>() {
                    @Override
                    public void accept(HttpData<String> stringHttpData) throws Exception {
                        if (getView() == null) {
                            return;
                        }
                        getView().loginOut();
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        if (getView() == null) {
                            return;
                        }
                        // A failure also logs the user out locally.
                        getView().loginOut();
                    }
                }));
    }
}
