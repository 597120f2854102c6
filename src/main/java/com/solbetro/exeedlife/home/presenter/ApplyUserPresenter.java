/*
 * Loads two kinds of user list, applicants through applyUserList and club members through
 * clubMember, passing each caller's map to the API and reporting back to the attached view. Both
 * methods follow one sequence: stop if no view is attached, signal loading, start the request,
 * register its subscription with the base presenter, then deliver the payload or the error
 * message. Both feed the same getUsersInfo callback, so the view cannot tell the two results apart
 * by callback.
 */
package com.solbetro.exeedlife.home.presenter;

import com.solbetro.exeedlife.Base.presenter.BasePresenter;
import com.solbetro.exeedlife.home.interfaces.IApplyUserPresenter;
import com.solbetro.exeedlife.home.interfaces.IApplyUserView;
import com.solbetro.exeedlife.http.ResponseDataTransformer;
import com.solbetro.exeedlife.http.RetrofitUtil;

import java.util.Map;

public class ApplyUserPresenter extends BasePresenter<IApplyUserView> implements IApplyUserPresenter {

    /**
     * 活动/实车/体验Club 申请用户
     *
     * @param map
     */
    @Override
    public void getApplyUserInfo(Map<String, String> map) {
        // Without a view there is nobody to show loading or results, so no request is made.
        if (getView() == null) {
            return;
        }

        getView().onDataLoading();

        addDisposable(
                RetrofitUtil.Api().applyUserList(map)
                        .compose(ResponseDataTransformer.transformHttp())
                        .subscribe(data -> {
                            // The view may have detached while the request was running, so the
                            // check is repeated before delivering data.
                            if (getView() == null) {
                                return;
                            }
                            getView().getUsersInfo(data.getData());
                        }, (e) -> {
                            if (getView() == null) {
                                return;
                            }
                            getView().Fail(e.getMessage());
                        })
        );
    }

    @Override
    public void getClubMemberInfo(Map<String, String> map) {
        if (getView() == null) {
            return;
        }

        getView().onDataLoading();

        addDisposable(
                RetrofitUtil.Api().clubMember(map)
                        .compose(ResponseDataTransformer.transformHttp())
                        .subscribe(data -> {
                            if (getView() == null) {
                                return;
                            }
                            getView().getUsersInfo(data.getData());
                        }, (e) -> {
                            if (getView() == null) {
                                return;
                            }
                            getView().Fail(e.getMessage());
                        })
        );
    }
}
