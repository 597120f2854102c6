/*
 * Draws coupon-centre cards the user can claim. convert first picks a greyed or coloured theme
 * from the coupon's status and its claimed rate. It then picks the claim button's look from the
 * user's own claimed count against the limit. Last, it fills the shared text fields, the progress
 * bar and the claimed-percentage label. Taps on the claim button and the rule link are passed to
 * the adapter's child-click listener.
 */
package com.solbetro.exeedlife.mine.adapter;

import android.content.Context;
import android.text.TextUtils;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.solbetro.exeedlife.R;
import com.solbetro.exeedlife.mine.bean.CardVoucherCoreBean;
import com.solbetro.exeedlife.widget.UpdataAPPProgressBar;

import java.util.List;

public class RvCardVoucherCoreAdapter extends BaseQuickAdapter<CardVoucherCoreBean, BaseViewHolder> {

    private Context context;

    public RvCardVoucherCoreAdapter(Context context, int layoutResId, @Nullable List<CardVoucherCoreBean> data) {
        super(layoutResId, data);
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, CardVoucherCoreBean item) {
        // The card is greyed and labelled 已抢光 when its status is anything but "1" or its received
        // rate reaches 1. For example, status "1" with rate 0.4 takes the coloured branch, while
        // status "1" with rate 1.0 is greyed. Status must not be null.
        if (!item.getStatus().equals("1") || item.getReceivedRate() >= 1) {
            helper.setTextColor(R.id.tv_type_price, ContextCompat.getColor(context, R.color.color_CC0D1436));
            helper.setTextColor(R.id.tv_price, ContextCompat.getColor(context, R.color.color_CC0D1436));
            helper.setTextColor(R.id.tv_user, ContextCompat.getColor(context, R.color.color_660D1436));
            helper.setTextColor(R.id.tv_limit, ContextCompat.getColor(context, R.color.color_660D1436));
            helper.setBackgroundRes(R.id.rl_bottom, R.mipmap.card_bottom_hui);
            helper.setBackgroundRes(R.id.tv_determine, R.drawable.card_btn_hui);
            helper.setBackgroundRes(R.id.v_line, R.mipmap.card_line_g);
            helper.setText(R.id.tv_determine, "已抢光");
            helper.setTextColor(R.id.tv_determine, ContextCompat.getColor(context, R.color.white));
        } else {
            helper.setTextColor(R.id.tv_type_price, ContextCompat.getColor(context, R.color.color_D45737));
            helper.setTextColor(R.id.tv_price, ContextCompat.getColor(context, R.color.color_D45737));
            helper.setTextColor(R.id.tv_user, ContextCompat.getColor(context, R.color.color_C78E66));
            helper.setTextColor(R.id.tv_limit, ContextCompat.getColor(context, R.color.color_C78E66));
            helper.setBackgroundRes(R.id.rl_bottom, R.mipmap.card_bottom_huang);
            helper.setBackgroundRes(R.id.v_line, R.mipmap.card_line_y);
            // In the coloured theme, an empty or null claimed count shows 立即领取. A count equal to
            // the limit shows 已领取 on a different background; the two are compared as strings, so
            // "2" matches "2" but not "02". Any other count again shows 立即领取.
            if (TextUtils.isEmpty(item.getMyReceivedQuantity())) {
                helper.setBackgroundRes(R.id.tv_determine, R.drawable.card_btn_w);
                helper.setText(R.id.tv_determine, "立即领取");
                helper.setTextColor(R.id.tv_determine, ContextCompat.getColor(context, R.color.color_C78E66));
            } else if (item.getMyReceivedQuantity().equals(item.getLimitQuantity())) {
                helper.setBackgroundRes(R.id.tv_determine, R.drawable.card_btn_tm_w);
                helper.setText(R.id.tv_determine, "已领取");
                helper.setTextColor(R.id.tv_determine, ContextCompat.getColor(context, R.color.color_C78E66));
            } else {
                helper.setBackgroundRes(R.id.tv_determine, R.drawable.card_btn_w);
                helper.setText(R.id.tv_determine, "立即领取");
                helper.setTextColor(R.id.tv_determine, ContextCompat.getColor(context, R.color.color_C78E66));
            }
        }
        // Every ".00" substring is removed, so "50.00" shows as 50 while "50.50" stays as it is.
        helper.setText(R.id.tv_price, item.getAmount().replace(".00", ""));
        helper.setText(R.id.tv_title_name, item.getCouponName());
        // Crowd "2" adds the owners-only note to the limit text. The colour set for tv_limit above
        // is kept, because only its text changes here.
        if (item.getCrowd().equals("2")) {
            helper.setText(R.id.tv_limit, "限领" + item.getLimitQuantity() + "次（仅认证车主）");
        } else {
            helper.setText(R.id.tv_limit, "限领" + item.getLimitQuantity() + "次");
        }
        // Start and end are joined with a hyphen exactly as given, with no date formatting.
        helper.setText(R.id.tv_time, item.getTermStart() + "-" + item.getTermEnd());
        if (item.getApplyType().equals("1")) {
            helper.setText(R.id.tv_user, "全部门店可用");
        } else {
            helper.setText(R.id.tv_user, "指定门店使用");
        }
        UpdataAPPProgressBar progressBar = helper.getView(R.id.progress);
        // The received rate is used as a fraction and scaled by 100 for the bar, so 0.37 is passed
        // as 37.
        progressBar.setProgress(item.getReceivedRate() * 100);
        helper.addOnClickListener(R.id.tv_determine);
        // Math.round gives the nearest whole percent, so a rate of 0.376 makes the label read
        // 已领38%.
        helper.setText(R.id.tv_receive_num, "已领" + Math.round(item.getReceivedRate() * 100) + "%");
        helper.addOnClickListener(R.id.tv_rule);
    }


}
