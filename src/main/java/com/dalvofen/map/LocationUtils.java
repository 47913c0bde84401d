/*
 * Reports whether device location is on. On KitKat and later it reads the secure location-mode
 * setting; on older releases it checks that the allowed-providers setting is non-empty.
 */
package com.dalvofen.map;

import android.content.Context;
import android.os.Build;
import android.provider.Settings;
import android.text.TextUtils;

public class LocationUtils {

    public static boolean isLocationEnabled(Context context) {
        // If the mode setting is missing, this 0 stays and counts as off, since LOCATION_MODE_OFF
        // is 0.
        int locationMode = 0;
        String locationProviders;

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            try {
                locationMode = Settings.Secure.getInt(context.getContentResolver(), Settings.Secure.LOCATION_MODE);
            } catch (Settings.SettingNotFoundException e) {
                e.printStackTrace();
            }

            return locationMode != Settings.Secure.LOCATION_MODE_OFF;

        }else{
            locationProviders = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.LOCATION_PROVIDERS_ALLOWED);
            return !TextUtils.isEmpty(locationProviders);
        }


    }
}
