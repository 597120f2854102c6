/*
 * An auto-playing page banner. setPages copies the items, gives the pager a new adapter whose
 * pages come from holders made by the creator, and rebuilds the indicator dots. start() posts
 * turnPage, which reposts itself every DELAY_MS to advance one page. It skips a turn while the
 * pager reports a finger down, and it stops for good once fewer than two pages remain. Detaching
 * cancels the pending turn, and reattaching resumes it while playing is set.
 */
package com.solbetro.exeedlife.widget.banner;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.solbetro.exeedlife.databinding.MzBannerNormalLayoutBinding;
import com.solbetro.exeedlife.widget.banner.holder.MZHolderCreator;
import com.solbetro.exeedlife.widget.banner.holder.MZViewHolder;

import java.util.ArrayList;
import java.util.List;

/**
 * Auto-playing banner (mz_banner_normal_layout): a pager whose pages are made by the holders of an
 * MZHolderCreator, with one indicator dot per page. start() turns the pages every 3 seconds (held
 * while a finger is on the banner, wrapping from the last page to the first); a tap on a page
 * calls the BannerPageClickListener with its position.
 */
public class BannerView<T> extends RelativeLayout {
    /**
     * Gap between page turns in ms, and also the wait before the first turn after start() or a
     * reattach.
     */
    private static final long DELAY_MS = 3000;
    private final MzBannerNormalLayoutBinding binding;
    private final List<T> data = new ArrayList<>();
    private final List<View> dots = new ArrayList<>();
    private MZHolderCreator<? extends MZViewHolder<T>> holderCreator;
    private BannerPageClickListener bannerPageClickListener;
    /**
     * Set by start() and not cleared anywhere in this class; onAttachedToWindow reads it to resume
     * the loop after a detach.
     */
    private boolean playing = false;
    /**
     * Written only by the pager's touch listener: true from finger-down until up or cancel.
     */
    private boolean touching = false;

    private final Runnable turnPage = new Runnable() {
        @Override
        public void run() {
            // Returning here without reposting ends the loop, so start() must be called again
            // after pages are added to a banner that had fewer than two.
            if (!playing || data.size() < 2) {
                return;
            }
            // While touched the turn is skipped but the repost below still runs, so turning
            // resumes at the first check after the finger lifts.
            if (!touching) {
                ViewPager pager = binding.mzbannerVp;
                // With 4 pages and page 3 showing, (3+1)%4 = 0, so the banner wraps to the first
                // page.
                pager.setCurrentItem((pager.getCurrentItem() + 1) % data.size(), true);
            }
            postDelayed(this, DELAY_MS);
        }
    };

    public BannerView(Context context) {
        this(context, null);
    }

    public BannerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // attachToRoot is true, so the layout becomes this view's child here.
        binding = MzBannerNormalLayoutBinding.inflate(LayoutInflater.from(context), this, true);
        // Feeds the flag that turnPage checks before each turn.
        binding.mzbannerVp.setOnTouchStateListener(touching -> this.touching = touching);
        // Keeps the lit dot on the selected page whether it came from a swipe or from turnPage.
        binding.mzbannerVp.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                showDot(position);
            }
        });
    }

    /**
     * Replaces the pages with one per item of datas, each made by a holder from creator.
     */
    public void setPages(List<T> datas, MZHolderCreator<? extends MZViewHolder<T>> creator) {
        // The items are copied into the banner's own list, so later changes to the caller's list
        // don't change the pages; null gives an empty banner.
        data.clear();
        if (datas != null) {
            data.addAll(datas);
        }
        holderCreator = creator;
        // holderCreator is set before the adapter because instantiateItem uses it; a fresh adapter
        // makes the pager rebuild every page.
        binding.mzbannerVp.setAdapter(new BannerAdapter());
        buildDots();
        showDot(0);
    }

    public void start() {
        // Removing first keeps repeated start() calls from stacking several loops that would each
        // turn pages.
        removeCallbacks(turnPage);
        playing = true;
        postDelayed(turnPage, DELAY_MS);
    }

    public void setBannerPageClickListener(BannerPageClickListener bannerPageClickListener) {
        this.bannerPageClickListener = bannerPageClickListener;
    }

    @Override
    protected void onDetachedFromWindow() {
        // playing stays true, so onAttachedToWindow can restart the loop.
        removeCallbacks(turnPage);
        super.onDetachedFromWindow();
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (playing) {
            removeCallbacks(turnPage);
            postDelayed(turnPage, DELAY_MS);
        }
    }

    private void buildDots() {
        LinearLayout container = binding.bannerIndicatorContainer;
        container.removeAllViews();
        dots.clear();
        // A single page gets no dots, matching turnPage, which doesn't turn fewer than two pages.
        if (data.size() < 2) {
            return;
        }
        // This is 6 dp in px: at density 3.0 size is 18, and the 9 px margins on each side leave
        // 18 px between dots.
        int size = (int) (6 * getResources().getDisplayMetrics().density);
        for (int i = 0; i < data.size(); i++) {
            View dot = new View(getContext());
            LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(size, size);
            lp.leftMargin = size / 2;
            lp.rightMargin = size / 2;
            container.addView(dot, lp);
            dots.add(dot);
        }
    }

    private void showDot(int position) {
        // Repaints every dot and lights only the one at position; with no dots the loop does
        // nothing.
        for (int i = 0; i < dots.size(); i++) {
            GradientDrawable shape = new GradientDrawable();
            shape.setShape(GradientDrawable.OVAL);
            shape.setColor(i == position ? Color.WHITE : Color.parseColor("#80FFFFFF"));
            dots.get(i).setBackground(shape);
        }
    }

    private class BannerAdapter extends PagerAdapter {
        @Override
        public int getCount() {
            return data.size();
        }

        @Override
        public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
            // Identity works because instantiateItem returns the page view itself as the key.
            return view == object;
        }

        @NonNull
        @Override
        public Object instantiateItem(@NonNull ViewGroup container, int position) {
            // Each instantiation makes a new holder and view, so pages the pager destroyed are
            // rebuilt rather than reused.
            MZViewHolder<T> holder = holderCreator.createViewHolder();
            View view = holder.createView(container.getContext());
            holder.onBind(container.getContext(), position, data.get(position));
            // position is captured per page, and the listener field is read at tap time, so a
            // listener set after the pages were built still gets the tap.
            view.setOnClickListener(v -> {
                if (bannerPageClickListener != null) {
                    bannerPageClickListener.onPageClick(v, position);
                }
            });
            container.addView(view);
            return view;
        }

        @Override
        public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
            container.removeView((View) object);
        }
    }

    public interface BannerPageClickListener {
        void onPageClick(View view, int position);
    }
}
