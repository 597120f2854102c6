/*
 * Lists merchants by name. Each MerchantBean row sets only the tv_md text, taken from the dealer
 * name in the layout passed to the constructor.
 */
package com.solbetro.exeedlife.mine.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.solbetro.exeedlife.R;
import com.solbetro.exeedlife.mine.bean.MerchantBean;

import java.util.List;

public class RvRuleMdAdapter extends BaseQuickAdapter<MerchantBean, BaseViewHolder> {
    public RvRuleMdAdapter( int layoutResId, List<MerchantBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, MerchantBean item) {
        // A null dealer name reaches setText as it is, and no fallback text is applied.
        helper.setText(R.id.tv_md,item.getDealerName());
    }
}
