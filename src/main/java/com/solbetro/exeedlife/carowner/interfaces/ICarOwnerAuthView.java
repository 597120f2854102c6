/*
 * View callbacks for loaded data, an error message, and a request to set the user token.
 */
package com.solbetro.exeedlife.carowner.interfaces;

import com.solbetro.exeedlife.Base.view.IView;

public interface ICarOwnerAuthView extends IView {
    void Success(Object data);

    void Fail(String errMsg);

    void setUserToken();
}
