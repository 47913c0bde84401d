// Stand-in for Play services' LocationRequest: how often and how precisely
// LocationServices.FusedLocationApi should deliver fixes.
package com.google.android.gms.location;

public class LocationRequest {

    public static final int PRIORITY_HIGH_ACCURACY = 100;

    // the documented defaults: balanced power accuracy, one fix an hour, none sooner than 10 minutes
    private int priority = 102;
    private long interval = 3600000;
    private long fastestInterval = 600000;

    public static LocationRequest create() {
        return new LocationRequest();
    }

    public LocationRequest setPriority(int priority) {
        this.priority = priority;
        return this;
    }

    public LocationRequest setInterval(long millis) {
        interval = millis;
        return this;
    }

    public LocationRequest setFastestInterval(long millis) {
        fastestInterval = millis;
        return this;
    }

    public int getPriority() {
        return priority;
    }

    public long getInterval() {
        return interval;
    }

    public long getFastestInterval() {
        return fastestInterval;
    }
}
