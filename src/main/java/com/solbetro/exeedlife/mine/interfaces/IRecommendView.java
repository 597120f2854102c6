/*
 * View callbacks extending IView. shareLink2 here takes a platform name where the presenter's
 * version takes an Activity and an int type, and downImage takes only a View.
 */
package com.solbetro.exeedlife.mine.interfaces;

import android.view.View;

import com.solbetro.exeedlife.Base.view.IView;

public interface IRecommendView extends IView {
    void Success(Object msg);

    void Fail(String msg);

    void shareLink(String title,String content,String url);

    void shareType(String id,View contentView,String imagePath);

    void shareLink2(String platformName, String shareUrl,String title,String content,String imageUrl,String uuid);

    void downImage(View view);

    void setUserToken();
}
