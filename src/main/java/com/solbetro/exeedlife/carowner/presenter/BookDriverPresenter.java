/*
 * Drives area and business selection for the booking view. getAreaList fetches the area tree and
 * caches it in areaListBean, which both showSelectCity and showSelectBusiness read, so that fetch
 * must have succeeded before either picker is used. The business popup drills from provinces to
 * cities using the cached tree, then asks for businesses by area code. getBusinessList refills
 * businessItemBeanArraylist and pushes it into the popup, and onSelectBusiness indexes that same
 * list. Results reach the view through Success, errors through Fail, and every network callback
 * returns early once the view is gone.
 */
package com.solbetro.exeedlife.carowner.presenter;

import android.app.Activity;

import com.solbetro.exeedlife.Base.presenter.BasePresenter;
import com.solbetro.exeedlife.carowner.bean.AreaItemBean;
import com.solbetro.exeedlife.carowner.bean.AreaListBean;
import com.solbetro.exeedlife.carowner.bean.BusinessItemBean;
import com.solbetro.exeedlife.carowner.bean.BusinessListBean;
import com.solbetro.exeedlife.carowner.interfaces.ICarBookDriverPresenter;
import com.solbetro.exeedlife.carowner.interfaces.ICarBookDriverView;
import com.solbetro.exeedlife.http.ResponseDataTransformer;
import com.solbetro.exeedlife.http.RetrofitUtil;
import com.solbetro.exeedlife.http.bean.HttpData;
import com.solbetro.exeedlife.widget.SelectCarBusinessPopWindow;

import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.List;

import org.jaaksi.pickerview.dataset.OptionDataSet;
import org.jaaksi.pickerview.picker.OptionPicker;
import org.jaaksi.pickerview.picker.TimePicker;

public class BookDriverPresenter extends BasePresenter<ICarBookDriverView> implements ICarBookDriverPresenter {
    /**
     * Built lazily on the first showSelectCity and reused after that, so it keeps the area data
     * cached at that moment.
     */
    private OptionPicker cityPicker;
    /**
     * Cached area tree from getAreaList. It stays null until the first fetch succeeds; once set,
     * later fetches are skipped.
     */
    private AreaListBean areaListBean;
    /**
     * Business popup built lazily; getBusinessList refreshes it only when it already exists.
     */
    SelectCarBusinessPopWindow mSelectCarBusinessPopWindow;

    private String[] serviceArray = new String[]{"首次保养", "定期保养", "车辆维修"};
    private TimePicker bookTimePicker;

    /**
     * Businesses for the most recently loaded area code. The list is cleared and refilled on each
     * successful fetch, and the popup's selected position indexes it.
     */
    private List<BusinessItemBean> businessItemBeanArraylist = new ArrayList<>();
    /**
     * -1 means no business is chosen. It is reset on every province or city pick and set on a
     * business pick.
     */
    private int selectBusinessPos = -1;

    public BookDriverPresenter() {
    }

    @Override
    public void showSelectCity(Activity activity) {
        // Later calls skip this block, so setData runs only once and a refreshed area list never
        // reaches the picker.
        if (cityPicker == null) {
            cityPicker = new OptionPicker.Builder(activity, 3,
                    new OptionPicker.OnOptionSelectListener() {
                        @Override
                        public void onOptionSelect(OptionPicker picker, int[] selectedPositions, OptionDataSet[] selectedOptions) {
                            //省
                            AreaItemBean provinceBean = (AreaItemBean) selectedOptions[0];
                            //城市
                            AreaItemBean cityBean = (AreaItemBean) selectedOptions[1];
                            //区域
                            AreaItemBean countyBean = (AreaItemBean) selectedOptions[2];
                            // The casts rely on the picker data being the AreaItemBean list set
                            // from areaListBean just below.
                            getView().updateSelectCity(provinceBean, cityBean, countyBean);
                        }
                    }).create();
            // areaListBean must already be loaded here, because this line reads its data directly.
            cityPicker.setData(areaListBean.getData());
        }
        cityPicker.show();
    }

