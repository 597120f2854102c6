/*
 * Carries out NewAddressActivity's requests: insert, fetch, update and delete of one address, the
 * area list, and the region picker. The four record calls first call onDataLoading, which shows
 * the dialog, and then end in Success, getAddress or Fail, which hide it. getAreaList skips
 * onDataLoading and runs without a dialog. selectCity builds a three-column picker on first use
 * and sends the chosen names back through getPCA.
 */
package com.solbetro.exeedlife.mine;

import android.content.Context;

import com.solbetro.exeedlife.Base.presenter.BasePresenter;
import com.solbetro.exeedlife.carowner.bean.AreaItemBean;
import com.solbetro.exeedlife.http.ResponseDataTransformer;
import com.solbetro.exeedlife.http.RetrofitUtil;
import com.solbetro.exeedlife.http.bean.HttpData;
import com.solbetro.exeedlife.mine.bean.AddressBean;
import com.solbetro.exeedlife.mine.interfaces.INewAddressPresenter;
import com.solbetro.exeedlife.mine.interfaces.INewAddressView;

import io.reactivex.functions.Consumer;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.jaaksi.pickerview.dataset.OptionDataSet;
import org.jaaksi.pickerview.picker.OptionPicker;

public class NewAddressPresenter extends BasePresenter<INewAddressView> implements INewAddressPresenter {
    /**
     * Built lazily by selectCity and reused for the presenter's lifetime.
     */
    private OptionPicker opCity;

    @Override
    public void insertAddress(Map<String, String> data) {
        // With no view attached, nothing is shown and no request is sent.
        if (getView() == null) return;
        getView().onDataLoading();
        addDisposable(RetrofitUtil.Api().insertAddress(data).
                compose(ResponseDataTransformer.transformHttp()).
                subscribe(new Consumer<HttpData<Boolean>>() {
                    @Override
                    public void accept(HttpData<Boolean> booleanHttpData) throws Exception {
                        if (getView() == null) return;
                        // Passes the server's message, which the activity shows as a toast before
                        // closing.
                        getView().Success(booleanHttpData.getMessage());


                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        if (getView() == null) return;
                        // Routes to Fail, which hides the loading dialog.
                        getView().Fail(throwable.getMessage());
                    }
                }));
    }

    @Override
    public void getAddress(String id) {

        if (getView() == null) return;
        getView().onDataLoading();
        addDisposable(RetrofitUtil.Api().getAddress(id).
                compose(ResponseDataTransformer.transformHttp()).
                subscribe(new Consumer<HttpData<AddressBean>>() {
                    @Override
                    public void accept(HttpData<AddressBean> addressBeanHttpData) throws Exception {
                        if (getView() == null) return;
                        // Hands the record to the view, which fills the form and hides the dialog.
                        getView().getAddress(addressBeanHttpData.getData());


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
    public void updateAddress(Map<String, String> data) {
        if (getView() == null) return;
        getView().onDataLoading();
        addDisposable(RetrofitUtil.Api().updateAddress(data).
                compose(ResponseDataTransformer.transformHttp()).
                subscribe(new Consumer<HttpData<Boolean>>() {
                    @Override
                    public void accept(HttpData<Boolean> booleanHttpData) throws Exception {
                        if (getView() == null) return;
                        getView().Success(booleanHttpData.getMessage());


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
    public void deleteAddress(String id) {
        if (getView() == null) return;
        getView().onDataLoading();
        // The delete endpoint takes the id inside a map under key "id".
        Map<String, String> hashMap = new HashMap<>();
        hashMap.put("id", id);
        addDisposable(RetrofitUtil.Api().deleteAddress(hashMap).
                compose(ResponseDataTransformer.transformHttp()).
                subscribe(new Consumer<HttpData<Boolean>>() {
                    @Override
                    public void accept(HttpData<Boolean> booleanHttpData) throws Exception {
                        if (getView() == null) return;
                        getView().Success(booleanHttpData.getMessage());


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
    public void selectCity(Context context, List<AreaItemBean> list) {
        // Created on the first call with that call's list; later calls just show the same picker
        // again.
        if (opCity == null) {
            // three levels: province, city, district
            opCity = new OptionPicker.Builder(context, 3, new OptionPicker.OnOptionSelectListener() {
                @Override
                public void onOptionSelect(OptionPicker picker, int[] selectedPositions, OptionDataSet[] selectedOptions) {
                    // Columns 0, 1 and 2 hold the province, city and district, in the order getPCA
                    // expects.
                    getView().getPCA(selectedOptions[0].getCharSequence().toString(),
                            selectedOptions[1].getCharSequence().toString(),
                            selectedOptions[2].getCharSequence().toString());
                }
            }).create();
            opCity.setData(list);
        }
        opCity.show();
    }

    @Override
    public void getAreaList() {
        // No onDataLoading here, so this fetch runs without the dialog, both from initData and
        // from a region tap.
        addDisposable(RetrofitUtil.Api().getAreaList().
                compose(ResponseDataTransformer.transformHttp()).
                subscribe(new Consumer<HttpData<List<AreaItemBean>>>() {
                    @Override
                    public void accept(HttpData<List<AreaItemBean>> listHttpData) throws Exception {
                        if (getView() == null) return;
                        // The activity replaces its cached list with this one.
                        getView().AreaList(listHttpData.getData());


                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        if (getView() == null) return;
                        // A failed area fetch leaves the list empty, so the next region tap
                        // fetches again.
                        getView().Fail(throwable.getMessage());
                    }
                }));
    }
}
