/*
 * View contract that adds one callback receiving an address string.
 */
package com.solbetro.exeedlife.mine.interfaces;

import com.solbetro.exeedlife.Base.view.IView;

public interface IWebVIewView extends IView {

    void ResultAddress(String address);
}
