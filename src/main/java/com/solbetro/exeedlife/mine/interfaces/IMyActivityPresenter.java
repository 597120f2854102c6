/*
 * Presenter contract with one list call that takes a map of string keys to Object values.
 */
package com.solbetro.exeedlife.mine.interfaces;

import java.util.Map;

public interface IMyActivityPresenter {
    void getMyActivityList(Map<String,Object> stringMap);
}
