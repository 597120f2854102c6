/*
 * Holds the user's points balance as one int field with a getter and setter.
 */
package com.solbetro.exeedlife.shop.bean;

/**
 * The user's points balance.
 */
public class IntegralBean {
    private int integralBalance;

    public int getIntegralBalance() {
        return integralBalance;
    }

    public void setIntegralBalance(int integralBalance) {
        this.integralBalance = integralBalance;
    }
}
