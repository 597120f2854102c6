package com.solbetro.exeedlife.home.presenter;

import com.solbetro.exeedlife.Base.presenter.BasePresenter;
import com.solbetro.exeedlife.home.interfaces.IHomePresenter;
import com.solbetro.exeedlife.home.interfaces.IHomeView;

/**
 * 主页面的状态管理类
 */
public class HomePresenter extends BasePresenter<IHomeView> implements IHomePresenter{
}
