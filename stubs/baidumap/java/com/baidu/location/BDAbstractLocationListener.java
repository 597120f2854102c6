package com.baidu.location;

/** Stand-in for the Baidu location SDK's listener: called with each fix LocationClient reports. */
public abstract class BDAbstractLocationListener {
    public abstract void onReceiveLocation(BDLocation location);
}
