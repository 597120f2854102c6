/*
 * View callbacks for sharing: image download, the chosen share type and platform, the fetched
 * poster list, or a failure message.
 */
package com.solbetro.exeedlife.mine.share.interfaces;

import com.solbetro.exeedlife.Base.view.IView;
import com.solbetro.exeedlife.mine.share.bean.ShareAppBean;

import java.util.List;

public interface IShareAppView extends IView {
    void downImage();
    void shareType(String type,String platform);

    void ResultInvitationPoster(List<ShareAppBean> bean);

    void Fail(String message);

}
