/*
 * Presenter contract for two dialog calls, each taking a Context, a title, content and an int
 * whichClick; the permissions call also takes varargs strings.
 */
package com.solbetro.exeedlife.mine.interfaces;

import android.content.Context;

public interface IAuManagementPresenter {
    void showSettingDialog(Context context, String title, String content, int whichClick);
    void showPermissionsDialog(Context context,String title, String content, int whichClick,String... permissions);
}
