// Stand-in for the Places SDK's Places: the place search of this build geocodes with Android's
// own Geocoder, which needs no API key; initialize only marks the SDK ready.
package com.google.android.libraries.places.api;

import android.content.Context;

public final class Places {

    private static boolean initialized;

    private Places() {
    }

    public static void initialize(Context context, String apiKey) {
        initialized = true;
    }

    public static boolean isInitialized() {
        return initialized;
    }
}
