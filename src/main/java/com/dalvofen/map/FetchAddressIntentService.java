/*
 * Turns one location into a postal address on the IntentService worker thread, which takes queued
 * requests one at a time. onCreate builds the Geocoder before any intent is handled.
 * onHandleIntent reads the receiver and the location, asks for a single match and joins its lines.
 * deliverResult packs a message, and on success the address parts, into a Bundle sent with the
 * result code.
 */
package com.dalvofen.map;

import android.app.IntentService;
import android.content.Intent;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.os.Bundle;
import android.os.ResultReceiver;
import android.text.TextUtils;
import android.util.Log;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * Reverse-geocodes the location MapsActivity passes in and sends the address back through the
 * ResultReceiver it passes with it: the address lines (or the error) plus area, city and street.
 */
public class FetchAddressIntentService extends IntentService {

    /**
     * The extra and result keys share one prefix, so the sender and the receiver must use these
     * constants rather than literal strings.
     */
    private static final String TAG = "FetchAddress";
    public static final int SUCCESS_RESULT = 0;
    public static final int FAILURE_RESULT = 1;
    private static final String PACKAGE_NAME = "com.sample.demo.maplocation";
    public static final String RECEIVER = PACKAGE_NAME + ".RECEIVER";
    public static final String LOCATION_DATA_EXTRA = PACKAGE_NAME + ".LOCATION_DATA_EXTRA";
    public static final String RESULT_DATA_KEY = PACKAGE_NAME + ".RESULT_DATA_KEY";
    public static final String LOCATION_DATA_AREA = PACKAGE_NAME + ".LOCATION_DATA_AREA";
    public static final String LOCATION_DATA_CITY = PACKAGE_NAME + ".LOCATION_DATA_CITY";
    public static final String LOCATION_DATA_STREET = PACKAGE_NAME + ".LOCATION_DATA_STREET";

    Geocoder geocoder;

    public FetchAddressIntentService() {
        super("FetchAddressIntentService");
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // One Geocoder serves every intent this service instance handles.
        geocoder = new Geocoder(this, Locale.getDefault());
    }

    @Override
    protected void onHandleIntent(Intent intent) {
        // The receiver is read before the location check so that a missing location can still be
        // reported.
        ResultReceiver receiver = intent.getParcelableExtra(RECEIVER);
        Location location = intent.getParcelableExtra(LOCATION_DATA_EXTRA);
        if (location == null) {
            deliverResult(receiver, FAILURE_RESULT, "No location data provided", null);
            return;
        }

        List<Address> addresses = null;
        // Kept when the lookup throws nothing but finds no match.
        String errorMessage = "No address found";
        try {
            // Asks for at most one result, the closest match. The call may block, which is
            // acceptable on the worker thread.
            addresses = geocoder.getFromLocation(location.getLatitude(), location.getLongitude(), 1);
        } catch (IOException e) {
            errorMessage = "Geocoder service not available";
            Log.e(TAG, errorMessage, e);
        } catch (IllegalArgumentException e) {
            errorMessage = "Invalid latitude or longitude used";
            Log.e(TAG, errorMessage + ": " + location.getLatitude() + ", " + location.getLongitude(), e);
        }

        // Both catch branches leave addresses null, so they end here with their own message.
        if (addresses == null || addresses.isEmpty()) {
            deliverResult(receiver, FAILURE_RESULT, errorMessage, null);
            return;
        }
        Address address = addresses.get(0);
        List<String> lines = new ArrayList<>();
        // The upper bound is inclusive. For example, a maximum index of 1 adds two lines, which
        // are joined as "line0\nline1".
        for (int i = 0; i <= address.getMaxAddressLineIndex(); i++) {
            lines.add(address.getAddressLine(i));
        }
        deliverResult(receiver, SUCCESS_RESULT, TextUtils.join("\n", lines), address);
    }

    private void deliverResult(ResultReceiver receiver, int resultCode, String message, Address address) {
        Bundle bundle = new Bundle();
        bundle.putString(RESULT_DATA_KEY, message);
        // Failure results carry only RESULT_DATA_KEY, so the receiver should read area, city and
        // street only for SUCCESS_RESULT. Any of these three may be null when the geocoder does
        // not supply it.
        if (address != null) {
            bundle.putString(LOCATION_DATA_AREA, address.getSubLocality());
            bundle.putString(LOCATION_DATA_CITY, address.getLocality());
            bundle.putString(LOCATION_DATA_STREET, address.getThoroughfare());
        }
        receiver.send(resultCode, bundle);
    }
}
