/*
 * Binds the vehicles from a CarOwnerAuthInfoBean into cards: a default badge, the car image loaded
 * with Glide, series, engine serial, VIN and plate texts, and an unbind button. The adapter has to
 * be built with a CarManagerActivity, because the constructor casts its context to that type and
 * each unbind tap goes through that activity's presenter.
 */
package com.solbetro.exeedlife.carowner.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.solbetro.exeedlife.R;
import com.solbetro.exeedlife.carowner.CarManagerActivity;
import com.solbetro.exeedlife.carowner.bean.CarOwnerAuthInfoBean;

import java.util.List;

public class RvCarManagerAdapter extends BaseQuickAdapter<CarOwnerAuthInfoBean.VehicleListBean, BaseViewHolder> {
    private CarManagerActivity context;

    public RvCarManagerAdapter(Context context, int layoutResId, List<CarOwnerAuthInfoBean.VehicleListBean> data) {
        super(layoutResId, data);
        // Any other Context type throws ClassCastException here, at construction, rather than
        // later on a tap.
        this.context = (CarManagerActivity) context;
    }

    @Override
    protected void convert(BaseViewHolder helper, CarOwnerAuthInfoBean.VehicleListBean item) {
        // Only carDefault == 1 shows the tv_book_status badge, and any other value hides it. Both
        // branches are needed because a recycled holder keeps the previous row's visibility.
        if (item.getCarDefault() == 1) {
            helper.getView(R.id.tv_book_status).setVisibility(View.VISIBLE);
        } else {
            helper.getView(R.id.tv_book_status).setVisibility(View.GONE);
        }
        Glide.with(context)
                .load(item.getImgUrl())
                .centerCrop()
                .into((ImageView) helper.getView(R.id.iv_car));
        helper.setText(R.id.tv_car_brand, item.getSeriesName());
        helper.setText(R.id.tv_car_matchine_code, item.getEngineSerialNumber());
        helper.setText(R.id.str_carmanager_vin, item.getVinNo());
        helper.setText(R.id.tv_car_plate, item.getLicensePlateNumber());

        // A new listener is attached on every bind, replacing the one left by the row this holder
        // showed before.
        helper.getView(R.id.tv_car_unbind).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                context.getPresenter().unbind(context);
            }
        });
    }
}
