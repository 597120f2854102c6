/*
 * Loads all saved addresses for IAddressView: it signals loading, calls the addressAll endpoint
 * through RetrofitUtil with the shared response transformer, and hands either the data list or the
 * error message back to the view.
 */
package com.solbetro.exeedlife.mine;

import com.solbetro.exeedlife.Base.presenter.BasePresenter;
import com.solbetro.exeedlife.http.ResponseDataTransformer;
import com.solbetro.exeedlife.http.RetrofitUtil;
import com.solbetro.exeedlife.http.bean.HttpData;
import com.solbetro.exeedlife.mine.bean.AddressBean;
import com.solbetro.exeedlife.mine.interfaces.IAddressPresenter;
import com.solbetro.exeedlife.mine.interfaces.IAddressView;

import io.reactivex.functions.Consumer;

import java.util.List;

public class AddressPresenter extends BasePresenter<IAddressView> implements IAddressPresenter {

    @Override
    public void addressAll() {
        // Returns before the request when no view is attached, so neither onDataLoading nor the
        // request runs.
        if (getView() == null) return;
        getView().onDataLoading();
        RetrofitUtil.Api()
                .addressAll()
                .compose(ResponseDataTransformer.transformHttp())
                .subscribe(new Consumer<HttpData<List<AddressBean>>>() {
                    @Override
                    public void accept(HttpData<List<AddressBean>> listHttpData) throws Exception {
                        // Checked again in each callback because the view can detach while the
                        // request is in flight.
                        if (getView() == null) return;
                        getView().getAddressList(listHttpData.getData());
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        if (getView() == null) return;
                        getView().Fail(throwable.getMessage());
                    }
                });
    }
}
