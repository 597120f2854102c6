/*
 * Presenter contract for address calls. insertAddress and updateAddress take a string map, and
 * deleteAddress and getAddress take an address id. selectCity takes a Context and a list of
 * AreaItemBean, the type that INewAddressView.AreaList receives.
 */
package com.solbetro.exeedlife.mine.interfaces;

import android.content.Context;

import com.solbetro.exeedlife.carowner.bean.AreaItemBean;

import java.util.List;
import java.util.Map;

public interface INewAddressPresenter {

    void getAreaList();

    void insertAddress(Map<String,String> maps);

    void selectCity(Context context, List<AreaItemBean> areaItemBeans);

    void deleteAddress(String addressId);

    void getAddress(String addressId);

    void updateAddress(Map<String,String> maps);
}
