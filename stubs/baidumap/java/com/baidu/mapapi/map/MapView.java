package com.baidu.mapapi.map;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.FrameLayout;

import androidx.core.content.ContextCompat;

import com.baidu.mapapi.model.LatLng;

/**
 * Stand-in for the Baidu map SDK's map view: a plain FrameLayout with no map tiles (they can't be
 * had here). It draws a plain background, the BaiduMap's markers (their icon drawables) and the "my
 * location" dot, placed around the map status centre by a Web-Mercator projection at the status zoom;
 * a tap on a marker calls the BaiduMap's marker-click listener. Lifecycle calls only track state.
 */
public class MapView extends FrameLayout {
    private static final int BACKGROUND = 0xFFE4EBE0;
    private static final int MARKER_COLOR = 0xFFD84315;
    private static final int LOCATION_COLOR = 0xFF1565C0;

    private final BaiduMap map = new BaiduMap(this);
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private boolean zoomControlsShown = true;
    private boolean resumed;
    private float downX;
    private float downY;

    public MapView(Context context) {
        this(context, null);
    }

    public MapView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public MapView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setWillNotDraw(false);
        setBackgroundColor(BACKGROUND);
    }

    public BaiduMap getMap() {
        return map;
    }

    public void onResume() {
        resumed = true;
    }

    public void onPause() {
        resumed = false;
    }

    public void onDestroy() {
        resumed = false;
        map.markers.clear();
    }

    public void showZoomControls(boolean show) {
        zoomControlsShown = show;
    }

    /** The map centre: the status target, else my location, else the first marker; null if none. */
    private LatLng centre() {
        if (map.mapStatus.target != null) return map.mapStatus.target;
        if (map.myLocationData != null) return new LatLng(map.myLocationData.latitude, map.myLocationData.longitude);
        return map.markers.isEmpty() ? null : map.markers.get(0).position;
    }

    /** Screen position of a point, by Web-Mercator projection relative to the centre. */
    private float[] project(LatLng centre, double lat, double lng) {
        double scale = getResources().getDisplayMetrics().density * 256 * Math.pow(2, map.mapStatus.zoom) / (2 * Math.PI);
        double x = scale * Math.toRadians(lng - centre.longitude);
        double y = scale * (mercatorY(centre.latitude) - mercatorY(lat));
        return new float[]{(float) (getWidth() / 2.0 + x), (float) (getHeight() / 2.0 + y)};
    }

    private static double mercatorY(double lat) {
        double clamped = Math.max(-85, Math.min(85, lat));
        return Math.log(Math.tan(Math.PI / 4 + Math.toRadians(clamped) / 2));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        LatLng centre = centre();
        if (centre == null) return;
        float density = getResources().getDisplayMetrics().density;
        for (Marker marker : map.markers) {
            if (marker.position == null) continue;
            float[] p = project(centre, marker.position.latitude, marker.position.longitude);
            Drawable icon = null;
            if (marker.icon != null) {
                try {
                    icon = ContextCompat.getDrawable(getContext(), marker.icon.resourceId);
                } catch (RuntimeException e) {
                    icon = null;
                }
            }
            if (icon != null) {
                int w = icon.getIntrinsicWidth() > 0 ? icon.getIntrinsicWidth() : (int) (24 * density);
                int h = icon.getIntrinsicHeight() > 0 ? icon.getIntrinsicHeight() : (int) (24 * density);
                // The icon's bottom centre sits on the point.
                icon.setBounds((int) (p[0] - w / 2f), (int) (p[1] - h), (int) (p[0] + w / 2f), (int) p[1]);
                icon.draw(canvas);
            } else {
                paint.setColor(MARKER_COLOR);
                canvas.drawCircle(p[0], p[1], 8 * density, paint);
            }
        }
        if (map.myLocationEnabled && map.myLocationData != null) {
            float[] p = project(centre, map.myLocationData.latitude, map.myLocationData.longitude);
            paint.setColor(LOCATION_COLOR);
            canvas.drawCircle(p[0], p[1], 6 * density, paint);
            paint.setColor(Color.WHITE);
            canvas.drawCircle(p[0], p[1], 3 * density, paint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            downX = event.getX();
            downY = event.getY();
            return true;
        }
        if (event.getAction() == MotionEvent.ACTION_UP) {
            Marker hit = markerAt(downX, downY);
            if (hit != null) {
                map.clickMarker(hit);
            } else {
                performClick();
            }
            return true;
        }
        return super.onTouchEvent(event);
    }

    @Override
    public boolean performClick() {
        return super.performClick();
    }

    /** The marker nearest to (x, y) within 24dp of its point (or of its icon's middle), or null. */
    private Marker markerAt(float x, float y) {
        LatLng centre = centre();
        if (centre == null) return null;
        float limit = 24 * getResources().getDisplayMetrics().density;
        Marker best = null;
        double bestDistance = Double.MAX_VALUE;
        for (Marker marker : map.markers) {
            if (marker.position == null) continue;
            float[] p = project(centre, marker.position.latitude, marker.position.longitude);
            // The icon is drawn above its point, so its middle is checked too.
            double d = Math.min(Math.hypot(p[0] - x, p[1] - y), Math.hypot(p[0] - x, p[1] - limit / 2 - y));
            if (d <= limit && d < bestDistance) {
                best = marker;
                bestDistance = d;
            }
        }
        return best;
    }
}
