package com.solbetro.exeedlife.mine.interfaces;

import com.solbetro.exeedlife.Base.view.IView;
import com.solbetro.exeedlife.carowner.bean.AreaItemBean;
import com.solbetro.exeedlife.mine.bean.AddressBean;

import java.util.List;

public interface INewAddressView extends IView {

    void AreaList(List<AreaItemBean> areaItemBeans);

    /**
     * Province, city and district names arrive as separate strings, in that order.
     */
    void getPCA(String province, String city, String district);

    /**
     * Shares its name with the presenter's getAddress, but it receives the bean instead of
     * returning it.
     */
    void getAddress(AddressBean bean);

    void Success(String msg);

    void Fail(String msg);
}
