/*
 * Supplies rule rows from the given layout, but convert fills nothing, so each RuleItemBean row
 * shows only what the layout itself contains.
 */
package com.solbetro.exeedlife.mine.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.solbetro.exeedlife.mine.bean.RuleItemBean;

import java.util.List;

public class RvRuleAdapter extends BaseQuickAdapter<RuleItemBean, BaseViewHolder> {
    public RvRuleAdapter( int layoutResId, List<RuleItemBean> data) {
        super(layoutResId, data);
    }

    /**
     * Intentionally empty body: no view is touched, so recycled rows look identical whatever the
     * item holds.
     */
    @Override
    protected void convert(BaseViewHolder helper, RuleItemBean item) {
    }
}
