package com.solbetro.exeedlife.widget;

/**
 * Tap callback of the MagicIndicator title views. The caller captures the tab index itself.
 */
public interface MagClickItemInterface {
    void onClickItem();
}
