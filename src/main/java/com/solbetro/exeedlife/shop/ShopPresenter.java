/*
 * Fetches the shop categories and the cart item count over Retrofit with RxJava and passes the
 * results to the attached IShopView. goodsClass shows a loading state first and reports both
 * success and failure, while getGoodsCartCount ignores errors, so the badge keeps its last value.
 * Each subscription is registered with addDisposable, and every callback checks that a view is
 * still attached before using it.
 */
package com.solbetro.exeedlife.shop;

import com.solbetro.exeedlife.Base.presenter.BasePresenter;
import com.solbetro.exeedlife.http.ResponseDataTransformer;
import com.solbetro.exeedlife.http.RetrofitUtil;
import com.solbetro.exeedlife.http.bean.HttpData;
import com.solbetro.exeedlife.shop.bean.GoodsClassBean;
import com.solbetro.exeedlife.shop.interfaces.IShopPresenter;
import com.solbetro.exeedlife.shop.interfaces.IShopView;

import io.reactivex.functions.Consumer;

import java.util.List;

public class ShopPresenter extends BasePresenter<IShopView> implements IShopPresenter {


    @Override
    public void goodsClass() {
        // Skips the request entirely when no view is attached, so no loading dialog is left open.
        if (getView()==null){
            return;
        }
        getView().onDataLoading();

        // The transformer turns the raw response into HttpData; the subscription is registered so
        // the base presenter can dispose of it.
        addDisposable(RetrofitUtil.Api().goodsClass()
                .compose(ResponseDataTransformer.<List<GoodsClassBean>>transformHttp())
                .subscribe(new Consumer<HttpData<List<GoodsClassBean>>>() {
                    @Override
                    public void accept(HttpData<List<GoodsClassBean>> data) throws Exception {
                        // Checked again here because the view can detach while the request is in
                        // flight.
                        if (getView() == null){
                            return;
                        }
                        getView().getGoodsClass(data.getData());
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        if (getView() == null){
                            return;
                        }
                        // Passes only the throwable's message; the fragment uses the call to hide
                        // the loading dialog.
                        getView().Fail(throwable.getMessage());
                    }
                }));
    }

    @Override
    public void getGoodsCartCount() {
        // No view check before the request, since no loading state is shown; the check happens
        // when the result arrives.
        addDisposable(RetrofitUtil.Api().getGoodsCartCount()
                .compose(ResponseDataTransformer.<Integer>transformHttp())
                .subscribe(new Consumer<HttpData<Integer>>() {
                    @Override
                    public void accept(HttpData<Integer> result) throws Exception {
                        if(getView() == null){
                            return;
                        }
                        getView().ResultGoodsCartCount(result.getData().intValue());
                        
                    }
                }, new Consumer<Throwable>() {
                    // Errors are swallowed, so a failed refresh leaves the badge unchanged.
                    @Override
                    public void accept(Throwable throwable) throws Exception {

                    }
                }));
    }
}
