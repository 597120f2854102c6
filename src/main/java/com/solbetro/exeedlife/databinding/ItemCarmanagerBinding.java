/*
 * Binds the item_carmanager layout, which has a RelativeLayout root, the ImageView iv_car and six
 * required TextViews. Both inflate overloads inflate without attaching, optionally add the root to
 * parent, and hand it to bind. bind finds the seven children in order. It then either calls the
 * private constructor or throws a NullPointerException naming the first missing id.
 */
package com.solbetro.exeedlife.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solbetro.exeedlife.R;

public final class ItemCarmanagerBinding implements ViewBinding {
    private final RelativeLayout rootView;
    public final ImageView ivCar;
    /**
     * Looked up by the id str_carmanager_vin; bind requires it like every other child.
     */
    public final TextView strCarmanagerVin;
    public final TextView tvBookStatus;
    public final TextView tvCarBrand;
    public final TextView tvCarMatchineCode;
    public final TextView tvCarPlate;
    public final TextView tvCarUnbind;

    /**
     * Stores the references unchanged; the parameter order matches the lookup order in bind.
     */
    private ItemCarmanagerBinding(RelativeLayout rootView, ImageView ivCar, TextView strCarmanagerVin, TextView tvBookStatus, TextView tvCarBrand, TextView tvCarMatchineCode, TextView tvCarPlate, TextView tvCarUnbind) {
        this.rootView = rootView;
        this.ivCar = ivCar;
        this.strCarmanagerVin = strCarmanagerVin;
        this.tvBookStatus = tvBookStatus;
        this.tvCarBrand = tvCarBrand;
        this.tvCarMatchineCode = tvCarMatchineCode;
        this.tvCarPlate = tvCarPlate;
        this.tvCarUnbind = tvCarUnbind;
    }

    @Override // androidx.viewbinding.ViewBinding
    public RelativeLayout getRoot() {
        return this.rootView;
    }

    public static ItemCarmanagerBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * When attachToParent is true, parent must be non-null since addView is called on it. Passing
     * a parent with false still lets the inflater take layout params from it.
     */
    public static ItemCarmanagerBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_carmanager, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Each lookup runs only after the previous view was found, from iv_car through tv_car_unbind,
     * so at most one missing id is ever reported.
     */
    public static ItemCarmanagerBinding bind(View rootView) {
        // id always holds the id of the lookup in progress, which is what the error path reports.
        int id = R.id.iv_car;
        ImageView ivCar = (ImageView) ViewBindings.findChildViewById(rootView, R.id.iv_car);
        if (ivCar != null) {
            id = R.id.str_carmanager_vin;
            TextView strCarmanagerVin = (TextView) ViewBindings.findChildViewById(rootView, R.id.str_carmanager_vin);
            if (strCarmanagerVin != null) {
                id = R.id.tv_book_status;
                TextView tvBookStatus = (TextView) ViewBindings.findChildViewById(rootView, R.id.tv_book_status);
                if (tvBookStatus != null) {
                    id = R.id.tv_car_brand;
                    TextView tvCarBrand = (TextView) ViewBindings.findChildViewById(rootView, R.id.tv_car_brand);
                    if (tvCarBrand != null) {
                        id = R.id.tv_car_matchine_code;
                        TextView tvCarMatchineCode = (TextView) ViewBindings.findChildViewById(rootView, R.id.tv_car_matchine_code);
                        if (tvCarMatchineCode != null) {
                            id = R.id.tv_car_plate;
                            TextView tvCarPlate = (TextView) ViewBindings.findChildViewById(rootView, R.id.tv_car_plate);
                            if (tvCarPlate != null) {
                                id = R.id.tv_car_unbind;
                                TextView tvCarUnbind = (TextView) ViewBindings.findChildViewById(rootView, R.id.tv_car_unbind);
                                if (tvCarUnbind != null) {
                                    // The root is cast to RelativeLayout only after all seven
                                    // children are found.
                                    return new ItemCarmanagerBinding((RelativeLayout) rootView, ivCar, strCarmanagerVin, tvBookStatus, tvCarBrand, tvCarMatchineCode, tvCarPlate, tvCarUnbind);
                                }
                            }
                        }
                    }
                }
            }
        }
        // Example: if tv_car_plate is absent, id was set to R.id.tv_car_plate just before that
        // lookup. tv_car_unbind is never checked, and the message gives tv_car_plate's resource
        // name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
