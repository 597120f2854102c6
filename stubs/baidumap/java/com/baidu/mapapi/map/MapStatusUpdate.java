package com.baidu.mapapi.map;

/** Stand-in for the Baidu map SDK's map status change: the MapStatus to apply. */
public class MapStatusUpdate {
    final MapStatus status;

    MapStatusUpdate(MapStatus status) {
        this.status = status;
    }
}
