/*
 * Presenter for the car screen that adds nothing to BasePresenter except typing its view as
 * ICarView.
 */
package com.solbetro.exeedlife.car;

import com.solbetro.exeedlife.Base.presenter.BasePresenter;
import com.solbetro.exeedlife.car.interfaces.ICarPresenter;
import com.solbetro.exeedlife.car.interfaces.ICarView;

public class CarPresenter extends BasePresenter<ICarView> implements ICarPresenter{
}
