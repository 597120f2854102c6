/*
 * Contract for requesting one detail record using a string parameter map.
 */
package com.solbetro.exeedlife.home.interfaces;

import java.util.Map;

public interface IChoiceAnswerPresenter {
    void getDetailInfo(Map<String, String> params);
}
