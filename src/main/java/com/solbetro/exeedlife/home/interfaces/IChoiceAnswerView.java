/*
 * Receives the AnswerModel detail result, or a message string when the request fails.
 */
package com.solbetro.exeedlife.home.interfaces;

import com.solbetro.exeedlife.Base.view.IView;
import com.solbetro.exeedlife.home.model.AnswerModel;

public interface IChoiceAnswerView extends IView {
    void getDetailInfo(AnswerModel answerModel);

    void Fail(String msg);
}
