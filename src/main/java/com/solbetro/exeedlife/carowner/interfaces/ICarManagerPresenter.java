/*
 * Presenter contract for querying car owner authentication, setting a default car by id,
 * unbinding, and showing the default-car dialog.
 */
package com.solbetro.exeedlife.carowner.interfaces;

import android.content.Context;

public interface ICarManagerPresenter {
    //获取车主权益认证
    void getCarOwnerOauth();

    void setDefaultCar(String id, String isDefault);

    void unbind(Context context);

    void showDefaultDialog(Context context, String id);
}
