/*
 * Holds one location fix: altitude, latitude and longitude as doubles, bearing and speed as
 * floats, and a provider name. It is filled either by the six-argument constructor or by setters
 * after the empty one, with no checks on the values.
 */
package com.zalvimex.device;

class Geo extends Base {

    /**
     * Leaves every number at 0 and provider null.
     */
    public Geo() {

    }

    private double
            altitude,
            latitude,
            longitude;

    private float
            bearing,
            speed;

    private String
            provider;

    /**
     * The argument order is altitude, longitude, latitude. This differs from the field order, so a
     * caller passing latitude before longitude swaps them without any error.
     */
    Geo(double _altitude, double _longitude, double _latitude, float _bearing, String _provider, float _speed) {
        this.altitude = _altitude;
        this.longitude = _longitude;
        this.latitude = _latitude;
        this.bearing = _bearing;
        this.provider = _provider;
        this.speed = _speed;
    }

    public double getAltitude() {
        return altitude;
    }

    public float getBearing() {
        return bearing;
    }

    public double getLatitude() {
        return latitude;
    }

    public double getLongitude() {
        return longitude;
    }

    public String getProvider() {
        return provider;
    }

    public float getSpeed() {
        return speed;
    }

    public void setAltitude(double altitude) {
        this.altitude = altitude;
    }

    public void setBearing(float bearing) {
        this.bearing = bearing;
    }

    public void setLatitude(double latitude) {
        this.latitude = latitude;
    }

    public void setLongitude(double longitude) {
        this.longitude = longitude;
    }

    public void setProvider(String provider) {
        this.provider = provider;
    }

    public void setSpeed(float speed) {
        this.speed = speed;
    }
}
