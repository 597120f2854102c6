package com.solbetro.exeedlife.widget.banner.holder;

/**
 * Makes a new MZViewHolder for each BannerView page.
 */
public interface MZHolderCreator<VH extends MZViewHolder> {
    VH createViewHolder();
}
