package com.solbetro.exeedlife.widget.banner.holder;

import android.content.Context;
import android.view.View;

/**
 * One BannerView page: createView builds the page's view once, onBind fills it with the item at
 * position.
 */
public interface MZViewHolder<T> {
    View createView(Context context);

    void onBind(Context context, int position, T data);
}
