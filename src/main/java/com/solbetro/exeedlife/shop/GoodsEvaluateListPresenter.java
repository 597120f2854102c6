/*
 * Sends the comment-list, star and unstar requests for GoodsEvaluateListActivity through the
 * shared Retrofit API and delivers each result or error back through the view interface. Each
 * request is composed with ResponseDataTransformer.transformHttp() and subscribed with one success
 * consumer and one error consumer. The subscription is registered through addDisposable. Every
 * failure goes to the view's single Fail method with the throwable's message. The view tells star
 * failures apart from list failures using its own state.
 */
package com.solbetro.exeedlife.shop;

import com.solbetro.exeedlife.Base.bean.PageInfo;
import com.solbetro.exeedlife.Base.presenter.BasePresenter;
import com.solbetro.exeedlife.http.ResponseDataTransformer;
import com.solbetro.exeedlife.http.RetrofitUtil;
import com.solbetro.exeedlife.http.bean.HttpData;
import com.solbetro.exeedlife.shop.bean.CommodityCommentInfos;
import com.solbetro.exeedlife.shop.interfaces.IGoodsEvaluateListPresenter;
import com.solbetro.exeedlife.shop.interfaces.IGoodsEvaluateListView;

import io.reactivex.functions.Consumer;

import java.util.HashMap;
import java.util.Map;

public class GoodsEvaluateListPresenter extends BasePresenter<IGoodsEvaluateListView> implements IGoodsEvaluateListPresenter {
    @Override
    public void goodsCommentList(int pageNo, String pageSize, String commodityId, String state) {
        // Nothing is sent without an attached view.
        if (getView() == null) {
            return;
        }
        // The loading dialog is shown only for page 1, which covers the first load, a refresh, a
        // tab switch and the star reload. Load-more pages rely on the refresh layout's own
        // indicator.
        if (pageNo == 1) {
            getView().onDataLoading();
        }
        // The page number goes as an int and the page size as a string. The activity passes "20",
        // or a multiple of 20 for a star reload.
        addDisposable(RetrofitUtil.Api().goodsCommentList(pageNo, pageSize, commodityId, state)
                .compose(ResponseDataTransformer.transformHttp())
                .subscribe(new Consumer<HttpData<PageInfo<CommodityCommentInfos>>>() {
                               @Override
                               public void accept(HttpData<PageInfo<CommodityCommentInfos>> pageInfoHttpData) throws Exception {
                                   // Checked again because the response arrives later, and the
                                   // view may be gone by then.
                                   if (getView() == null) {
                                       return;
                                   }
                                   // Only the list inside the page wrapper is passed on; the view
                                   // works out paging from pageNo and the list size.
                                   getView().ResultGoodsCommentList(pageInfoHttpData.getData().getList());
                               }
                           }, new Consumer<Throwable>() {
                               @Override
                               public void accept(Throwable throwable) throws Exception {
                                   if (getView() == null) {
                                       return;
                                   }
                                   // List errors share Fail with the star requests. The activity
                                   // uses its own loading and starPending flags to decide whether
                                   // to step back a page or keep the list.
                                   getView().Fail(throwable.getMessage());
                               }
                           }
                ));
    }

    @Override
    public void commentStar(String id) {
        if (getView() == null) {
            return;
        }
        // Unlike list paging, a star request always shows the loading dialog. The activity's
        // result handler hides it again.
        getView().onDataLoading();
        Map<String, String> params = new HashMap<>();
        // The comment id is the only form field sent.
        params.put("id", id);
        addDisposable(RetrofitUtil.Api().commentStar(params)
                .compose(ResponseDataTransformer.transformHttp())
                .subscribe(new Consumer<HttpData<String>>() {
                               @Override
                               public void accept(HttpData<String> stringHttpData) throws Exception {
                                   if (getView() == null) {
                                       return;
                                   }
                                   // Only the server's message is passed on. The activity then
                                   // reloads the list instead of patching the one item.
                                   getView().ResultCommentStar(stringHttpData.getMessage());
                               }
                           }, new Consumer<Throwable>() {
                               @Override
                               public void accept(Throwable throwable) throws Exception {
                                   if (getView() == null) {
                                       return;
                                   }
                                   getView().Fail(throwable.getMessage());
                               }
                           }
                ));
    }

    @Override
    public void cancelStar(String id) {
        if (getView() == null) {
            return;
        }
        // Same flow as commentStar, but posts to the unstar endpoint and reports through
        // ResultCancelStar.
        getView().onDataLoading();
        Map<String, String> params = new HashMap<>();
        params.put("id", id);
        addDisposable(RetrofitUtil.Api().cancelStar(params)
                .compose(ResponseDataTransformer.transformHttp())
                .subscribe(new Consumer<HttpData<String>>() {
                               @Override
                               public void accept(HttpData<String> stringHttpData) throws Exception {
                                   if (getView() == null) {
                                       return;
                                   }
                                   getView().ResultCancelStar(stringHttpData.getMessage());
                               }
                           }, new Consumer<Throwable>() {
                               @Override
                               public void accept(Throwable throwable) throws Exception {
                                   if (getView() == null) {
                                       return;
                                   }
                                   // Goes to the same Fail path as the other requests. The
                                   // activity keeps the list because its starPending flag is still
                                   // set.
                                   getView().Fail(throwable.getMessage());
                               }
                           }
                ));
    }
}
