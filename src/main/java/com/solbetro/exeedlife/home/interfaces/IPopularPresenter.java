/*
 * Requests popular information without parameters, and dynamic lists and likes from string maps.
 */
package com.solbetro.exeedlife.home.interfaces;

import java.util.Map;

public interface IPopularPresenter {

    void getPopularInfo();

    void getDynamicList(Map<String, String> params);

    void setLike(Map<String, String> params);

}
