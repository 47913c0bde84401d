// Stand-in for Play services' FusedLocationProviderApi: serves Android's own LocationManager. The
// last location is the newest last-known fix of the enabled providers; updates come from every
// enabled provider (GPS only for PRIORITY_HIGH_ACCURACY) at the request's interval, none sooner
// than its fastest interval, on the main thread, until removed or the client disconnects.
package com.google.android.gms.location;

import android.content.Context;
import android.location.Location;
import android.location.LocationManager;
import android.os.Bundle;
import android.os.Looper;
import android.os.SystemClock;

import com.google.android.gms.common.api.GoogleApiClient;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class FusedLocationProviderApi {

    private final Map<LocationListener, Registration> registrations = new HashMap<>();

    FusedLocationProviderApi() {
    }

    public Location getLastLocation(GoogleApiClient client) {
        LocationManager manager = locationManager(client);
        Location newest = null;
        for (String provider : manager.getProviders(true)) {
            Location location = manager.getLastKnownLocation(provider);
            if (location != null && (newest == null || location.getTime() > newest.getTime())) {
                newest = location;
            }
        }
        return newest;
    }

    public void requestLocationUpdates(GoogleApiClient client, LocationRequest request, LocationListener listener) {
        LocationManager manager = locationManager(client);
        removeLocationUpdates(client, listener);
        Registration registration = new Registration(manager, client, request, listener);
        for (String provider : manager.getProviders(true)) {
            if (LocationManager.PASSIVE_PROVIDER.equals(provider)
                    || (LocationManager.GPS_PROVIDER.equals(provider) && request.getPriority() != LocationRequest.PRIORITY_HIGH_ACCURACY)) {
                continue;
            }
            ProviderListener providerListener = new ProviderListener(registration);
            registration.providerListeners.add(providerListener);
            // Updates always arrive on the main looper, whereas Play services delivers them on the
            // looper of the requesting thread.
            manager.requestLocationUpdates(provider, request.getInterval(), 0, providerListener, Looper.getMainLooper());
        }
        registrations.put(listener, registration);
    }

    public void removeLocationUpdates(GoogleApiClient client, LocationListener listener) {
        checkConnected(client);
        Registration registration = registrations.remove(listener);
        if (registration != null) {
            registration.stop();
        }
    }

    private static void checkConnected(GoogleApiClient client) {
        if (!client.isConnected()) {
            throw new IllegalStateException("GoogleApiClient is not connected yet.");
        }
    }

    private static LocationManager locationManager(GoogleApiClient client) {
        checkConnected(client);
        return (LocationManager) client.getContext().getSystemService(Context.LOCATION_SERVICE);
    }

    private final class Registration {
        final LocationManager manager;
        final GoogleApiClient client;
        final LocationRequest request;
        final LocationListener listener;
        final List<ProviderListener> providerListeners = new ArrayList<>();
        boolean delivered;
        long lastDelivery;

        Registration(LocationManager manager, GoogleApiClient client, LocationRequest request, LocationListener listener) {
            this.manager = manager;
            this.client = client;
            this.request = request;
            this.listener = listener;
        }

        void deliver(Location location) {
            // A disconnected client's registration is dropped only when its next fix arrives, and
            // that fix is not delivered; Play services stops updates when the client disconnects.
            if (!client.isConnected()) {
                if (registrations.get(listener) == this) {
                    registrations.remove(listener);
                }
                stop();
                return;
            }
            long now = SystemClock.elapsedRealtime();
            if (delivered && now - lastDelivery < request.getFastestInterval()) {
                return;
            }
            delivered = true;
            lastDelivery = now;
            listener.onLocationChanged(location);
        }

        void stop() {
            for (ProviderListener providerListener : providerListeners) {
                manager.removeUpdates(providerListener);
            }
            providerListeners.clear();
        }
    }

    private static final class ProviderListener implements android.location.LocationListener {
        private final Registration registration;

        ProviderListener(Registration registration) {
            this.registration = registration;
        }

        @Override
        public void onLocationChanged(Location location) {
            registration.deliver(location);
        }

        @Override
        public void onStatusChanged(String provider, int status, Bundle extras) {
        }

        @Override
        public void onProviderEnabled(String provider) {
        }

        @Override
        public void onProviderDisabled(String provider) {
        }
    }
}
