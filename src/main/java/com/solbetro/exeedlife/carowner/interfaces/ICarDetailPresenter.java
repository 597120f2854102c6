/*
 * Presenter contract that shows sharing, prepares a share from an image URL, and jumps to a mini
 * program given its URL.
 */
package com.solbetro.exeedlife.carowner.interfaces;

import android.app.Activity;
import android.content.Context;

public interface ICarDetailPresenter {
    void showShare(Activity activity);

    void jumpToMiniProgram(Context context, String url);

    void initShareDetail(Activity activity, String imageUrl);
}
