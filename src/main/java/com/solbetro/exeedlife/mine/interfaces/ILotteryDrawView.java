/*
 * View contract that adds no methods to IView.
 */
package com.solbetro.exeedlife.mine.interfaces;

import com.solbetro.exeedlife.Base.view.IView;

public interface ILotteryDrawView extends IView {
}
