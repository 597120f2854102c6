/*
 * Loads popular address information for the address search screen. Once a view is attached it
 * shows loading, calls getPopularInfo with no parameters and passes the unwrapped data to the
 * view, or the error message to Fail.
 */
package com.solbetro.exeedlife.home.presenter;

import com.solbetro.exeedlife.Base.presenter.BasePresenter;
import com.solbetro.exeedlife.home.interfaces.ISearchAddressPresenter;
import com.solbetro.exeedlife.home.interfaces.ISearchAddressView;
import com.solbetro.exeedlife.http.ResponseDataTransformer;
import com.solbetro.exeedlife.http.RetrofitUtil;

public class SearchAddressPresenter extends BasePresenter<ISearchAddressView> implements ISearchAddressPresenter {
    @Override
    public void getPopularInfo() {
        if (getView() == null) {
            return;
        }
        getView().onDataLoading();
        addDisposable(RetrofitUtil.Api().getPopularInfo()
                .compose(ResponseDataTransformer.transformHttp())
                .subscribe(data -> {
                    // Checked again because the view may have been detached before the reply
                    // arrived.
                    if (getView() == null) {
                        return;
                    }
                    getView().getPopularInfo(data.getData());
                }, e -> {
                    getView().Fail(e.getMessage());
                }));
    }
}
