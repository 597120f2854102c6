/*
 * Minimal view contract that presenters call: show a toast, signal data loading.
 */
package com.solbetro.exeedlife.Base.view;

public interface IView {

    void showToast(String msg);

    void onDataLoading();

}
