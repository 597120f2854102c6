/*
 * View callbacks for loaded data, an error message, and sharing an image URL together with a view.
 */
package com.solbetro.exeedlife.carowner.interfaces;

import android.view.View;

import com.solbetro.exeedlife.Base.view.IView;

public interface ICarDetailView extends IView {
    void Success(Object data);

    void Fail(String errMsg);

    void shareImage(String shareImageUrl, View view);
}
