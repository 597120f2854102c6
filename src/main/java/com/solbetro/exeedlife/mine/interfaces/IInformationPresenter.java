/*
 * Presenter contract mixing no-argument calls and calls that take a string or a string map with
 * calls that need a Context or an Activity. selectOccupation and selectCity also take a list of
 * beans.
 */
package com.solbetro.exeedlife.mine.interfaces;

import android.app.Activity;
import android.content.Context;
import android.net.Uri;

import com.solbetro.exeedlife.carowner.bean.AreaItemBean;
import com.solbetro.exeedlife.order.bean.ReasonForReturnBean;

import java.util.List;
import java.util.Map;

public interface IInformationPresenter {

    void getUserinfo();

    void getAreaList();

    void getPhoto(Activity activity,int requestCode);

    void uploadImg(String imgUrl);

    void updateUser(Map<String,String> stringObjectMap);

    void selectSex(Context context);

    /**
     * The list type here is the same one that IHobbyView.ResultHobby and
     * IInformationView.ResultOccupation receive.
     */
    void selectOccupation(Context context, List<ReasonForReturnBean> hobbyList);

    void DictCarListType(String methodName);

    void selectBirthday(Context context);

    void selectCity(Context context, List<AreaItemBean> areaItemBeans);

    /**
     * Takes an android.net.Uri, while uploadImg takes its image as a string.
     */
    void startCropActivity(Uri uri,Activity activity);
}
