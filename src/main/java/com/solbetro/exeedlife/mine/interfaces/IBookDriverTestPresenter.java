/*
 * Presenter contract with one call that takes an int page number and an int state.
 */
package com.solbetro.exeedlife.mine.interfaces;

public interface IBookDriverTestPresenter {
    void getTestDrive(int pageNum, int state);

}
