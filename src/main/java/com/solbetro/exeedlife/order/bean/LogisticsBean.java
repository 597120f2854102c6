package com.solbetro.exeedlife.order.bean;

/**
 * The answer to entering a return's logistics; callers use no field of it.
 */
public class LogisticsBean {
}
