package com.baidu.mapapi.map;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for the Baidu map SDK's map controller (no map tiles or map server here): keeps the markers
 * in a list, the map status (centre, zoom), the "my location" data and the marker-click listener, and
 * asks its MapView to redraw when they change. A tap on a drawn marker calls the listener.
 */
public class BaiduMap {
    private static final float DEFAULT_ZOOM = 12f;

    private final MapView view;
    private final UiSettings uiSettings = new UiSettings();
    final List<Marker> markers = new ArrayList<>();
    MapStatus mapStatus = new MapStatus(null, DEFAULT_ZOOM);
    MyLocationData myLocationData;
    boolean myLocationEnabled;
    private OnMarkerClickListener onMarkerClickListener;

    BaiduMap(MapView view) {
        this.view = view;
    }

    public interface OnMarkerClickListener {
        boolean onMarkerClick(Marker marker);
    }

    public Marker addOverlay(MarkerOptions options) {
        Marker marker = new Marker(options);
        markers.add(marker);
        view.postInvalidate();
        return marker;
    }

    public void clear() {
        markers.clear();
        view.postInvalidate();
    }

    public void setMapStatus(MapStatusUpdate update) {
        if (update == null || update.status == null) return;
        MapStatus s = update.status;
        mapStatus = new MapStatus(s.target != null ? s.target : mapStatus.target,
                Float.isNaN(s.zoom) ? mapStatus.zoom : s.zoom);
        view.postInvalidate();
    }

    /** No animation here: the new status is applied at once. */
    public void animateMapStatus(MapStatusUpdate update) {
        setMapStatus(update);
    }

    public UiSettings getUiSettings() {
        return uiSettings;
    }

    public void setMyLocationData(MyLocationData data) {
        myLocationData = data;
        view.postInvalidate();
    }

    public void setMyLocationEnabled(boolean enabled) {
        myLocationEnabled = enabled;
        view.postInvalidate();
    }

    public void setOnMarkerClickListener(OnMarkerClickListener listener) {
        onMarkerClickListener = listener;
    }

    boolean clickMarker(Marker marker) {
        return onMarkerClickListener != null && onMarkerClickListener.onMarkerClick(marker);
    }
}
