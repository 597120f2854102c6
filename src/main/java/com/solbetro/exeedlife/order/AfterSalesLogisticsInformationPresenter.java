/*
 * Presenter behind the logistics form: it posts the filled-in logistics map, loads the LOGISTIC
 * dictionary, and shows a picker of companies. Each network call is passed through
 * ResponseDataTransformer and registered with addDisposable. Both its success and error handlers
 * read getView() again and return if it is null, because the response can arrive after the view
 * has gone. Results go back to the view through ResultLogistics, ResultCompany, selectCompany or
 * Fail.
 */
package com.solbetro.exeedlife.order;

import android.content.Context;

import com.solbetro.exeedlife.Base.presenter.BasePresenter;
import com.solbetro.exeedlife.http.ResponseDataTransformer;
import com.solbetro.exeedlife.http.RetrofitUtil;
import com.solbetro.exeedlife.http.bean.HttpData;
import com.solbetro.exeedlife.order.bean.DictionariesBean;
import com.solbetro.exeedlife.order.bean.LogisticsBean;
import com.solbetro.exeedlife.order.bean.ReasonForReturnBean;
import com.solbetro.exeedlife.order.interfaces.IAfterSalesLogisticsInformationPresenter;
import com.solbetro.exeedlife.order.interfaces.IAfterSalesLogisticsInformationView;

import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.jaaksi.pickerview.dataset.OptionDataSet;
import org.jaaksi.pickerview.picker.OptionPicker;

public class AfterSalesLogisticsInformationPresenter extends BasePresenter<IAfterSalesLogisticsInformationView> implements IAfterSalesLogisticsInformationPresenter {

    /**
     * Built on the first selectLogistics call and reused after that, so it keeps the list it was
     * given that first time.
     */
    private OptionPicker opReason;

    @Override
    public void insertLogistics(Map<String, Object> map) {
        // No request is made without an attached view, so onDataLoading always has a target.
        if (getView() == null) return;
        getView().onDataLoading();
        addDisposable(RetrofitUtil.Api().insertLogistics(map).compose(ResponseDataTransformer.transformHttp()).subscribe(new Consumer<HttpData<LogisticsBean>>() {
            @Override
            public void accept(HttpData<LogisticsBean> data) throws Exception {
                if (getView() == null) return;
                getView().ResultLogistics(data.getData());
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {
                if (getView() == null) return;
                getView().Fail(throwable.getMessage());
            }
        }));
    }

    @Override
    public void DictListType(String type) {
        if (getView() == null) return;
        // The API expects the type inside a list under "types"; for "LOGISTIC" the body is {types:
        // ["LOGISTIC"]}.
        Map<String, Object> map = new HashMap<>();
        List<String> types = new ArrayList<>();
        types.add(type);
        map.put("types", types);
        addDisposable(RetrofitUtil.Api().DictListType(map).compose(ResponseDataTransformer.transformHttp()).subscribe(new Consumer<HttpData<DictionariesBean>>() {
            @Override
            public void accept(HttpData<DictionariesBean> data) throws Exception {
                if (getView() == null) return;
                // Only the logistic list of the dictionary response is passed on, whatever type
                // was requested.
                getView().ResultCompany(data.getData().getLogistic());
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {
                if (getView() == null) return;
                getView().Fail(throwable.getMessage());
            }
        }));
    }

    @Override
    public void selectLogistics(Context mActivity, List<ReasonForReturnBean> logistic) {
        if (opReason == null) {
            // The selection callback forwards the first column's display text and value; the
            // activity stores the value as the company code.
            OptionPicker.Builder builder = new OptionPicker.Builder(mActivity, 1, new OptionPicker.OnOptionSelectListener() {
                @Override
                public void onOptionSelect(OptionPicker picker, int[] position, OptionDataSet[] data) {
                    getView().selectCompany(data[0].getCharSequence().toString(), data[0].getValue());
                }
            });
            opReason = builder.create();
            opReason.setData(logistic);
        }
        // Shown on every call; it is built only while the field is still null.
        opReason.show();
    }

}
