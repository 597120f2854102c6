/*
 * Single-method presenter contract that requests the user info.
 */
package com.solbetro.exeedlife.carowner.interfaces;

public interface ICarOwnerAuthPresenter {
    void getUserinfo();
}
