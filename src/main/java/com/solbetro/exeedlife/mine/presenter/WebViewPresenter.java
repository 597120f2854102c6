/*
 * Binds the web view screen's presenter contract to the shared base presenter; getAddressList
 * returns without doing any work.
 */
package com.solbetro.exeedlife.mine.presenter;

import com.solbetro.exeedlife.Base.presenter.BasePresenter;
import com.solbetro.exeedlife.mine.interfaces.IWebVIewView;
import com.solbetro.exeedlife.mine.interfaces.IWebViewPresenter;

public class WebViewPresenter extends BasePresenter<IWebVIewView> implements IWebViewPresenter {
    @Override
    public void getAddressList() {

    }
}
