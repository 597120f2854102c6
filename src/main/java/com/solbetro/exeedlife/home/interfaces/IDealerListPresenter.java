/*
 * Contract for requesting the dealer list; parameter values are Objects, not strings.
 */
package com.solbetro.exeedlife.home.interfaces;

import java.util.Map;

public interface IDealerListPresenter {
    void getDealerList(Map<String, Object> params);
}
