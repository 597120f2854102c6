/*
 * View callbacks: settingDialog receives an int type, and loginOut takes nothing.
 */
package com.solbetro.exeedlife.mine.interfaces;

import com.solbetro.exeedlife.Base.view.IView;

public interface ISettingView extends IView {
    void settingDialog(int type);
    void loginOut();
}
