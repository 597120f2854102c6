/*
 * View callbacks extending IView: Result and Fail each receive a single string.
 */
package com.solbetro.exeedlife.mine.interfaces;

import com.solbetro.exeedlife.Base.view.IView;

public interface IFeedbackView extends IView {
    void Result(String msg);

    void Fail(String msg);
}
