/*
 * Presenter contract for the car owner screen: starting and stopping location, loading the home
 * menu and current user info, querying and creating owner authentication, contacting a business by
 * phone, requesting location permission through a fragment, and opening a mini program.
 */
package com.solbetro.exeedlife.carowner.interfaces;

import android.content.Context;

import androidx.fragment.app.Fragment;

import java.util.TreeMap;

public interface ICarOwnerPresenter {
    void startLocation(Context context);

    void stopLocation();

    void getHomeMenuList();

    //获取车主权益认证
    void getCarOwnerOauth();

    /**
     * The TreeMap keeps the request parameters ordered by key.
     */
    void createCarOwnerOauth(TreeMap<String, Object> map);

    void getCurrentUserInfo();

    void refreshCurrentUserInfo();

    void getCarOwerNoAuthDefault();


    void contactBusiness(Context context, String phone);

    void requireLocationPermission(Context context, Fragment fragment);

    void jumpToMiniProgram(Context context, String url);
}
