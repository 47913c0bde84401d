// Stand-in for Play services' LocationServices: the API to add to the GoogleApiClient stand-in and
// the fused location provider, which serves Android's own LocationManager.
package com.google.android.gms.location;

import android.content.Context;
import android.os.Looper;

import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.internal.ClientSettings;

public class LocationServices {

    /** Names the location API; the GoogleApiClient stand-in needs no Play services client for it. */
    public static final Api<Api.ApiOptions.NoOptions> API = new Api<>("LocationServices.API",
            new Api.AbstractClientBuilder<Api.Client, Api.ApiOptions.NoOptions>() {
                @Override
                public Api.Client buildClient(Context context, Looper looper, ClientSettings settings,
                        Api.ApiOptions.NoOptions options, GoogleApiClient.ConnectionCallbacks callbacks,
                        GoogleApiClient.OnConnectionFailedListener listener) {
                    return null;
                }
            }, new Api.ClientKey<>());

    public static final FusedLocationProviderApi FusedLocationApi = new FusedLocationProviderApi();

    private LocationServices() {
    }
}
