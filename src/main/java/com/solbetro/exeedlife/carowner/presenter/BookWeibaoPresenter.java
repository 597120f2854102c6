/*
 * Runs the car-owner maintenance-booking screen: it sends booking, cancel, detail, list, dealer,
 * area and owner-authentication requests and drives two pickers whose choices go back to the view.
 * Each request is built from RetrofitUtil.Api(), passed through
 * ResponseDataTransformer.transformHttp(), and subscribed with one consumer for success and one
 * for failure; the subscription is handed to addDisposable. Success goes to the view's Success
 * with a result type per request, and failure goes to Fail with the throwable's message. The
 * service picker and its list are built once and kept, while the time picker is rebuilt on every
 * call.
 */
package com.solbetro.exeedlife.carowner.presenter;

import android.content.Context;

import com.solbetro.exeedlife.Base.bean.PageInfo;
import com.solbetro.exeedlife.Base.presenter.BasePresenter;
import com.solbetro.exeedlife.carowner.bean.AreaItemBean;
import com.solbetro.exeedlife.carowner.bean.AreaListBean;
import com.solbetro.exeedlife.carowner.bean.BusinessItemBean;
import com.solbetro.exeedlife.carowner.bean.BusinessListBean;
import com.solbetro.exeedlife.carowner.bean.CarOwnerAuthInfoBean;
import com.solbetro.exeedlife.carowner.bean.PageObjectBean;
import com.solbetro.exeedlife.carowner.bean.WeibaoBookAddResultBean;
import com.solbetro.exeedlife.carowner.bean.WeibaoBookCancelResultBean;
import com.solbetro.exeedlife.carowner.bean.WeibaoBookDetailResultBean;
import com.solbetro.exeedlife.carowner.bean.WeibaoBookItemBean;
import com.solbetro.exeedlife.carowner.bean.WeibaoServiceItemBean;
import com.solbetro.exeedlife.carowner.interfaces.ICarBookPresenter;
import com.solbetro.exeedlife.carowner.interfaces.ICarBookView;
import com.solbetro.exeedlife.http.ResponseDataTransformer;
import com.solbetro.exeedlife.http.RetrofitUtil;
import com.solbetro.exeedlife.http.bean.HttpData;
import com.solbetro.exeedlife.login.bean.NoLoginBean;
import com.solbetro.exeedlife.login.bean.UserBean;
import com.solbetro.exeedlife.utils.SharedPreferencesUtils;
import com.solbetro.exeedlife.utils.TimeUtils;
import com.solbetro.exeedlife.utils.ToastUtils;

import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.TreeMap;

import org.jaaksi.pickerview.dataset.OptionDataSet;
import org.jaaksi.pickerview.picker.OptionPicker;
import org.jaaksi.pickerview.picker.TimePicker;

public class BookWeibaoPresenter extends BasePresenter<ICarBookView> implements ICarBookPresenter {

    /**
     * Holds the same three labels that showServicePicker puts into serviceItemBeanList.
     */
    private String[] serviceArray = {"首次保养", "定期保养", "车辆维修"};
    /**
     * Created on the first showServicePicker call and reused afterwards, so later calls keep the
     * context and listener of that first call.
     */
    private OptionPicker bookServicePicker;
    /**
     * Replaced by a new picker on every showTimePicker call.
     */
    private TimePicker bookTimePicker;
    /**
     * Cleared and refilled only while bookServicePicker is still null, so the three entries are
     * never added twice.
     */
    private List<WeibaoServiceItemBean> serviceItemBeanList=new ArrayList<>();

    @Override
    public void createNewBookWeibao(TreeMap<String, Object> createMap) {
        if(getView()==null) return;
        getView().onDataLoading();
        addDisposable(RetrofitUtil.Api().addMaintenanceDetail(createMap)
                .compose(ResponseDataTransformer.transformHttp())
                .subscribe(new Consumer<HttpData<WeibaoBookAddResultBean>>() {
                    @Override
                    public void accept(HttpData<WeibaoBookAddResultBean> data) throws Exception {
                        // The view can detach while a request is in flight, so the callback drops
                        // the result instead of calling into a missing view.
                        if(getView()==null) return;
                        getView().Success(new WeibaoBookAddResultBean(data.getMessage(),data.getCode()));
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        if(getView()==null) return;
                        getView().Fail(throwable.getMessage());
                    }
                }));
    }

