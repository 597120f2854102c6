/*
 * Marker presenter contract with no methods; implementers gain nothing through it.
 */
package com.solbetro.exeedlife.home.interfaces;

public interface IHomePresenter {
}
