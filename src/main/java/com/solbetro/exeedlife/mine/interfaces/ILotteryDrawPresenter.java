/*
 * Presenter contract that declares no methods.
 */
package com.solbetro.exeedlife.mine.interfaces;

public interface ILotteryDrawPresenter {


}
