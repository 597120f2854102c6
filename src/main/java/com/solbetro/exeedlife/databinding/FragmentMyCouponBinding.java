/*
 * Gives typed access to the two required views of the fragment_my_coupon layout: a MagicIndicator
 * and a ViewPager. Both inflate overloads route through bind. bind checks each child in turn, so
 * an instance exists only when both are present. The root must be a LinearLayout, because bind
 * casts it before calling the private constructor.
 */
package com.solbetro.exeedlife.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.solbetro.exeedlife.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

public final class FragmentMyCouponBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;
    @NonNull
    public final MagicIndicator magHome;
    @NonNull
    public final ViewPager vpHome;

    /**
     * Private so that instances come only from bind, which has already checked both views for
     * null.
     */
    private FragmentMyCouponBinding(@NonNull LinearLayout rootView,
            @NonNull MagicIndicator magHome, @NonNull ViewPager vpHome) {
        this.rootView = rootView;
        this.magHome = magHome;
        this.vpHome = vpHome;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentMyCouponBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflation never attaches directly, which still lets the parent supply layout params. The
     * view is then added by hand only when attachToParent is true, and in that case parent must
     * not be null.
     */
    @NonNull
    public static FragmentMyCouponBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_my_coupon, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentMyCouponBinding bind(@NonNull View rootView) {
        // Each lookup records its id so a missing view can be reported by name.
        int id;
        // If mag_home is missing, the block breaks before vp_home is ever looked up, and the
        // message names mag_home.
        missingId: {
            id = R.id.mag_home;
            MagicIndicator magHome = ViewBindings.findChildViewById(rootView, id);
            if (magHome == null) {
                break missingId;
            }

            id = R.id.vp_home;
            ViewPager vpHome = ViewBindings.findChildViewById(rootView, id);
            if (vpHome == null) {
                break missingId;
            }

            return new FragmentMyCouponBinding((LinearLayout) rootView, magHome, vpHome);
        }
        // id still holds the id that failed, and its resource name goes into the
        // NullPointerException text.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
