/*
 * Car screen view contract that adds nothing to IView.
 */
package com.solbetro.exeedlife.car.interfaces;

import com.solbetro.exeedlife.Base.view.IView;

public interface ICarView extends IView {
}
