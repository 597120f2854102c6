/*
 * Type with an empty body, declaring no fields or methods.
 */
package com.solbetro.exeedlife.carowner.bean;

public class RefreshUserInfoBean {
}
