/*
 * View callbacks extending IView that take plain values, except AreaList and ResultOccupation,
 * which take lists. getSex and getOccupation each take an id string and a second string, and
 * getCity takes a city string and an area code.
 */
package com.solbetro.exeedlife.mine.interfaces;

import android.net.Uri;

import com.solbetro.exeedlife.Base.view.IView;
import com.solbetro.exeedlife.carowner.bean.AreaItemBean;
import com.solbetro.exeedlife.order.bean.ReasonForReturnBean;

import java.util.List;

public interface IInformationView extends IView {
    void getUserSuccess(String userInfo);

    void AreaList(List<AreaItemBean> areaItemBeans);

    void getSex(String id ,String sex);

    void ResultOccupation(List<ReasonForReturnBean> DictBean);

    void getOccupation(String id ,String occ);

    void getBirthday(String time);

    void getCity(String city,String areaCode);

    /**
     * getImageUrl takes a string, while getImageUri below takes an android.net.Uri.
     */
    void getImageUrl(String url);

    void getImageUri(Uri uri);

    void updateSuccess(String msg);

    void Fail(String msg);
}
