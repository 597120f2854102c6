/*
 * Loads the order status dictionary for OrderListActivity. DictListType shows the loading dialog
 * and sends the requested type wrapped in a list. It then delivers either the response's order
 * status entries to ResultOrderState or the error message to Fail. It returns quietly at each step
 * when no view is attached.
 */
package com.solbetro.exeedlife.mine;

import com.solbetro.exeedlife.Base.presenter.BasePresenter;
import com.solbetro.exeedlife.http.ResponseDataTransformer;
import com.solbetro.exeedlife.http.RetrofitUtil;
import com.solbetro.exeedlife.http.bean.HttpData;
import com.solbetro.exeedlife.mine.interfaces.IOrderListTablePresenter;
import com.solbetro.exeedlife.mine.interfaces.IOrderListTableView;
import com.solbetro.exeedlife.order.bean.DictionariesBean;

import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class OrderListTablePresenter extends BasePresenter<IOrderListTableView> implements IOrderListTablePresenter {
    @Override
    public void DictListType(String types) {
        if (getView() == null) {
            return;
        }
        getView().onDataLoading();
        Map<String, Object> map = new HashMap<>();
        List<String> typeList = new ArrayList<>();
        // The request takes a list of types, so the single type becomes a one-item list under
        // types.
        typeList.add(types);
        map.put("types", typeList);
        addDisposable(RetrofitUtil.Api().DictListType(map).compose(ResponseDataTransformer.transformHttp())
                .subscribe(new Consumer<HttpData<DictionariesBean>>() {
                    @Override
                    public void accept(HttpData<DictionariesBean> dictionariesBeanHttpData) throws Exception {
                        if (getView() == null) {
                            return;
                        }
                        // Only the order status entries of the dictionary reach the view.
                        getView().ResultOrderState(dictionariesBeanHttpData.getData().getInfoOrderStatus());
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        if (getView() == null) {
                            return;
                        }
                        getView().Fail(throwable.getMessage());
                    }
                }));
    }
}
