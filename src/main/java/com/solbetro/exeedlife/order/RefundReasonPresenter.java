/*
 * Runs the network calls and pickers behind the refund-reason screen and reports results through
 * IRefundReasonView. DictListType fetches dictionary entries by type and routes them to
 * ResultGoodsStatus or ResultReason, and RefundApply posts the finished request. Each option
 * picker is built on first use and then reused, getting the given list before every show. A
 * selection is passed back to the view as its label text and value.
 */
package com.solbetro.exeedlife.order;

import android.content.Context;

import com.solbetro.exeedlife.Base.presenter.BasePresenter;
import com.solbetro.exeedlife.http.ResponseDataTransformer;
import com.solbetro.exeedlife.http.RetrofitUtil;
import com.solbetro.exeedlife.http.bean.HttpData;
import com.solbetro.exeedlife.order.bean.DictionariesBean;
import com.solbetro.exeedlife.order.bean.ReasonForReturnBean;
import com.solbetro.exeedlife.order.bean.ResultRefundBean;
import com.solbetro.exeedlife.order.bean.ResultRefundBody;
import com.solbetro.exeedlife.order.interfaces.IRefundReasonPresenter;
import com.solbetro.exeedlife.order.interfaces.IRefundReasonView;

import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.jaaksi.pickerview.dataset.OptionDataSet;
import org.jaaksi.pickerview.picker.OptionPicker;

public class RefundReasonPresenter extends BasePresenter<IRefundReasonView> implements  IRefundReasonPresenter {

    /**
     * Built lazily with the context of the first call and reused after that; its listener reports
     * to whatever view getView returns at selection time.
     */
    private OptionPicker opReason;
    private OptionPicker opGoodsState;

    @Override
    public void RefundApply(ResultRefundBody body) {
        // Every entry point and callback checks the view first, so a result that arrives after the
        // view is gone is dropped.
        if (getView()==null)return;
        getView().onDataLoading();
        addDisposable(RetrofitUtil.Api().RefundApply(body).compose(ResponseDataTransformer.<ResultRefundBean>transformHttp()).subscribe(new Consumer<HttpData<ResultRefundBean>>() {
            @Override
            public void accept(HttpData<ResultRefundBean> resultRefundBeanHttpData) throws Exception {
                if (getView()==null)return;
                getView().getRefundApply(resultRefundBeanHttpData.getData());
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {
                if (getView()==null)return;
                // Only the throwable's message reaches the view.
                getView().Fail(throwable.getMessage());
            }
        }));

    }

    @Override
    public void DictListType(String type,String value) {
        if (getView()==null)return;
        if (type.equals("SALE_RETURN_GOODS_REASON")){
            // Only reason loads show the loading dialog; goods-state loads run without it.
            getView().onDataLoading();
        }
        // Request body is {types: [type]}; only the reason type adds parentId, which filters
        // reasons by the chosen goods state and is empty in the "1" mode.
        Map<String,Object>map = new HashMap<>();
        List<String> tps = new ArrayList<>();
        tps.add(type);
        map.put("types",tps);
        if (type.equals("SALE_RETURN_GOODS_REASON")){
            map.put("parentId",value);
        }
        addDisposable(RetrofitUtil.Api().DictListType(map).compose(ResponseDataTransformer.<DictionariesBean>transformHttp()).subscribe(new Consumer<HttpData<DictionariesBean>>() {
            @Override
            public void accept(HttpData<DictionariesBean> dictionariesBeanHttpData) throws Exception {
                if (getView()==null)return;
                // Routed by the requested type: goods-state lists go to ResultGoodsStatus, and any
                // other type is treated as reasons.
                if (type.equals("ORDER_GOODS_STATUS")){
                    getView().ResultGoodsStatus(dictionariesBeanHttpData.getData().getOrderGoodsStatus());
                }else {
                    getView().ResultReason(dictionariesBeanHttpData.getData().getSaleReturnGoodsReason());
                }
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {
                if (getView()==null)return;
                getView().Fail(throwable.getMessage());
            }
        }));
    }

    @Override
    public void selectReason(Context context, List<ReasonForReturnBean> list) {
        if (opReason == null) {
            opReason= new OptionPicker.Builder(context,
                    1,
                    new OptionPicker.OnOptionSelectListener() {
                        @Override
                        public void onOptionSelect(OptionPicker picker, int[] selectedPositions, OptionDataSet[] selectedDatas) {


                            // Single-column picker, so only the first selected entry is read; its
                            // label becomes the visible text and its value the reason id.
                            getView().selectReason(selectedDatas[0].getCharSequence().toString(),selectedDatas[0].getValue());
                        }
                    }
            )
                    .create();
        }
        opReason.setData(list);
        opReason.show();
    }

    @Override
    public void selectGoodsStates(Context context, List<ReasonForReturnBean> list) {
        if (opGoodsState == null) {
            opGoodsState = new OptionPicker.Builder(context, 1,
                    new OptionPicker.OnOptionSelectListener() {
                        @Override
                        public void onOptionSelect(OptionPicker picker, int[] selectedPositions, OptionDataSet[] selectedDatas) {

                            // The chosen state's value is what the activity then sends as parentId
                            // when it loads reasons.
                            getView().selectGoodsState(selectedDatas[0].getCharSequence().toString(),selectedDatas[0].getValue());
                        }
                    }
            ).create();
        }
        // refresh the data each time, the list may have been loaded after the picker was created
        opGoodsState.setData(list);
  opGoodsState.show();
    }


}
