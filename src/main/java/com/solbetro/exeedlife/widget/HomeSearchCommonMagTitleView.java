package com.solbetro.exeedlife.widget;

import android.content.Context;

import java.util.List;

/**
 * Search result tab title (home_search_mag_item): StarMessageTopicSortCommonMagTitleView's
 * behaviour under the name HomeSearchActivity uses.
 */
public class HomeSearchCommonMagTitleView extends StarMessageTopicSortCommonMagTitleView {

    public HomeSearchCommonMagTitleView(Context context, int layoutId, int selectedColor, int deselectedColor, List<String> titleDataList, int position, MagClickItemInterface magClickItemInterface) {
        super(context, layoutId, selectedColor, deselectedColor, titleDataList, position, magClickItemInterface);
    }
}
