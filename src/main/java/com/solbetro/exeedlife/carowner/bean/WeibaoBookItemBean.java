/*
 * One row of the booking list, a plain holder filled through its setters. It is Serializable so a
 * row can be handed on whole, which works because every field is a String or an int.
 */
package com.solbetro.exeedlife.carowner.bean;

import java.io.Serializable;

/**
 * A row of the maintenance booking list (passed on to the detail screen).
 */
public class WeibaoBookItemBean implements Serializable {
    private String id;
    private String dealerName;
    private String reserveCustomer;
    /**
     * As plain ints, reserveType and reserveStatus read 0, not null, when never set, so a row
     * missing them cannot be told apart from one holding 0.
     */
    private int reserveType;
    private int reserveStatus;
    private String reserveTime;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getDealerName() {
        return dealerName;
    }

    public void setDealerName(String dealerName) {
        this.dealerName = dealerName;
    }

    public String getReserveCustomer() {
        return reserveCustomer;
    }

    public void setReserveCustomer(String reserveCustomer) {
        this.reserveCustomer = reserveCustomer;
    }

    public int getReserveType() {
        return reserveType;
    }

    public void setReserveType(int reserveType) {
        this.reserveType = reserveType;
    }

    public int getReserveStatus() {
        return reserveStatus;
    }

    public void setReserveStatus(int reserveStatus) {
        this.reserveStatus = reserveStatus;
    }

    public String getReserveTime() {
        return reserveTime;
    }

    public void setReserveTime(String reserveTime) {
        this.reserveTime = reserveTime;
    }
}
