package com.solbetro.exeedlife.widget;

import android.content.Context;

import com.solbetro.exeedlife.R;

import java.util.List;

/**
 * Tab title of the Mine, card voucher and message pagers: a CommonMagTitleView on mine_mag_item,
 * bold in color_0D1436 with its mark shown when selected.
 */
public class MineMagTitleView extends CommonMagTitleView {

    public MineMagTitleView(Context context, List<String> titleDataList, int position, MagClickItemInterface magClickItemInterface) {
        super(context, R.layout.mine_mag_item, R.color.color_0D1436, R.color.color_4D0D1436, titleDataList, position, magClickItemInterface);
    }
}
