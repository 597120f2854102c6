/*
 * Binds each string of a filter option list into the text view of a filter_content_item row. The
 * adapter starts with no data.
 */
package com.solbetro.exeedlife.home.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.solbetro.exeedlife.R;

public class FilterContentAdapter extends BaseQuickAdapter<String, BaseViewHolder> {
    public FilterContentAdapter() {
        super(R.layout.filter_content_item, null);
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {
        helper.setText(R.id.text, item);
    }
}
