/*
 * Contract with one parameterless request for popular information.
 */
package com.solbetro.exeedlife.home.interfaces;

public interface IPlateDetailPresenter {
    void getPopularInfo();
}
