/*
 * Presenter contract with one call that takes a content string and returns nothing.
 */
package com.solbetro.exeedlife.mine.interfaces;

public interface IFeedbackPresenter {

    void submitFeedback(String content);
}