    @Override
    public void showSelectBusiness(Activity activity) {
        if (mSelectCarBusinessPopWindow == null) {
            // The popup is created before the null check below, so it exists even while the areas
            // are still loading.
            mSelectCarBusinessPopWindow = new SelectCarBusinessPopWindow(activity,
                    new SelectCarBusinessPopWindow.SelectCarBusinessCallback() {
                        @Override
                        public void onSelectProvince(int pos, int level) {
                            // Refills the popup from the top-level area list at the reported level
                            // and drops any business choice.
                            mSelectCarBusinessPopWindow.updateListData(areaListBean.getData(), level);
                            selectBusinessPos = -1;

                        }

                        @Override
                        public void onSelectCity(int pos1, int level) {
                            selectBusinessPos = -1;
                            // Shows the children of the top-level area at pos1; for example, pos1
                            // = 2 lists the children of the third top-level area.
                            mSelectCarBusinessPopWindow.updateListData(
                                    areaListBean.getData().get(pos1).getChildren(), level);
                        }

                        @Override
                        public void onSelectBusiness(int pos) {
                            selectBusinessPos = pos;
                            // pos is valid only against the list returned by the latest
                            // getBusinessList.
                            getView().updateSelectBusiness(businessItemBeanArraylist.get(pos));
                        }

                        @Override
                        public void onLoadBusiness(int level, String areaCode) {
                            // The fetched businesses reach the popup through getBusinessList's
                            // success path, not through this callback.
                            getBusinessList(areaCode);
                        }
                    });
        }
        // Without loaded areas there is nothing to list, so the popup is not shown.
        if (areaListBean == null) {
            return;
        }
        mSelectCarBusinessPopWindow.show(activity.getWindow().getDecorView());
        // Every show restarts the drill-down at level 0 with the top-level areas.
        mSelectCarBusinessPopWindow.updateListData(areaListBean.getData(), 0);
    }

    @Override
    public void getBusinessList(String areaCode) {
        if (getView() == null)
            return;
        // Requests businesses for the area code. On success it replaces the cached list, refreshes
        // any open popup and reports a BusinessListBean to the view; on failure it reports the
        // error message.
        addDisposable(RetrofitUtil.Api()
                .getDealer(areaCode)
                .compose(ResponseDataTransformer.transformHttp())
                .subscribe(new Consumer<HttpData<List<BusinessItemBean>>>() {
                    @Override
                    public void accept(HttpData<List<BusinessItemBean>> result) throws Exception {
                        // The view may have detached while the request was in flight, so it is
                        // checked again before use.
                        if (getView() == null)
                            return;
                        // Clearing before addAll keeps popup positions aligned with this response
                        // only.
                        businessItemBeanArraylist.clear();
                        businessItemBeanArraylist.addAll(result.getData());
                        if(mSelectCarBusinessPopWindow!=null) {
                            // The popup is refreshed at level 0 whatever level it was showing.
                            mSelectCarBusinessPopWindow.updateListData(businessItemBeanArraylist, 0);
                        }
                        getView().Success(new BusinessListBean(result.getData()));
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        if (getView() == null)
                            return;
                        // Only the throwable's message is passed on, and that message may be null.
                        getView().Fail(throwable.getMessage());
                    }
                }));

    }

    @Override
    public void getAreaList() {
        if (getView() == null)
            return;
        // On a cache hit the view gets the same object with no request. A failed fetch leaves the
        // cache null, so the next call tries again.
        if (areaListBean != null) {
            getView().Success(areaListBean);
            return;
        }
        addDisposable(RetrofitUtil.Api()
                .getAreaList()
                .compose(ResponseDataTransformer.transformHttp())
                .subscribe(new Consumer<HttpData<List<AreaItemBean>>>() {
                    @Override
                    public void accept(HttpData<List<AreaItemBean>> result) throws Exception {
                        if (getView() == null)
                            return;
                        // Setting the cache here is what lets showSelectCity and
                        // showSelectBusiness work later.
                        areaListBean = new AreaListBean(result.getData());
                        getView().Success(areaListBean);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        if (getView() == null)
                            return;
                        getView().Fail(throwable.getMessage());
                    }
                }));
    }
}
