/*
 * Presenter contract with one call that takes no arguments and returns nothing.
 */
package com.solbetro.exeedlife.mine.interfaces;

public interface IWebViewPresenter {
    /**
     * 获取最后一条地址
     */
    void getAddressList();
}
