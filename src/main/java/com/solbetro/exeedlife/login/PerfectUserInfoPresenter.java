/*
 * Presenter for the profile-completion view; it adds no members of its own to BasePresenter.
 */
package com.solbetro.exeedlife.login;

import com.solbetro.exeedlife.Base.presenter.BasePresenter;
import com.solbetro.exeedlife.login.interfaces.IPerfectUserInfoPresenter;
import com.solbetro.exeedlife.login.interfaces.IPerfectUserInfoVIew;

public class PerfectUserInfoPresenter extends BasePresenter<IPerfectUserInfoVIew> implements IPerfectUserInfoPresenter{
}
