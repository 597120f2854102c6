/*
 * Shows search history entries, one string per home_search_history_item row in the tv_label text
 * view. The list passed to the constructor is the adapter's data.
 */
package com.solbetro.exeedlife.home.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.solbetro.exeedlife.R;

import java.util.List;

public class HomeSearchHistoryAdapter extends BaseQuickAdapter<String, BaseViewHolder> {
    public HomeSearchHistoryAdapter(List<String> data) {
        super(R.layout.home_search_history_item, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {
        helper.setText(R.id.tv_label, item);
    }
}
