package com.baidu.mapapi;

import android.content.Context;

/**
 * Stand-in for the Baidu map SDK's initializer (the Baidu map SDK is served by no registry and its
 * map/search servers can't be had here). It keeps the application context, which the stand-in's
 * PoiSearch uses to read its small POI data file (assets/baidu_poi.json), and the chosen coordinate
 * type. No key check or server contact takes place.
 */
public class SDKInitializer {
    private static Context context;
    private static CoordType coordType = CoordType.BD09LL;

    private SDKInitializer() {
    }

    public static void initialize(Context appContext) {
        context = appContext.getApplicationContext() != null ? appContext.getApplicationContext() : appContext;
    }

    public static void setCoordType(CoordType type) {
        coordType = type;
    }

    /** Stand-in plumbing: the context given to initialize, or null before it. */
    public static Context getContext() {
        return context;
    }
}
