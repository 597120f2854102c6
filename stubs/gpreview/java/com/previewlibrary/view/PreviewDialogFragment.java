/*
 * Working replacement for the GPreview image preview library (not served by any registry):
 * the preview: a full-screen black dialog paging through the images (each loaded by the app's
 * IZoomMediaLoader) with a dot or "n/total" indicator; a tap closes it when single fling is on.
 */
package com.previewlibrary.view;

import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.previewlibrary.ZoomMediaLoader;
import com.previewlibrary.enitity.IThumbViewInfo;
import com.previewlibrary.loader.MySimpleTarget;

import java.util.ArrayList;
import java.util.List;

/**
 * The library shows its preview in its own activity. This stub shows it as a full-screen dialog
 * fragment instead, so the host must be a FragmentActivity.
 */
public class PreviewDialogFragment extends DialogFragment {
    public static final String KEY_DATA = "gpreview_data";
    public static final String KEY_INDEX = "gpreview_index";
    public static final String KEY_SINGLE_FLING = "gpreview_single_fling";
    public static final String KEY_TYPE = "gpreview_type";

    private List<IThumbViewInfo> mData = new ArrayList<>();
    private TextView mIndicator;
    private boolean mDots;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(STYLE_NO_TITLE, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        Dialog dialog = super.onCreateDialog(savedInstanceState);
        Window window = dialog.getWindow();
        if (window != null) {
            window.setBackgroundDrawable(new ColorDrawable(Color.BLACK));
        }
        return dialog;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull android.view.LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        Bundle args = requireArguments();
        ArrayList<IThumbViewInfo> data = args.getParcelableArrayList(KEY_DATA);
        if (data != null) {
            mData = data;
        }
        int index = args.getInt(KEY_INDEX);
        final boolean singleFling = args.getBoolean(KEY_SINGLE_FLING);
        mDots = !"Number".equals(args.getString(KEY_TYPE));

        FrameLayout root = new FrameLayout(requireContext());
        root.setBackgroundColor(Color.BLACK);
        ViewPager pager = new ViewPager(requireContext());
        pager.setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                return mData.size();
            }

            @Override
            public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
                return view == object;
            }

            @NonNull
            @Override
            public Object instantiateItem(@NonNull ViewGroup parent, int position) {
                // Each page is a plain ImageView without zoom. The library's pages can be
                // pinch-zoomed, and can be dragged to close when drag is on.
                ImageView image = new ImageView(parent.getContext());
                image.setScaleType(ImageView.ScaleType.FIT_CENTER);
                image.setOnClickListener(v -> {
                    if (singleFling) {
                        dismissAllowingStateLoss();
                    }
                });
                parent.addView(image, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.MATCH_PARENT));
                ZoomMediaLoader.getInstance().getLoader().displayImage(PreviewDialogFragment.this,
                        mData.get(position).getUrl(), image, new MySimpleTarget() {
                            @Override
                            public void onResourceReady() {
                            }

                            @Override
                            public void onLoadFailed(Drawable errorDrawable) {
                                if (errorDrawable != null) {
                                    image.setImageDrawable(errorDrawable);
                                }
                            }
                        });
                return image;
            }

            @Override
            public void destroyItem(@NonNull ViewGroup parent, int position, @NonNull Object object) {
                parent.removeView((View) object);
            }
        });
        root.addView(pager, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));

        mIndicator = new TextView(requireContext());
        mIndicator.setTextColor(Color.WHITE);
        mIndicator.setTextSize(16);
        FrameLayout.LayoutParams lp = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL);
        lp.bottomMargin = (int) (32 * getResources().getDisplayMetrics().density);
        root.addView(mIndicator, lp);

        pager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                showIndicator(position);
            }
        });
        pager.setCurrentItem(index, false);
        showIndicator(index);
        return root;
    }

    private void showIndicator(int position) {
        if (mData.size() <= 1) {
            mIndicator.setVisibility(View.GONE);
            return;
        }
        if (!mDots) {
            mIndicator.setText((position + 1) + "/" + mData.size());
            return;
        }
        StringBuilder dots = new StringBuilder();
        for (int i = 0; i < mData.size(); i++) {
            dots.append(i == position ? '\u25CF' : '\u25CB');
            if (i < mData.size() - 1) {
                dots.append(' ');
            }
        }
        mIndicator.setText(dots);
    }

    @Override
    public void onStop() {
        super.onStop();
        ZoomMediaLoader.getInstance().getLoader().onStop(this);
    }
}
