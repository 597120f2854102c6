/*
 * View callbacks that take back an int whichClick; PermissionsDialogOk also takes varargs
 * permission strings.
 */
package com.solbetro.exeedlife.mine.interfaces;

import com.solbetro.exeedlife.Base.view.IView;

public interface IAuManagementView extends IView {
    void SettingDialogOk(int whichClick);

    void PermissionsDialogOk(int whichClick, String... permissions);
}
