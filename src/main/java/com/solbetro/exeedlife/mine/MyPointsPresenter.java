/*
 * Presenter for the points screen; it adds nothing to BasePresenter and defines no methods of its
 * own.
 */
package com.solbetro.exeedlife.mine;

import com.solbetro.exeedlife.Base.presenter.BasePresenter;
import com.solbetro.exeedlife.mine.interfaces.IMyPointsPresenter;
import com.solbetro.exeedlife.mine.interfaces.IMyPointsView;

public class MyPointsPresenter extends BasePresenter<IMyPointsView> implements IMyPointsPresenter {
}
