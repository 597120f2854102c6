/*
 * Receives city names, a CarModel list, join success or failure with no data, channel pages, or a
 * general failure message.
 */
package com.solbetro.exeedlife.home.interfaces;

import com.solbetro.exeedlife.Base.view.IView;
import com.solbetro.exeedlife.home.model.BaseHomeModel;
import com.solbetro.exeedlife.home.model.CarModel;
import com.solbetro.exeedlife.home.model.ChannelModel;

import java.util.List;

public interface IStarShareView extends IView {
    void cityList(BaseHomeModel<String> tvCityBean);

    void carModelList(List<CarModel> carModels);

    void applyJoinSuccess();

    void applyJoinFail();

    void Fail(String msg);

    /**
     * Joined and not-joined channel pages arrive through separate callbacks of the same type.
     */
    void getJoin(BaseHomeModel<ChannelModel> modelBaseHomeModel);

    void getNoJoin(BaseHomeModel<ChannelModel> modelBaseHomeModel);
}
