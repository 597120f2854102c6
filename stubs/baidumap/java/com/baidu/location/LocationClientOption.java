package com.baidu.location;

/**
 * Stand-in for the Baidu location SDK's options: scan span (ms; 1000 or more repeats the fix that
 * often, less gives one fix), whether the city is wanted; the GPS switch and coordinate type are only
 * kept (the stand-in reads the device's last known fix and does no datum conversion).
 */
public class LocationClientOption {
    String coorType;
    int scanSpan;
    boolean openGps;
    boolean isNeedAddress;

    public void setCoorType(String coorType) {
        this.coorType = coorType;
    }

    public void setScanSpan(int scanSpan) {
        this.scanSpan = scanSpan;
    }

    public void setOpenGps(boolean openGps) {
        this.openGps = openGps;
    }

    public void setIsNeedAddress(boolean isNeedAddress) {
        this.isNeedAddress = isNeedAddress;
    }
}
