/*
 * Contract with a single parameterless request for popular information.
 */
package com.solbetro.exeedlife.home.interfaces;

public interface ISearchAddressPresenter {
    void getPopularInfo();
}
