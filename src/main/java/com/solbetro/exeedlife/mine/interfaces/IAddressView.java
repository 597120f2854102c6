/*
 * View callbacks extending IView: getAddressList receives a list of AddressBean, and Fail receives
 * a message string.
 */
package com.solbetro.exeedlife.mine.interfaces;

import com.solbetro.exeedlife.Base.view.IView;
import com.solbetro.exeedlife.mine.bean.AddressBean;

import java.util.List;

public interface IAddressView extends IView {

    void getAddressList(List<AddressBean> addressList);

    void Fail(String msg);
}
