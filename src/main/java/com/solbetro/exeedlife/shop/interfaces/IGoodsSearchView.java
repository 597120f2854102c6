/*
 * Callbacks delivering the search words or a failure message.
 */
package com.solbetro.exeedlife.shop.interfaces;

import com.solbetro.exeedlife.Base.view.IView;
import com.solbetro.exeedlife.shop.bean.SearchWordBean;

public interface IGoodsSearchView extends IView {
    void ResultWords(SearchWordBean searchWordBean);
    void Fail(String msg);
}
