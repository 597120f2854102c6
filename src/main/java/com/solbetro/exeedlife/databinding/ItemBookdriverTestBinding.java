/*
 * Binds the item_bookdriver_test layout, which has a RelativeLayout root, the ImageView iv_car and
 * seven required TextViews. inflate, with or without a parent, passes the new root to bind. bind
 * looks up the eight children in a fixed order while tracking the current id. It then either
 * builds the binding through the private constructor or throws a NullPointerException naming the
 * first id it could not find.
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

public final class ItemBookdriverTestBinding implements ViewBinding {
    /**
     * Returned by getRoot. bind casts the root to RelativeLayout once all children are found.
     */
    private final RelativeLayout rootView;
    /**
     * All public view fields are final and are set only with non-null values from bind.
     */
    public final ImageView ivCar;
    public final TextView tvBookDriverTestBusiness;
    public final TextView tvBookDriverTestMobile;
    public final TextView tvBookDriverTestName;
    public final TextView tvBookDriverTestTime;
    public final TextView tvBookId;
    public final TextView tvBookStatus;
    public final TextView tvCarBrand;

    /**
     * Assigns the references unchanged; only bind calls it, after every lookup has succeeded.
     */
    private ItemBookdriverTestBinding(RelativeLayout rootView, ImageView ivCar, TextView tvBookDriverTestBusiness, TextView tvBookDriverTestMobile, TextView tvBookDriverTestName, TextView tvBookDriverTestTime, TextView tvBookId, TextView tvBookStatus, TextView tvCarBrand) {
        this.rootView = rootView;
        this.ivCar = ivCar;
        this.tvBookDriverTestBusiness = tvBookDriverTestBusiness;
        this.tvBookDriverTestMobile = tvBookDriverTestMobile;
        this.tvBookDriverTestName = tvBookDriverTestName;
        this.tvBookDriverTestTime = tvBookDriverTestTime;
        this.tvBookId = tvBookId;
        this.tvBookStatus = tvBookStatus;
        this.tvCarBrand = tvCarBrand;
    }

    @Override // androidx.viewbinding.ViewBinding
    public RelativeLayout getRoot() {
        return this.rootView;
    }

    /**
     * Shortcut with no parent: nothing is attached and the root gets no parent layout params.
     */
    public static ItemBookdriverTestBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflates without attaching so that the returned view is the layout root, then adds it to
     * parent when asked. When attachToParent is true, parent must be non-null.
     */
    public static ItemBookdriverTestBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_bookdriver_test, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Lookups run in this order: iv_car, the four tv_book_driver_test views, tv_book_id,
     * tv_book_status, then tv_car_brand. Each lookup runs only if the one before it succeeded.
     */
    public static ItemBookdriverTestBinding bind(View rootView) {
        // Holds the id being sought, so after a failed check it names the view that broke the
        // chain.
        int id = R.id.iv_car;
        ImageView ivCar = (ImageView) ViewBindings.findChildViewById(rootView, R.id.iv_car);
        if (ivCar != null) {
            id = R.id.tv_book_driver_test_business;
            TextView tvBookDriverTestBusiness = (TextView) ViewBindings.findChildViewById(rootView, R.id.tv_book_driver_test_business);
            if (tvBookDriverTestBusiness != null) {
                id = R.id.tv_book_driver_test_mobile;
                TextView tvBookDriverTestMobile = (TextView) ViewBindings.findChildViewById(rootView, R.id.tv_book_driver_test_mobile);
                if (tvBookDriverTestMobile != null) {
                    id = R.id.tv_book_driver_test_name;
                    TextView tvBookDriverTestName = (TextView) ViewBindings.findChildViewById(rootView, R.id.tv_book_driver_test_name);
                    if (tvBookDriverTestName != null) {
                        id = R.id.tv_book_driver_test_time;
                        TextView tvBookDriverTestTime = (TextView) ViewBindings.findChildViewById(rootView, R.id.tv_book_driver_test_time);
                        if (tvBookDriverTestTime != null) {
                            id = R.id.tv_book_id;
                            TextView tvBookId = (TextView) ViewBindings.findChildViewById(rootView, R.id.tv_book_id);
                            if (tvBookId != null) {
                                id = R.id.tv_book_status;
                                TextView tvBookStatus = (TextView) ViewBindings.findChildViewById(rootView, R.id.tv_book_status);
                                if (tvBookStatus != null) {
                                    id = R.id.tv_car_brand;
                                    TextView tvCarBrand = (TextView) ViewBindings.findChildViewById(rootView, R.id.tv_car_brand);
                                    if (tvCarBrand != null) {
                                        return new ItemBookdriverTestBinding((RelativeLayout) rootView, ivCar, tvBookDriverTestBusiness, tvBookDriverTestMobile, tvBookDriverTestName, tvBookDriverTestTime, tvBookId, tvBookStatus, tvCarBrand);
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Example: iv_car and tv_book_driver_test_business are found but
        // tv_book_driver_test_mobile is not. id was set to R.id.tv_book_driver_test_mobile before
        // that lookup, so the message ends with its resource name, and the later ids are never
        // checked.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
