/*
 * Lists dealers with name, address, phone and distance from the user's position, in a multi-item
 * adapter that registers only view type 0. The public type field chooses the sale address and
 * coordinates when it is 1, and the service ones otherwise. myLngLat must be set before rows with
 * coordinates are bound. Taps on btn_send and item_all go to the base adapter's child-click
 * listener.
 */
package com.solbetro.exeedlife.home.adapter;

import android.content.Context;

import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.utils.DistanceUtil;
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.solbetro.exeedlife.R;
import com.solbetro.exeedlife.home.bean.DealerInfoBean;
import com.solbetro.exeedlife.utils.TextUtils;

import java.text.DecimalFormat;
import java.util.ArrayList;

public class DealerInfoAdapter extends BaseMultiItemQuickAdapter<DealerInfoBean, BaseViewHolder> {
    /**
     * The user's position, used as one end of every distance. It is set by the caller.
     */
    public LatLng myLngLat;
    public int type;

    public DealerInfoAdapter(Context mContext) {
        super(new ArrayList<>());
        this.mContext = mContext;
        addItemType(0, R.layout.adapter_dealer_list_item);
    }

    @Override
    protected void convert(BaseViewHolder holder, DealerInfoBean item) {
        holder.setText(R.id.item_name, item.getDealerName());

        holder.setText(R.id.item_address, type == 1 ? item.getSaleAddr() : item.getServerAddr());

        holder.setText(R.id.item_phone, item.getContactPhone());
        //距离
        String distanceStr="";
        // The same type switch as the address above, so the distance always matches the address
        // shown.
        if (type == 1) {
            distanceStr=item.getSaleLngLat();
        }else {
            distanceStr=item.getServerLngLat();
        }
        if (!(TextUtils.isEmpty(distanceStr))&&distanceStr.contains(",")){
            // The string holds longitude first, so part 1 becomes the latitude: "116.40,39.90"
            // gives LatLng(39.90, 116.40). A part that is not a number makes parseDouble throw.
            double distance = DistanceUtil.getDistance(myLngLat, new LatLng(Double.parseDouble(distanceStr.split(",")[1]), Double.parseDouble(distanceStr.split(",")[0])));;
            //  单位：公里
            holder.setText(R.id.item_distance,formatDistance(distance / 1000));
        }else {
            holder.setText(R.id.item_distance,"距你0公里");
        }

        holder.addOnClickListener(R.id.btn_send);
        holder.addOnClickListener(R.id.item_all);

    }

    /**
     * Formats kilometres with two decimals, so 1.2345 becomes "距你1.23公里". Exactly 0 gives "距你0公里"
     * rather than "距你0.00公里".
     */
    public static String formatDistance(double distance){
        DecimalFormat df = new DecimalFormat("0.00");
        String result;
        if (distance == 0) {
            result="距你0公里";
        } else {
            result = "距你" + df.format(distance) + "公里";
        }
        return result;
    }
}
