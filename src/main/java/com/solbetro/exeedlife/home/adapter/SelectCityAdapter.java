package com.solbetro.exeedlife.home.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.solbetro.exeedlife.R;

import java.util.List;

/**
 * One line of text per row, for the bottom-sheet pickers (cities, regions, car models,
 * companion relations). The caller reads the picked text back from getData().
 */
public class SelectCityAdapter extends BaseQuickAdapter<String, BaseViewHolder> {
    public SelectCityAdapter(List<String> data) {
        super(R.layout.select_city_item, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {
        helper.setText(R.id.tv_title, item);
    }
}
