/*
 * Holds the view a presenter drives and a CompositeDisposable that collects its RxJava
 * subscriptions. Calls run attach, then any number of addDisposable, then detach, which disposes
 * every collected subscription before dropping the view. getView returns null before attach and
 * after detach.
 */
package com.solbetro.exeedlife.Base.presenter;

import com.solbetro.exeedlife.Base.view.IView;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

public class BasePresenter<V extends IView> {
    private V mView;                                        //View
    private CompositeDisposable mCompositeDisposable;       //管理订阅


    /**
     * 向Presenter中注入View
     */
    public void attach(V view) {
        this.mView = view;
    }

    /**
     * 销毁Presenter中的View
     */
    public void detach() {
        unDisposable();
        mView = null;
    }


    public V getView() {
        return mView;
    }


    /**
     * 管理Disposable
     */
    public void addDisposable(Disposable disposable) {
        // A disposed CompositeDisposable disposes anything added to it at once, so a new one is
        // made after unDisposable and the presenter can be attached again.
        if (mCompositeDisposable == null || mCompositeDisposable.isDisposed()) {
            mCompositeDisposable = new CompositeDisposable();
        }
        mCompositeDisposable.add(disposable);
    }


    /**
     * 取消订阅
     */
    public void unDisposable() {
        if (mCompositeDisposable != null) {
            mCompositeDisposable.dispose();
        }
    }
}
