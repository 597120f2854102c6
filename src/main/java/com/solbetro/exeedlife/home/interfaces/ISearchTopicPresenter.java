/*
 * Contract for requesting topics using a string parameter map.
 */
package com.solbetro.exeedlife.home.interfaces;

import java.util.Map;

public interface ISearchTopicPresenter {
    void getTopic(Map<String, String> params);

}
