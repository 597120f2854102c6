package com.baidu.location;

import android.content.Context;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.location.LocationManager;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import com.baidu.mapapi.search.poi.PoiData;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * Stand-in for the Baidu location SDK's client (the Baidu location service can't be had here). It
 * hands on to Android's LocationManager: start() posts, on the main thread, the newest last known
 * location of the device's providers to the registered listeners as a BDLocation, and repeats every
 * scan span while started when the span is 1000 ms or more. With no known location (or no location
 * permission) the listeners are not called. The city, when asked for, comes from Android's Geocoder,
 * else from the nearest place of the POI data file (PoiData), else stays null.
 */
public class LocationClient {
    private static final String TAG = "BaiduLocationStandIn";

    private final Context context;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final List<BDAbstractLocationListener> listeners = new ArrayList<>();
    private LocationClientOption option = new LocationClientOption();
    private boolean started;

    private final Runnable fix = new Runnable() {
        @Override
        public void run() {
            if (!started) return;
            BDLocation location = lastKnownLocation();
            if (location != null) {
                for (BDAbstractLocationListener listener : new ArrayList<>(listeners)) {
                    listener.onReceiveLocation(location);
                }
            }
            if (started && option.scanSpan >= 1000) handler.postDelayed(this, option.scanSpan);
        }
    };

    public LocationClient(Context context) {
        this.context = context;
    }

    public void setLocOption(LocationClientOption option) {
        this.option = option != null ? option : new LocationClientOption();
    }

    public void registerLocationListener(BDAbstractLocationListener listener) {
        if (listener != null && !listeners.contains(listener)) listeners.add(listener);
    }

    public void start() {
        if (started) return;
        started = true;
        handler.post(fix);
    }

    public void stop() {
        started = false;
        handler.removeCallbacks(fix);
    }

    private BDLocation lastKnownLocation() {
        LocationManager manager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        if (manager == null) return null;
        Location best = null;
        for (String provider : manager.getAllProviders()) {
            Location l;
            try {
                l = manager.getLastKnownLocation(provider);
            } catch (SecurityException | IllegalArgumentException e) {
                continue;
            }
            if (l != null && (best == null || l.getTime() > best.getTime())) best = l;
        }
        if (best == null) {
            Log.d(TAG, "no last known location");
            return null;
        }
        String city = option.isNeedAddress ? city(best.getLatitude(), best.getLongitude()) : null;
        return new BDLocation(best.getLatitude(), best.getLongitude(), best.getAccuracy(), best.getBearing(), city);
    }

    private String city(double latitude, double longitude) {
        if (Geocoder.isPresent()) {
            try {
                List<Address> addresses = new Geocoder(context, Locale.getDefault()).getFromLocation(latitude, longitude, 1);
                if (addresses != null && !addresses.isEmpty() && addresses.get(0).getLocality() != null) {
                    return addresses.get(0).getLocality();
                }
            } catch (IOException | IllegalArgumentException e) {
                Log.d(TAG, "geocoder gave no city", e);
            }
        }
        return PoiData.nearestCity(context, latitude, longitude);
    }
}
