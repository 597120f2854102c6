/*
 * Renders test-drive booking records as rows. Six text fields are copied straight from the item,
 * then a status label gets its text and colour from the drive status code. The constructor casts
 * the given Context to BookDriverTestActivity, and status colours are read from that activity's
 * resources.
 */
package com.solbetro.exeedlife.mine.adapter;

import android.content.Context;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.solbetro.exeedlife.R;
import com.solbetro.exeedlife.mine.BookDriverTestActivity;
import com.solbetro.exeedlife.mine.bean.BookDriveItem;

import java.util.List;

public class RvBookDriverTestAdapter extends BaseQuickAdapter<BookDriveItem, BaseViewHolder> {

    private BookDriverTestActivity context;

    public RvBookDriverTestAdapter(Context context, int layoutResId, @Nullable List<BookDriveItem> data) {
        super(layoutResId, data);
        // Any Context that is not a BookDriverTestActivity throws ClassCastException here, so the
        // adapter can only be built from that activity.
        this.context = (BookDriverTestActivity) context;
    }

    @Override
    protected void convert(BaseViewHolder helper, BookDriveItem item) {
        helper.setText(R.id.tv_book_id, item.getClueId());
        helper.setText(R.id.tv_car_brand, item.getSeriesName());
        helper.setText(R.id.tv_book_driver_test_name, item.getUserName());
        helper.setText(R.id.tv_book_driver_test_mobile, item.getUserPhone());
        helper.setText(R.id.tv_book_driver_test_time, item.getCreateTime());
        helper.setText(R.id.tv_book_driver_test_business, item.getDealerName());
        // Status 1 shows 已预约, 2 shows 已试驾 and 3 shows 已取消, each in its own colour. Any other code
        // leaves the label untouched, so a recycled row keeps the text and colour of the item it
        // showed before.
        switch (item.getDriveStatus()){
            case 1:
                helper.setText(R.id.tv_book_status, "已预约");
                helper.setTextColor(R.id.tv_book_status,context.getResources().getColor(R.color.color_FFC78E66));
                break;
            case 2:
                helper.setText(R.id.tv_book_status, "已试驾");
                helper.setTextColor(R.id.tv_book_status,context.getResources().getColor(R.color.color_CC0D1436));
                break;
            case 3:
                helper.setText(R.id.tv_book_status, "已取消");
                helper.setTextColor(R.id.tv_book_status,context.getResources().getColor(R.color.color_330D1436));
                break;
        }
    }
}
