/*
 * Presenter contract: set up a share popup, show it anchored to a view, and fetch invitation
 * posters.
 */
package com.solbetro.exeedlife.mine.share.interfaces;

import android.app.Activity;
import android.view.View;

public interface IShareAppPresenter {
    void initSharePopupWindow(Activity mActivity);

    void showSharePopupWindow(Activity mActivity, View view);

    void getInvitationPoster();
}
