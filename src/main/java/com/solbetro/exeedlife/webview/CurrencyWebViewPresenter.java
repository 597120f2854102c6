/*
 * Presenter for the web view screen. It declares no members of its own, so all behavior comes from
 * BasePresenter.
 */
package com.solbetro.exeedlife.webview;

import com.solbetro.exeedlife.Base.presenter.BasePresenter;
import com.solbetro.exeedlife.webview.interfaces.ICurrencyWebViewPresenter;
import com.solbetro.exeedlife.webview.interfaces.ICurrencyWebViewView;

public class CurrencyWebViewPresenter extends BasePresenter<ICurrencyWebViewView>  implements ICurrencyWebViewPresenter{
}
