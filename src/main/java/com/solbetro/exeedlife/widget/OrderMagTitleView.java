package com.solbetro.exeedlife.widget;

import android.content.Context;

import com.solbetro.exeedlife.R;

import java.util.List;

/**
 * Tab title of the order and car-owner pagers: a RecommendTabTitleView on order_mag_item, bold in
 * color_0D1436 when selected.
 */
public class OrderMagTitleView extends RecommendTabTitleView {

    public OrderMagTitleView(Context context, List<String> titleDataList, int position, MagClickItemInterface magClickItemInterface) {
        super(context, R.layout.order_mag_item, R.color.color_0D1436, R.color.color_4D0D1436, titleDataList, position, magClickItemInterface);
    }
}