    @Override
    public void sendCode(String phone) {
        if(getView()==null) return;
        getView().onDataLoading();
        addDisposable(RetrofitUtil.Api().sendCode(phone)
                .compose(ResponseDataTransformer.<String>transformHttp())
                .subscribe(new Consumer<HttpData<String>>() {
                    @Override
                    public void accept(HttpData<String> data) throws Exception {
                        if(getView()==null) return;
                        // The server's message ("验证码已发送") reaches the view as a String.
                        getView().Success(data.getMessage());
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        if(getView()==null) return;
                        getView().Fail(throwable.getMessage());
                    }
                }));
    }

    @Override
    public void cancelBookWeibao(String maintenanceId) {
        if(getView()==null) return;
        getView().onDataLoading();
        addDisposable(RetrofitUtil.Api().cancelMaintenanceDetail(maintenanceId)
                .compose(ResponseDataTransformer.transformHttp())
                .subscribe(new Consumer<HttpData<WeibaoBookCancelResultBean>>() {
                    @Override
                    public void accept(HttpData<WeibaoBookCancelResultBean> data) throws Exception {
                        if(getView()==null) return;
                        getView().Success(new WeibaoBookCancelResultBean(data.getMessage(),data.getCode()));
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        if(getView()==null) return;
                        getView().Fail(throwable.getMessage());
                    }
                }));
    }

    @Override
    public void getBookWeibaoDetail(String maintenanceId) {
       if(getView()==null) return;
        getView().onDataLoading();
        addDisposable(RetrofitUtil.Api().getMaintenanceDetail(maintenanceId)
                .compose(ResponseDataTransformer.transformHttp())
                .subscribe(new Consumer<HttpData<WeibaoBookDetailResultBean>>() {
                    @Override
                    public void accept(HttpData<WeibaoBookDetailResultBean> data) throws Exception {
                        if(getView()==null) return;
                        getView().Success(data.getData());
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        if(getView()==null) return;
                        getView().Fail(throwable.getMessage());
                    }
                }));
    }

