/*
 * Contract for the web view presenter. It declares no methods.
 */
package com.solbetro.exeedlife.webview.interfaces;

public interface ICurrencyWebViewPresenter {
}
