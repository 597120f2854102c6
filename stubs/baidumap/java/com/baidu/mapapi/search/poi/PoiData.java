package com.baidu.mapapi.search.poi;

import android.content.Context;
import android.util.Log;

import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.search.core.PoiInfo;
import com.baidu.mapapi.utils.DistanceUtil;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Stand-in plumbing (no such class in the Baidu SDK): the small POI data file that replaces the Baidu
 * search servers, read once from the app's assets (baidu_poi.json: a JSON array of objects with name,
 * address, city, phone, lat, lng; made-up places). Also used by the location stand-in to name the city
 * of a position when the device's geocoder gives none.
 */
public final class PoiData {
    public static final String ASSET_NAME = "baidu_poi.json";
    private static final String TAG = "BaiduPoiStandIn";
    /** A position counts as being in a data file city when a place of that city lies this close. */
    private static final double CITY_RADIUS_M = 50000;

    private static List<PoiInfo> places;

    private PoiData() {
    }

    /** All places of the data file (empty if it can't be read, e.g. without a context). */
    static synchronized List<PoiInfo> places(Context context) {
        if (places != null) return places;
        if (context == null) {
            Log.w(TAG, "no context (SDKInitializer.initialize not called): POI data not read");
            return Collections.emptyList();
        }
        List<PoiInfo> list = new ArrayList<>();
        try (InputStream in = context.getAssets().open(ASSET_NAME)) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[4096];
            for (int n; (n = in.read(buffer)) > 0; ) out.write(buffer, 0, n);
            JSONArray array = new JSONArray(new String(out.toByteArray(), StandardCharsets.UTF_8));
            for (int i = 0; i < array.length(); i++) {
                JSONObject o = array.getJSONObject(i);
                PoiInfo info = new PoiInfo();
                info.name = o.optString("name");
                info.address = o.optString("address");
                info.city = o.optString("city");
                info.phoneNum = o.optString("phone");
                info.location = new LatLng(o.getDouble("lat"), o.getDouble("lng"));
                list.add(info);
            }
        } catch (IOException | JSONException e) {
            Log.w(TAG, "POI data file " + ASSET_NAME + " not readable", e);
            return Collections.emptyList();
        }
        places = list;
        return places;
    }

    /** The city of the data file place nearest to the point, if one lies within 50 km; else null. */
    public static String nearestCity(Context context, double latitude, double longitude) {
        LatLng point = new LatLng(latitude, longitude);
        PoiInfo best = null;
        double bestDistance = CITY_RADIUS_M;
        for (PoiInfo info : places(context)) {
            double d = DistanceUtil.getDistance(point, info.location);
            if (d <= bestDistance) {
                best = info;
                bestDistance = d;
            }
        }
        return best == null ? null : best.city;
    }

    static PoiInfo copy(PoiInfo from) {
        PoiInfo to = new PoiInfo();
        to.name = from.name;
        to.address = from.address;
        to.city = from.city;
        to.phoneNum = from.phoneNum;
        to.location = from.location;
        return to;
    }
}
