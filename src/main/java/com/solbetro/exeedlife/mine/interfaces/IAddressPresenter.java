/*
 * Presenter contract with a single call, addressAll, that takes no arguments and returns nothing.
 */
package com.solbetro.exeedlife.mine.interfaces;

public interface IAddressPresenter {

    void addressAll();
}
