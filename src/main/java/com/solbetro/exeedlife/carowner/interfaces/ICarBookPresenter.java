package com.solbetro.exeedlife.carowner.interfaces;

import android.content.Context;

import java.util.TreeMap;

public interface ICarBookPresenter {
    void showServicePicker(Context context);

    void showTimePicker(Context context);

    void getBusinessList(String areaCode);

    void getAreaList();

    //获取车主权益认证
    void getCarOwnerOauth();

    /**
     * A TreeMap keeps the request fields in key order.
     */
    void createNewBookWeibao(TreeMap<String, Object> map);

    /**
     * Sends an SMS code to the booker's phone when it is not the account's own.
     */
    void sendCode(String phone);

    void getCurrentUserInfo();

    void getBookWeibaoDetail(String applyId);

    /**
     * page and pageSize pick one slice of the list; flage is passed on as given.
     */
    void getBookWeibaoList(int page, int pageSize, String flage);

    void cancelBookWeibao(String applyId);
}
