package com.baidu.location;

/**
 * Stand-in for the Baidu location SDK's position fix: latitude / longitude in degrees (as the device
 * reported them, no datum shift), accuracy radius in metres, direction (bearing) in degrees and the
 * city name (only when asked for with setIsNeedAddress; may be null).
 */
public class BDLocation {
    private final double latitude;
    private final double longitude;
    private final float radius;
    private final float direction;
    private final String city;

    BDLocation(double latitude, double longitude, float radius, float direction, String city) {
        this.latitude = latitude;
        this.longitude = longitude;
        this.radius = radius;
        this.direction = direction;
        this.city = city;
    }

    public double getLatitude() {
        return latitude;
    }

    public double getLongitude() {
        return longitude;
    }

    public float getRadius() {
        return radius;
    }

    public float getDirection() {
        return direction;
    }

    public String getCity() {
        return city;
    }

    @Override
    public String toString() {
        return "BDLocation{" + latitude + "," + longitude + ", radius=" + radius + ", city=" + city + "}";
    }
}
