/*
 * Presenter contract with one call that takes a method name string.
 */
package com.solbetro.exeedlife.mine.interfaces;

public interface IOrderListTablePresenter {

    void DictListType(String methodName);

}
