/*
 * Requests info, exits a club and applies to join, each from a string parameter map.
 */
package com.solbetro.exeedlife.home.interfaces;

import java.util.Map;

public interface IStarShareListPresenter {
    void getInfo(Map<String, String> params);

    void exitClub(Map<String, String> params);

    void applyJoin(Map<String, String> params);
}
