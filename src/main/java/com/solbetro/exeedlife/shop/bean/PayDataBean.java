package com.solbetro.exeedlife.shop.bean;

/**
 * 支付信息返回
 */
public class PayDataBean {
}
