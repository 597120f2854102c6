/*
 * Lists map POI search results, one row per PoiInfo.
 */
package com.solbetro.exeedlife.home.adapter;

import com.baidu.mapapi.search.core.PoiInfo;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.solbetro.exeedlife.R;

public class SearchAddressAdapter extends BaseQuickAdapter<PoiInfo, BaseViewHolder> {


    public SearchAddressAdapter() {
        super(R.layout.search_address_item, null);

    }

    @Override
    protected void convert(BaseViewHolder holder, PoiInfo item) {
        // The title view is filled from the POI's address field, not its name.
        holder.setText(R.id.tv_address_title, item.getAddress());
    }


}
