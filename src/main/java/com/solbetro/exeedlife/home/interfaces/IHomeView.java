/*
 * Home view contract that adds no methods beyond those IView declares.
 */
package com.solbetro.exeedlife.home.interfaces;

import com.solbetro.exeedlife.Base.view.IView;

public interface IHomeView extends IView {
}
