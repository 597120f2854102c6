/*
 * Shows each saved address as a row with a region line, a street line, the contact with their
 * phone, and a default badge. Taps on the more icon go to the adapter's child-click listener.
 */
package com.solbetro.exeedlife.mine.adapter;

import android.content.Context;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.solbetro.exeedlife.R;
import com.solbetro.exeedlife.mine.bean.AddressBean;

import java.util.List;

public class RvAddressListAdapter extends BaseQuickAdapter<AddressBean, BaseViewHolder> {

    private Context context;

    public RvAddressListAdapter(Context context, int layoutResId, @Nullable List<AddressBean> data) {
        super(layoutResId, data);
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, AddressBean item) {
        // Province, city and district are joined with no separator between them.
        helper.setText(R.id.tv_province_city,item.getProvince() + item.getCity() + item.getDistrict());
        helper.setText(R.id.tv_detailed_address,item.getAddress());
        helper.setText(R.id.tv_name,item.getContact() + "  " + item.getPhone());
        // A defaulted value of "0" hides the badge, and any other value shows it. The value must
        // not be null, since equals is called on it.
        if (item.getDefaulted().equals("0")){
            helper.setGone(R.id.tv_defaulted,false);
        }else {
            helper.setGone(R.id.tv_defaulted,true);
        }
        helper.addOnClickListener(R.id.iv_more);
    }


}
