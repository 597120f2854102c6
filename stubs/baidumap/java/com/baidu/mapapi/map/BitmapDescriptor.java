package com.baidu.mapapi.map;

/** Stand-in for the Baidu map SDK's marker image: the drawable resource id the stand-in MapView draws. */
public class BitmapDescriptor {
    final int resourceId;

    BitmapDescriptor(int resourceId) {
        this.resourceId = resourceId;
    }
}
