/*
 * Lets an adapter hand row actions back to its owner; RecommendAdapter calls clickItem with option
 * 1 from a row's delete button.
 */
package com.solbetro.exeedlife.message.interfaces;

public interface MsgAdapterCallback {
    void clickItem(int position, int options);
}
