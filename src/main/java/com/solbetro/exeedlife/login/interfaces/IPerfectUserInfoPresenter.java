/*
 * Presenter contract for profile completion; it declares no methods.
 */
package com.solbetro.exeedlife.login.interfaces;

public interface IPerfectUserInfoPresenter {
}
