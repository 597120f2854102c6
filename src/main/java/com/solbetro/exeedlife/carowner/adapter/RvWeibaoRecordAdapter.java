/*
 * Binds WeibaoBookItemBean bookings into record rows: a status label chosen by reserveStatus,
 * customer and dealer names, a service label chosen by reserveType, and the reserve time
 * reformatted. The Context passed in must implement RvWeibaoRecordAdapterCallback, because the
 * constructor casts it. A tap on a row's tv_book_evaluate view is forwarded to that callback with
 * the row's booking.
 */
package com.solbetro.exeedlife.carowner.adapter;

import android.content.Context;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.solbetro.exeedlife.R;
import com.solbetro.exeedlife.carowner.bean.WeibaoBookItemBean;
import com.solbetro.exeedlife.utils.TimeUtils;

import java.util.List;

public class RvWeibaoRecordAdapter extends BaseQuickAdapter<WeibaoBookItemBean, BaseViewHolder> {
    private Context context;
    private RvWeibaoRecordAdapterCallback callback;

    public RvWeibaoRecordAdapter(Context context, int layoutResId, List<WeibaoBookItemBean> data) {
        super(layoutResId, data);
        this.context = context;
        // The same object as context, cast to the callback type; a Context without the interface
        // throws ClassCastException at construction.
        this.callback = (RvWeibaoRecordAdapterCallback) context;
    }

    @Override
    protected void convert(BaseViewHolder helper, WeibaoBookItemBean item) {
        // Hidden on every bind so a recycled row from a status-4 booking doesn't keep the bar;
        // only case 4 shows it again.
        helper.getView(R.id.lly_process_bar).setVisibility(View.GONE);
        // Statuses 1 to 5 each set a label. Any other value leaves tv_book_status showing whatever
        // the holder last displayed.
        switch (item.getReserveStatus()) {
            case 1:
                helper.setText(R.id.tv_book_status, "等待经销商确认");
                break;
            case 2:
                helper.setText(R.id.tv_book_status, "已确认");
                break;
            case 3:
                helper.setText(R.id.tv_book_status, "已进店");
                break;
            case 4:
                helper.setText(R.id.tv_book_status, "已完成");
                helper.getView(R.id.lly_process_bar).setVisibility(View.VISIBLE);
                helper.setText(R.id.tv_book_evaluate,"去评价");
                break;
            case 5:
                helper.setText(R.id.tv_book_status, "已取消");
                break;
        }

        helper.setText(R.id.tv_book_user, item.getReserveCustomer());
        helper.setText(R.id.tv_shop_address, item.getDealerName());

        // Only types 1 to 3 set tv_book_service; other values keep the holder's previous text.
        switch (item.getReserveType()) {
            case 1:
                helper.setText(R.id.tv_book_service, "首次保养");
                break;
            case 2:
                helper.setText(R.id.tv_book_service, "定期保养");
                break;
            case 3:
                helper.setText(R.id.tv_book_service, "车辆维修");
                break;
        }

        // Reparses the time from the yyyy-MM-dd HH:mm:ss pattern into the yyyy年MM月dd日 HH:mm one,
        // so seconds are dropped.
        helper.setText(R.id.tv_book_time, TimeUtils.parserTime(item.getReserveTime(), "yyyy-MM-dd HH:mm:ss", "yyyy年MM月dd日 HH:mm"));
        // The booking is stored as the tag so the listener reads it back from the clicked view v,
        // not from the enclosing convert parameter.
        helper.getView(R.id.tv_book_evaluate).setTag(item);
        helper.getView(R.id.tv_book_status).setTag(item);
        helper.setOnClickListener(R.id.tv_book_evaluate, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (callback != null) {
                    WeibaoBookItemBean item = (WeibaoBookItemBean) v.getTag();
                    callback.onClickButton(item);
                }
            }
        });
    }

    /**
     * Implemented by the Context given to the adapter; onClickButton receives the booking whose
     * evaluate view was tapped.
     */
    public interface RvWeibaoRecordAdapterCallback {
        public void onClickButton(WeibaoBookItemBean item);
    }
}
