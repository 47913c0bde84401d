/*
 * Background service that follows the device position through the Google Play services fused
 * location API and the orientation sensor. onCreate builds the API client and registers the sensor
 * listener. onStartCommand connects the client, and onConnected then asks for high-accuracy
 * updates and replays the last known fix. Every fix passes through onLocationChanged, which
 * filters by distance and hands the chosen fixes to sendLocation. onDestroy disconnects the client
 * and unregisters the sensor. It is start-only, since onBind returns null, and lastLocation is
 * static, so it is shared by all instances and readable from other classes.
 */
package com.dalvofen.tracking;

import android.Manifest;
import android.app.Service;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import android.location.Location;
import android.os.Bundle;
import android.os.IBinder;
import android.util.Log;

import androidx.core.content.ContextCompat;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.location.LocationListener;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.location.LocationServices;
import com.dalvofen.util.PrefsUtil;
import com.dalvofen.util.UiHelper;

public class LocationService extends Service implements GoogleApiClient.ConnectionCallbacks, GoogleApiClient.OnConnectionFailedListener, LocationListener, SensorEventListener {

    /**
     * The last fix that was accepted and sent by the first branch of onLocationChanged; it is null
     * until then, and the first non-null fix is always accepted.
     */
    public static Location lastLocation;
    private LocationRequest locationRequest;
    public final static String TAG = LocationService.class.getSimpleName();
    private GoogleApiClient googleApiClient;
    private boolean requestInFlight;
    /**
     * Counts the fixes held back while requestInFlight is set; every fourth such fix is sent
     * anyway.
     */
    private int skippedUpdates;
    private SensorManager sensorManager;
    private float azimuth = 0;

    @Override
    public void onCreate() {
        super.onCreate();
        googleApiClient = new GoogleApiClient.Builder(getApplicationContext())
                .addApi(LocationServices.API)
                .addConnectionCallbacks(this)
                .addOnConnectionFailedListener(this)
                .build();
        registerSensor();
    }

    private void registerSensor() {
        sensorManager = (SensorManager) getSystemService(SENSOR_SERVICE);
        // TYPE_ORIENTATION at game rate; onSensorChanged keeps the rounded first value in
        // azimuth.
        sensorManager.registerListener(this, sensorManager.getDefaultSensor(Sensor.TYPE_ORIENTATION), SensorManager.SENSOR_DELAY_GAME);
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        googleApiClient.connect();
        // START_REDELIVER_INTENT makes the system restart a killed service with its last intent,
        // so onStartCommand runs again and reconnects the client.
        return START_REDELIVER_INTENT;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        googleApiClient.disconnect();
        sensorManager.unregisterListener(this);
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public void onConnected(Bundle bundle) {
        locationRequest = LocationRequest.create();

        locationRequest.setPriority(LocationRequest.PRIORITY_HIGH_ACCURACY);

        // Updates are asked for about every 8 s, but fixes that other apps request may arrive as
        // often as every 4 s.
        locationRequest.setInterval(8000);
        locationRequest.setFastestInterval(4000);



        // Updates are requested only if fine or coarse location is granted; with neither, the
        // connection stays open but no fixes ever arrive.
        if ((ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED ) && (ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED))
        {
            return;
        }

        LocationServices.FusedLocationApi.requestLocationUpdates(googleApiClient, locationRequest, this);
        // The cached fix, if any, goes through the same filter at once, so lastLocation is seeded
        // before the first live update.
        Location l = LocationServices.FusedLocationApi.getLastLocation(googleApiClient);
        if (l != null) {
            onLocationChanged(l);
        }


    }

    @Override
    public void onConnectionSuspended(int i) {

    }

    @Override
    public void onConnectionFailed(ConnectionResult connectionResult) {
        Log.d("GoogleAPICLIENT", "Connection failed: " + connectionResult.toString());
    }

    // Called when the location has changed
    @Override
    public void onLocationChanged(Location location) {
        if (location == null) {
            return;
        }

        handleLocation(location);

        float bearingWith = 0.0f;
        // Fixes less than 2 m from lastLocation are ignored, which drops jitter while standing
        // still.
        if (lastLocation == null || lastLocation.distanceTo(location) >= 2.0f) {
            if (!requestInFlight) {
                if (lastLocation != null) {
                    // The bearing from the previous accepted fix to this one, in degrees east of
                    // true north; the first fix has no previous one and sends 0.
                    bearingWith = lastLocation.bearingTo(location);
                }
                lastLocation = location;
                sendLocation(location, bearingWith);
            } else {
                // While a request is in flight, the first three qualifying fixes are skipped and
                // the fourth is sent with bearing 0, without updating lastLocation, so the next
                // distance check still measures from the older fix.
                if (skippedUpdates < 3) {
                    skippedUpdates++;
                } else  {
                    skippedUpdates = 0;
                    sendLocation(location, bearingWith);
                }
            }
        }
        try {
            Log.d("getLatitude()", location.getLatitude() + "");
            Log.d("getLongitude()", location.getLongitude() + "");
        } catch (NullPointerException e) {
            e.printStackTrace();
        }
    }

    private void handleLocation(Location location) {
    }

    public void sendLocation(Location location, float bearingWith) {
        try {
            // Reads the admin_id preference and, only when it is not blank, also reads user_id and
            // checks it for blankness; any exception here is printed and swallowed, so a failure
            // never stops location handling.
            String adminId = PrefsUtil.getString(getApplication(), "admin_id");
            if (!UiHelper.isBlank(adminId)) {
                String userId = PrefsUtil.getString(getApplication(), "user_id");
                UiHelper.isBlank(userId);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onAccuracyChanged(Sensor sensor, int accuracy) {

    }

    @Override
    public void onSensorChanged(SensorEvent event) {
        // values[0] of the orientation sensor is the azimuth in degrees; Math.round gives the
        // nearest whole degree, so 123.6 is stored as 124.0.
        azimuth = Math.round(event.values[0]);
    }

}
