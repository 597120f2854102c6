/*
 * Binds the invalid_goods_item layout, a LinearLayout root with two required children: the
 * ImageView iv_goods and the TextView tv_goods_title. Both inflate overloads end in bind, which
 * finds the children in that order. bind is the only path to the private constructor, so neither
 * field is ever null.
 */
package com.solbetro.exeedlife.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solbetro.exeedlife.R;

public final class InvalidGoodsItemBinding implements ViewBinding {
    private final LinearLayout rootView;
    public final ImageView ivGoods;
    public final TextView tvGoodsTitle;

    private InvalidGoodsItemBinding(LinearLayout rootView, ImageView ivGoods, TextView tvGoodsTitle) {
        this.rootView = rootView;
        this.ivGoods = ivGoods;
        this.tvGoodsTitle = tvGoodsTitle;
    }

    @Override // androidx.viewbinding.ViewBinding
    public LinearLayout getRoot() {
        return this.rootView;
    }

    public static InvalidGoodsItemBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static InvalidGoodsItemBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.invalid_goods_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static InvalidGoodsItemBinding bind(View rootView) {
        // id starts at iv_goods and moves to tv_goods_title only after iv_goods is found. If
        // iv_goods is missing, the error names iv_goods even when tv_goods_title is also missing.
        int id = R.id.iv_goods;
        ImageView ivGoods = (ImageView) ViewBindings.findChildViewById(rootView, R.id.iv_goods);
        if (ivGoods != null) {
            id = R.id.tv_goods_title;
            TextView tvGoodsTitle = (TextView) ViewBindings.findChildViewById(rootView, R.id.tv_goods_title);
            if (tvGoodsTitle != null) {
                return new InvalidGoodsItemBinding((LinearLayout) rootView, ivGoods, tvGoodsTitle);
            }
        }
        // Reached only when a lookup returned null. getResourceName converts the tracked int id
        // into its readable resource name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
