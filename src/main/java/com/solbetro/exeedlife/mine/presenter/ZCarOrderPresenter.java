/*
 * Serves the screen that lists the user's vehicle orders, and opens a WeChat mini program.
 * getZCarOrderList reads the saved user profile for its phone number and requests one page
 * filtered by status and mobile. It sends a PageObjectBean to Success or the error text to Fail,
 * and passes the subscription to addDisposable. jumpToMiniProgram builds a launch request for the
 * release build of the mini program at a fixed order-list path and sends it through the WeChat
 * API.
 */
package com.solbetro.exeedlife.mine.presenter;

import android.content.Context;

import com.solbetro.exeedlife.Base.bean.PageInfo;
import com.solbetro.exeedlife.Base.presenter.BasePresenter;
import com.solbetro.exeedlife.carowner.bean.PageObjectBean;
import com.solbetro.exeedlife.http.ResponseDataTransformer;
import com.solbetro.exeedlife.http.RetrofitUtil;
import com.solbetro.exeedlife.http.bean.HttpData;
import com.solbetro.exeedlife.login.bean.UserBean;
import com.solbetro.exeedlife.mine.bean.ZCarOrderItemBean;
import com.solbetro.exeedlife.mine.interfaces.IZCarOrderPresenter;
import com.solbetro.exeedlife.mine.interfaces.IZCarView;
import com.solbetro.exeedlife.utils.SharedPreferencesUtils;
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import io.reactivex.functions.Consumer;

public class ZCarOrderPresenter extends BasePresenter<IZCarView> implements IZCarOrderPresenter {

    @Override
    public void getZCarOrderList(int pageNum, int pageSize, int offLineOrderStatus, String mobile) {
        if (getView() == null) return;
        // The loading state is shown before the profile read and the request, so the view waits
        // for either Success or Fail.
        getView().onDataLoading();
        // 获取用户手机号
        UserBean userBean = SharedPreferencesUtils.getInstance().getObject("user_profile", UserBean.class);

        addDisposable(
                RetrofitUtil
                        .Api()
                        .getZCarOrderList(pageNum, pageSize, userBean.getPhone(), mobile, offLineOrderStatus)
                        .compose(ResponseDataTransformer.transformHttp())
                        .subscribe(new Consumer<HttpData<PageInfo<ZCarOrderItemBean>>>() {
                            @Override
                            public void accept(HttpData<PageInfo<ZCarOrderItemBean>> pageInfoHttpData) throws Exception {

                                if (getView() == null) return;

                                getView().Success(new PageObjectBean(pageInfoHttpData.getData()));
                            }
                        }, new Consumer<Throwable>() {
                            @Override
                            public void accept(Throwable throwable) throws Exception {

                                // The view may have detached while the request was in flight, so
                                // the error is dropped in that case.
                                if (getView() == null) return;

                                getView().Fail(throwable.getMessage());
                            }
                        })
        );
    }

    @Override
    public void jumpToMiniProgram(Context context, String url) {
        // A new IWXAPI is created from the given context on each call; nothing is kept between
        // jumps.
        IWXAPI api = WXAPIFactory.createWXAPI(context, "YOUR_WX_APP_ID");
        WXLaunchMiniProgram.Req req = new WXLaunchMiniProgram.Req();
        req.userName = "YOUR_MINI_PROGRAM_ORIGINAL_ID"; // 填小程序原始id
        req.path = "pages/daingOrder/orderList/orderList";                  //拉起小程序页面的可带参路径，不填默认拉起小程序首页
        // The release type opens the published mini program; the comment's other choices are the
        // development and trial builds.
        req.miniprogramType = WXLaunchMiniProgram.Req.MINIPTOGRAM_TYPE_RELEASE;// 可选打开 开发版，体验版和正式版

        api.sendReq(req);
    }

    @Override
    public void jumpToPay(Context context, ZCarOrderItemBean zCarOrderItemBean) {
    }

}
