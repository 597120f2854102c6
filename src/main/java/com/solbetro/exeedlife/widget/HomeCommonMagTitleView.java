package com.solbetro.exeedlife.widget;

import android.content.Context;

import java.util.List;

/**
 * Home tab title (home_mag_item): CommonMagTitleView's behaviour under the name HomeFragment uses.
 */
public class HomeCommonMagTitleView extends CommonMagTitleView {

    public HomeCommonMagTitleView(Context context, int layoutId, int selectedColor, int deselectedColor, List<String> titleDataList, int position, MagClickItemInterface magClickItemInterface) {
        super(context, layoutId, selectedColor, deselectedColor, titleDataList, position, magClickItemInterface);
    }
}
