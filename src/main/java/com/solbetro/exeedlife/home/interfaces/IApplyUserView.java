/*
 * Callbacks a screen implements to receive apply-user results wrapped in BaseHomeModel, or a
 * failure message string.
 */
package com.solbetro.exeedlife.home.interfaces;

import com.solbetro.exeedlife.Base.view.IView;
import com.solbetro.exeedlife.home.model.ApplyUserModel;
import com.solbetro.exeedlife.home.model.BaseHomeModel;

public interface IApplyUserView extends IView {
    void getUsersInfo(BaseHomeModel<ApplyUserModel> userModel);

    void Fail(String msg);
}
