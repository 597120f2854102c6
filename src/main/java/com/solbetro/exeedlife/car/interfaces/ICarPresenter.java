/*
 * Empty interface for the car screen's presenter.
 */
package com.solbetro.exeedlife.car.interfaces;

public interface ICarPresenter {
}
