/*
 * Shows each string of the list as a text label in its own row of a list, one row per string.
 */
package com.solbetro.exeedlife.home.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.solbetro.exeedlife.R;

import java.util.List;

public class HomeSearchHotAdapter extends BaseQuickAdapter<String, BaseViewHolder> {
    public HomeSearchHotAdapter(List<String> data){
        super(R.layout.home_search_label_item,data);
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {

        helper.setText(R.id.tv_label,item);
    }
}
