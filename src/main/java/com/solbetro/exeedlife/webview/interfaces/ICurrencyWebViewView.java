/*
 * View contract for the web view screen, adding nothing beyond IView.
 */
package com.solbetro.exeedlife.webview.interfaces;

import com.solbetro.exeedlife.Base.view.IView;

public interface ICurrencyWebViewView extends IView {
}
