/*
 * Contract for loading a dynamic list and posting a like, both from string maps.
 */
package com.solbetro.exeedlife.home.interfaces;

import java.util.Map;

public interface IHomeSearchFragmentPresenter {

    void getDynamicList(Map<String, String> params);

    void setLike(Map<String, String> params);
}
