/*
 * Presenter contract with two list calls, each taking a map of string keys to Object values.
 */
package com.solbetro.exeedlife.mine.interfaces;

import java.util.Map;

public interface IMyPublishPresenter {
    void getMyPublishList(Map<String,Object> stringMap);
    void getLikeList(Map<String,Object> stringMap);
}
