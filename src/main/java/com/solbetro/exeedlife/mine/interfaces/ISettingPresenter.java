/*
 * Presenter contract with a dialog call taking a Context, an int type and strings, and a call that
 * takes no arguments.
 */
package com.solbetro.exeedlife.mine.interfaces;

import android.content.Context;

public interface ISettingPresenter {
    void showSettingDialog(Context context, int type, String title, String content,String code);
    void clientToken();
}
