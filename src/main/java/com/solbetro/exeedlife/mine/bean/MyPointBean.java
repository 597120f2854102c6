/*
 * Item entity whose getItemType always returns 0, so every instance reports the same view type.
 */
package com.solbetro.exeedlife.mine.bean;

import com.chad.library.adapter.base.entity.MultiItemEntity;

public class MyPointBean implements MultiItemEntity {


    @Override
    public int getItemType() {
        return 0;
    }
}
