/*
 * Draws the user's own coupons. convert picks a coloured or greyed theme by status, then fills in
 * the amount, name, limit, validity and store scope. An empty status and status "1" both give the
 * coloured theme with a 立即使用 button. Status "2" gives a grey 已使用 button, and any other status
 * gives a grey 已失效 button. Taps on the action button and the rule link are passed to the adapter's
 * child-click listener.
 */
package com.solbetro.exeedlife.mine.adapter;

import android.content.Context;
import android.text.TextUtils;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.solbetro.exeedlife.R;
import com.solbetro.exeedlife.mine.bean.MyCardVoucherBean;

import java.util.List;

public class RvMyCardVoucherAdapter extends BaseQuickAdapter<MyCardVoucherBean, BaseViewHolder> {

    private Context context;

    public RvMyCardVoucherAdapter(Context context, int layoutResId, @Nullable List<MyCardVoucherBean> data) {
        super(layoutResId, data);
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, MyCardVoucherBean item) {
        // isEmpty is checked first so a null or empty status never reaches equals below. This
        // branch and the next one set identical views.
        if (TextUtils.isEmpty(item.getStatus())) {
            helper.setTextColor(R.id.tv_type_price, ContextCompat.getColor(context, R.color.color_D45737));
            helper.setTextColor(R.id.tv_price, ContextCompat.getColor(context, R.color.color_D45737));
            helper.setTextColor(R.id.tv_user, ContextCompat.getColor(context, R.color.color_C78E66));
            helper.setTextColor(R.id.tv_limit, ContextCompat.getColor(context, R.color.color_C78E66));
            helper.setBackgroundRes(R.id.rl_bottom, R.mipmap.bg_card_unuser);
            helper.setBackgroundRes(R.id.tv_determine, R.drawable.card_btn_w);
            helper.setBackgroundRes(R.id.v_line, R.mipmap.card_line_y);
            helper.setText(R.id.tv_determine, "立即使用");
            helper.setTextColor(R.id.tv_determine, ContextCompat.getColor(context, R.color.color_C78E66));
        } else if (item.getStatus().equals("1")) {
            helper.setTextColor(R.id.tv_type_price, ContextCompat.getColor(context, R.color.color_D45737));
            helper.setTextColor(R.id.tv_price, ContextCompat.getColor(context, R.color.color_D45737));
            helper.setTextColor(R.id.tv_user, ContextCompat.getColor(context, R.color.color_C78E66));
            helper.setTextColor(R.id.tv_limit, ContextCompat.getColor(context, R.color.color_C78E66));
            helper.setBackgroundRes(R.id.rl_bottom, R.mipmap.bg_card_unuser);
            helper.setBackgroundRes(R.id.tv_determine, R.drawable.card_btn_w);
            helper.setBackgroundRes(R.id.v_line, R.mipmap.card_line_y);
            helper.setText(R.id.tv_determine, "立即使用");
            helper.setTextColor(R.id.tv_determine, ContextCompat.getColor(context, R.color.color_C78E66));
        } else {
            helper.setTextColor(R.id.tv_type_price, ContextCompat.getColor(context, R.color.color_CC0D1436));
            helper.setTextColor(R.id.tv_price, ContextCompat.getColor(context, R.color.color_CC0D1436));
            helper.setTextColor(R.id.tv_user, ContextCompat.getColor(context, R.color.color_660D1436));
            helper.setTextColor(R.id.tv_limit, ContextCompat.getColor(context, R.color.color_660D1436));
            helper.setBackgroundRes(R.id.rl_bottom, R.mipmap.bg_card_user);
            helper.setBackgroundRes(R.id.tv_determine, R.drawable.card_btn_hui);
            helper.setBackgroundRes(R.id.v_line, R.mipmap.card_line_g);
            helper.setTextColor(R.id.tv_determine, ContextCompat.getColor(context, R.color.white));
            if (item.getStatus().equals("2")) {
                helper.setText(R.id.tv_determine, "已使用");
            } else {
                helper.setText(R.id.tv_determine, "已失效");
            }
        }
        // Every ".00" substring is dropped, so "20.00" shows as 20 while "20.50" keeps its
        // decimals.
        helper.setText(R.id.tv_price, item.getAmount().replace(".00", ""));
        helper.setText(R.id.tv_title_name, item.getCouponName());
        // The limit text never carries an audience note; a limit of 3 gives 限领3次.
        helper.setText(R.id.tv_limit, "限领" + item.getLimitQuantity() + "次");
        helper.setText(R.id.tv_time, item.getTermStart() + "-" + item.getTermEnd());
        // Apply type "1" shows the all-stores text, and any other non-null value shows the
        // designated-store text.
        if (item.getApplyType().equals("1")) {
            helper.setText(R.id.tv_user, "全部门店可用");
        } else {
            helper.setText(R.id.tv_user, "指定门店使用");
        }
        // Both child views are registered on every bind, so recycled rows keep passing their
        // clicks to the adapter.
        helper.addOnClickListener(R.id.tv_determine);
        helper.addOnClickListener(R.id.tv_rule);
    }


}
