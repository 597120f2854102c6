/*
 * Builds the price text for a goods item: type "1" means a money price stored in hundredths, any
 * other type means a points price.
 */
package com.solbetro.exeedlife.utils;

public class GoodsShowPriceUtils {

    //type  1   钱       !=1   积分
    public static String ShowPrice(String type, String points, String price) {
        String value;
        if (type.equals("1")) {
            // Price is divided by 100 as a double: "1999" gives "￥19.99" and "100" gives "￥1.0". A
            // null type throws NullPointerException, and non-numeric price throws
            // NumberFormatException.
            value = "￥" + (Double.parseDouble(price) / 100);
        } else {
            value = points + "积分";
        }
        return value;
    }

    public static String ShowCPrice(String type, String points, String price) {
        String value;
        if (type.equals("1")) {
            value = String.valueOf(Double.parseDouble(price) / 100);
        } else {
            value = points;
        }
        return value;
    }

    /**
     * Same logic as ShowCPrice, returning the bare number without a currency sign or points
     * suffix.
     */
    public static String ShowSizeCPrice(String type, String points, String price) {
        String value;
        if (type.equals("1")) {
            value = String.valueOf(Double.parseDouble(price) / 100);
        } else {
            value = points;
        }
        return value;
    }
}
