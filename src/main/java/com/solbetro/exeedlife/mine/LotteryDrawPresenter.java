/*
 * Presenter for the lottery draw screen. It inherits everything from BasePresenter and declares no
 * members of its own.
 */
package com.solbetro.exeedlife.mine;

import com.solbetro.exeedlife.Base.presenter.BasePresenter;
import com.solbetro.exeedlife.mine.interfaces.ILotteryDrawPresenter;
import com.solbetro.exeedlife.mine.interfaces.ILotteryDrawView;

public class LotteryDrawPresenter extends BasePresenter<ILotteryDrawView> implements ILotteryDrawPresenter {
}
