/*
 * Fetches the hobby options from the dictionary endpoint and hands them to the hobby screen's
 * view. DictCarListType shows loading, wraps the one requested type in a list under "types" and
 * sends it through RetrofitUtil. On success the hobbies part of the reply goes to ResultHobby; on
 * error the message goes to Fail. The subscription is registered with addDisposable so
 * BasePresenter can dispose of it.
 */
package com.solbetro.exeedlife.mine;

import com.solbetro.exeedlife.Base.presenter.BasePresenter;
import com.solbetro.exeedlife.http.ResponseDataTransformer;
import com.solbetro.exeedlife.http.RetrofitUtil;
import com.solbetro.exeedlife.http.bean.HttpData;
import com.solbetro.exeedlife.mine.interfaces.IHobbyPresenter;
import com.solbetro.exeedlife.mine.interfaces.IHobbyView;
import com.solbetro.exeedlife.order.bean.DictionariesBean;

import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class HobbyPresenter extends BasePresenter<IHobbyView> implements IHobbyPresenter {

    @Override
    public void DictCarListType(String types) {
        // With no view attached the request is skipped, so no loading state is started that
        // nothing could clear.
        if (getView() == null) {
            return;
        }
        getView().onDataLoading();
        Map<String, Object> map=new HashMap<>();
        // The body carries "types" as a list even for one type, so "PROFESSIONAL" is sent as
        // {"types": ["PROFESSIONAL"]}.
        List<String> list=new ArrayList<>();
        list.add(types);
        map.put("types",list);
        addDisposable(
                RetrofitUtil.Api().DictCarListType(map)
                        .compose(ResponseDataTransformer.transformHttp())
                        .subscribe(new Consumer<HttpData<DictionariesBean>>() {
                            @Override
                            public void accept(HttpData<DictionariesBean> result) throws Exception {
                                // The view may detach while the request is in flight; the result
                                // is then dropped.
                                if (getView() == null) {
                                    return;
                                }
                                getView().ResultHobby(result.getData().getHobbies());
                            }
                        }, new Consumer<Throwable>() {
                            @Override
                            public void accept(Throwable throwable) throws Exception {
                                if (getView() == null) {
                                    return;
                                }
                                getView().Fail(throwable.getMessage());
                            }
                        })
        );
    }
}
