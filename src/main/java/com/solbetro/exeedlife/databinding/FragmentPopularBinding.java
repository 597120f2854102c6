/*
 * Gives typed access to the views of the fragment_popular layout: a Banner with its
 * RoundLinesIndicator, two RecyclerViews and a SmartRefreshLayout, all under a LinearLayout root.
 * Both inflate overloads end in bind. bind runs five lookups in fixed order and throws on the
 * first failure, so an instance exists only with all five views present. The refresh view uses
 * R.id.refreshLayout, the same id name as the order list binding.
 */
package com.solbetro.exeedlife.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solbetro.exeedlife.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.youth.banner.Banner;
import com.youth.banner.indicator.RoundLinesIndicator;

public final class FragmentPopularBinding implements ViewBinding {
    /**
     * Private and returned by getRoot typed as LinearLayout.
     */
    @NonNull
    private final LinearLayout rootView;
    @NonNull
    public final Banner bannerPopular;
    @NonNull
    public final RoundLinesIndicator indicatorPopular;
    @NonNull
    public final RecyclerView reHomeTopic;
    @NonNull
    public final SmartRefreshLayout refreshLayout;
    @NonNull
    public final RecyclerView rvQuickEntry;

    /**
     * Private so that instances come only from bind, after all five children have been found
     * non-null.
     */
    private FragmentPopularBinding(@NonNull LinearLayout rootView, @NonNull Banner bannerPopular,
            @NonNull RoundLinesIndicator indicatorPopular, @NonNull RecyclerView reHomeTopic,
            @NonNull SmartRefreshLayout refreshLayout, @NonNull RecyclerView rvQuickEntry) {
        this.rootView = rootView;
        this.bannerPopular = bannerPopular;
        this.indicatorPopular = indicatorPopular;
        this.reHomeTopic = reHomeTopic;
        this.refreshLayout = refreshLayout;
        this.rvQuickEntry = rvQuickEntry;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentPopularBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflates against parent so the root picks up fitting layout params, then attaches by hand
     * only if asked. attachToParent true with a null parent ends in a NullPointerException from
     * addView.
     */
    @NonNull
    public static FragmentPopularBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_popular, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentPopularBinding bind(@NonNull View rootView) {
        // Each lookup records its id so a missing view can be reported by name.
        int id;
        // Order is banner_popular, indicator_popular, re_home_topic, refreshLayout,
        // rv_quick_entry. A layout missing only rv_quick_entry passes four checks and fails on the
        // fifth.
        missingId: {
            id = R.id.banner_popular;
            Banner bannerPopular = ViewBindings.findChildViewById(rootView, id);
            if (bannerPopular == null) {
                break missingId;
            }

            id = R.id.indicator_popular;
            RoundLinesIndicator indicatorPopular = ViewBindings.findChildViewById(rootView, id);
            if (indicatorPopular == null) {
                break missingId;
            }

            id = R.id.re_home_topic;
            RecyclerView reHomeTopic = ViewBindings.findChildViewById(rootView, id);
            if (reHomeTopic == null) {
                break missingId;
            }

            id = R.id.refreshLayout;
            SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
            if (refreshLayout == null) {
                break missingId;
            }

            id = R.id.rv_quick_entry;
            RecyclerView rvQuickEntry = ViewBindings.findChildViewById(rootView, id);
            if (rvQuickEntry == null) {
                break missingId;
            }

            return new FragmentPopularBinding((LinearLayout) rootView, bannerPopular,
                    indicatorPopular, reHomeTopic, refreshLayout, rvQuickEntry);
        }
        // Only a break lands here, so id names the first of the five lookups that failed.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
