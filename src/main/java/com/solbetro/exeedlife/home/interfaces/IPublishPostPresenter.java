/*
 * Uploads an image given a path string, publishes a post, and loads topic, plate and mine-club
 * lists from string maps.
 */
package com.solbetro.exeedlife.home.interfaces;

import java.util.Map;

public interface IPublishPostPresenter {

    void uploadImage(String path);

    void PublishPost(Map<String, String> params);

    void getTopic(Map<String, String> params);

    void getPlate(Map<String, String> params);

    void getMineClub(Map<String, String> params);
}
