package com.baidu.mapapi.map;

/** Stand-in for the Baidu map SDK's gesture settings: only kept (the stand-in MapView has no gestures but taps). */
public class UiSettings {
    private boolean rotateGesturesEnabled = true;

    public void setRotateGesturesEnabled(boolean enabled) {
        rotateGesturesEnabled = enabled;
    }
}
