/*
 * An empty Serializable coupon-center item, which can be passed in an Intent or Bundle but carries
 * no data.
 */
package com.solbetro.exeedlife.mine.bean;

import java.io.Serializable;

public class CouponCenterItemBean implements Serializable {
}
