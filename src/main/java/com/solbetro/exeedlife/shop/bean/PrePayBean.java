package com.solbetro.exeedlife.shop.bean;

/**
 * The answer to a payment request; callers use no field of it.
 */
public class PrePayBean {
}
