/*
 * Computes the great-circle distance in metres between two points given in degrees, using the
 * haversine formula on a sphere of radius EARTH_RADIUS.
 */
package com.solbetro.exeedlife.utils;

public class LocationUtils {
    private static final double EARTH_RADIUS = 6378137.0;

    public static double DistanceOfTwoPoints(double Lat1, double Lng1, double Lat2, double Lng2) {
        // 单位：米

        double latD1 = rad(Lat1);
        double latD2 = rad(Lat2);
        double latDD = latD1 - latD2;
        double lngD1 = rad(Lng1);
        double lngD2 = rad(Lng2);
        double lngDD = lngD1 - lngD2;
        double s = 2 * Math.asin(Math.sqrt(
                Math.pow(Math.sin(latDD / 2), 2) + Math.cos(latD1) * Math.cos(latD2) * Math.pow(Math.sin(lngDD / 2), 2)
        )) * EARTH_RADIUS * 10000;
        // The factor 10000 above, undone here, rounds the result to four decimals of a metre; for
        // example, one degree of latitude gives about 111319.4908.
        s = (double)Math.round(s) / 10000;
        return   s;
    }
    private static double rad(double d) {
        return d * Math.PI / 180.0;
    }
}