    @Override
    public void getBookWeibaoList(int pageNumr, int pageSize, String userPhone) {
        if(getView()==null) return;
        getView().onDataLoading();
        addDisposable(RetrofitUtil.Api().getMaintenanceList(pageNumr,pageSize,userPhone)
                        .compose(ResponseDataTransformer.transformHttp())
        .subscribe(new Consumer<HttpData<PageInfo<WeibaoBookItemBean>>>() {
            @Override
            public void accept(HttpData<PageInfo<WeibaoBookItemBean>> httpData) throws Exception {
                if(getView()==null) return;
                getView().Success(new PageObjectBean<>(httpData.getData()));
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {
                if(getView()==null) return;
                getView().Fail(throwable.getMessage());
            }
        }));
    }

    @Override
    public void showTimePicker(Context context) {
        if(getView()==null) return;
        Calendar now = Calendar.getInstance();
        // The start is rounded to the next whole hour, for example 14:37:20 becomes 15:00:00.
        // Milliseconds are not reset.
        now.add(Calendar.HOUR,1);
        now.set(Calendar.MINUTE,0);
        now.set(Calendar.SECOND,0);

        // The picker opens at this instant and allows up to ten days later: 10*24*3600*1000 =
        // 864,000,000 ms, which fits in int before it is added to the long.
        long currentTime=now.getTime().getTime();
        // 15: year, month, day and hour columns
        bookTimePicker = new TimePicker.Builder(context, 15, new TimePicker.OnTimeSelectListener() {
            @Override
            public void onTimeSelect(TimePicker picker, Date date) {
                Calendar now = Calendar.getInstance();
                now.setTime(date);
                int hour = now.get(Calendar.HOUR_OF_DAY);
                // HOUR_OF_DAY runs 0 to 23 and hours 9 through 16 are accepted. An hour of 8 or 17
                // only shows the toast, and the view's date stays as it was.
                if(hour<9||hour>16){
                    ToastUtils.showToast(context,"预约时间：9：00～16：00");
                }else{
                    // The view receives the chosen time as text, for example "2024-05-03 10:00:00"
                    // for 10 a.m.
                    getView().updateSelectDate(TimeUtils.formateTime(date.getTime(),"yyyy-MM-dd HH:mm:ss"));
                }
            }
        }).setSelectedDate(currentTime).setRangDate(currentTime,currentTime+10*24*3600*1000).create();
        bookTimePicker.show();
    }

    @Override
    public void showServicePicker(Context context) {
        // Only a missing view stops the call. After that the picker is either built or reused, and
        // then shown.
        if(getView()==null) return;
        if(bookServicePicker==null){
            serviceItemBeanList.clear();
            serviceItemBeanList.add(new WeibaoServiceItemBean("首次保养",1));
            serviceItemBeanList.add(new WeibaoServiceItemBean("定期保养",2));
            serviceItemBeanList.add(new WeibaoServiceItemBean("车辆维修",3));

            // single option group
            bookServicePicker = new OptionPicker.Builder(context, 1, new OptionPicker.OnOptionSelectListener() {
                @Override
                public void onOptionSelect(OptionPicker picker, int[] selectedGroups, OptionDataSet optionDataSet[]) {
                    // Group 0 is the only group. Its value string is parsed as an Integer and
                    // passed with its label text, so a value that is not numeric would throw here.
                    getView().updateSelectService(Integer.valueOf(optionDataSet[0].getValue()),optionDataSet[0].getCharSequence().toString());
                }
            }).create();
            // Data is attached after create() and only once, because the list does not change
            // between calls.
            bookServicePicker.setData(serviceItemBeanList);
        }
        bookServicePicker.show();
    }

    @Override
    public void getCurrentUserInfo() {
        UserBean currentUser = SharedPreferencesUtils.getInstance().getObject("user_profile", UserBean.class);
        if(currentUser!=null){
            getView().Success(currentUser);
        }else{
            getView().Success(new NoLoginBean());
        }
    }

    @Override
    public void getBusinessList(String keyWord) {
        if(getView()==null) return;
        addDisposable(RetrofitUtil.Api().getDealer(keyWord)
                .compose(ResponseDataTransformer.transformHttp())
                .subscribe(new Consumer<HttpData<List<BusinessItemBean>>>() {
                    @Override
                    public void accept(HttpData<List<BusinessItemBean>> data) throws Exception {
                        if(getView()==null) return;
                        getView().Success(new BusinessListBean(data.getData()));
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        if(getView()==null) return;
                        getView().Fail(throwable.getMessage());
                    }
                }));
    }

    @Override
    public void getAreaList() {
        if(getView()==null) return;
        addDisposable(RetrofitUtil.Api().getAreaList()
                .compose(ResponseDataTransformer.transformHttp())
                .subscribe(new Consumer<HttpData<List<AreaItemBean>>>() {
                    @Override
                    public void accept(HttpData<List<AreaItemBean>> data) throws Exception {
                        if(getView()==null) return;
                        getView().Success(new AreaListBean(data.getData()));
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        if(getView()==null) return;
                        getView().Fail(throwable.getMessage());
                    }
                }));
    }

    @Override
    public void getCarOwnerOauth() {
        if(getView()==null) return;
        getView().onDataLoading();
        // The phone for the authentication lookup comes from the same stored profile that
        // getCurrentUserInfo reads.
        UserBean user = SharedPreferencesUtils.getInstance().getObject("user_profile", UserBean.class);
        addDisposable(RetrofitUtil.Api().getAttestation(user.getPhone())
                .compose(ResponseDataTransformer.transformHttp())
                .subscribe(new Consumer<HttpData<CarOwnerAuthInfoBean>>() {
                    @Override
                    public void accept(HttpData<CarOwnerAuthInfoBean> data) throws Exception {
                        if(getView()==null) return;
                        getView().Success(data.getData());
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        if(getView()==null) return;
                        getView().Fail(throwable.getMessage());
                    }
                }));
    }
}
