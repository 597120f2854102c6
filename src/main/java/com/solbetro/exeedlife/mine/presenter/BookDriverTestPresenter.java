/*
 * Loads one page of the user's booked test drives for the view. getTestDrive reports loading,
 * sends the paged request through RetrofitUtil and unwraps it with
 * ResponseDataTransformer.transformHttp. On success it wraps the PageInfo in a PageObjectBean for
 * Success; on error it passes the message to Fail. The subscription is handed to addDisposable,
 * and each callback checks getView again because the view may be gone by the time the response
 * arrives.
 */
package com.solbetro.exeedlife.mine.presenter;

import com.solbetro.exeedlife.Base.bean.PageInfo;
import com.solbetro.exeedlife.Base.presenter.BasePresenter;
import com.solbetro.exeedlife.carowner.bean.PageObjectBean;
import com.solbetro.exeedlife.http.ResponseDataTransformer;
import com.solbetro.exeedlife.http.RetrofitUtil;
import com.solbetro.exeedlife.http.bean.HttpData;
import com.solbetro.exeedlife.mine.bean.BookDriveItem;
import com.solbetro.exeedlife.mine.interfaces.IBookDriverTestPresenter;
import com.solbetro.exeedlife.mine.interfaces.IBookDriverTestView;

import io.reactivex.functions.Consumer;

/**
 * @描述 我的订单预定试驾
 */

public class BookDriverTestPresenter extends BasePresenter<IBookDriverTestView> implements IBookDriverTestPresenter {

    @Override
    public void getTestDrive(int pageNum, int pageSize) {
        // Returning here means no loading state is shown and no request is sent while no view is
        // attached.
        if (getView() == null)
            return;
        //数据加载中
        getView().onDataLoading();
        //添加网络请求回调
        addDisposable(
                RetrofitUtil
                        .Api()
                        .getTestDrive(pageNum, pageSize)
                        .compose(ResponseDataTransformer
                                .transformHttp())
                        .subscribe(new Consumer<HttpData<PageInfo<BookDriveItem>>>() {
                            @Override
                            public void accept(HttpData<PageInfo<BookDriveItem>> testDriveHttpData) throws Exception {
                                if (getView() == null)
                                    return;
                                // Only the response's data field reaches the view; the page number
                                // and size come from whatever PageInfo the server filled.
                                getView().Success(new PageObjectBean(testDriveHttpData.getData()));
                            }
                        }, new Consumer<Throwable>() {
                            @Override
                            public void accept(Throwable throwable) throws Exception {
                                if (getView() == null)
                                    return;
                                // 处理相应错误

                                getView().Fail(throwable.getMessage());
                            }
                        }));
    }

}
