// Stand-in for the Places SDK's Autocomplete: builds the intent for the place-search screen
// (AutocompleteActivity) and reads the chosen place, or the error status, from its result.
package com.google.android.libraries.places.widget;

import android.content.Context;
import android.content.Intent;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.libraries.places.api.model.Place;
import com.google.android.libraries.places.widget.model.AutocompleteActivityMode;

import java.util.ArrayList;
import java.util.List;

/**
 * In this stub the chosen Place is rebuilt from separate id, name, latitude and longitude extras,
 * so only those fields can come back, whichever fields the IntentBuilder asked for. The position
 * is null unless a latitude extra is present.
 */
public final class Autocomplete {

    static final String EXTRA_MODE = "places.MODE";
    static final String EXTRA_FIELDS = "places.FIELDS";
    static final String EXTRA_ID = "places.ID";
    static final String EXTRA_NAME = "places.NAME";
    static final String EXTRA_LAT = "places.LAT";
    static final String EXTRA_LNG = "places.LNG";
    static final String EXTRA_STATUS = "places.STATUS";

    private Autocomplete() {
    }

    public static Place getPlaceFromIntent(Intent intent) {
        LatLng latLng = intent.hasExtra(EXTRA_LAT)
                ? new LatLng(intent.getDoubleExtra(EXTRA_LAT, 0), intent.getDoubleExtra(EXTRA_LNG, 0)) : null;
        return new Place(intent.getStringExtra(EXTRA_ID), intent.getStringExtra(EXTRA_NAME), latLng);
    }

    public static Status getStatusFromIntent(Intent intent) {
        return intent.getParcelableExtra(EXTRA_STATUS);
    }

    public static class IntentBuilder {
        private final AutocompleteActivityMode mode;
        private final List<Place.Field> fields;

        public IntentBuilder(AutocompleteActivityMode mode, List<Place.Field> fields) {
            this.mode = mode;
            this.fields = fields;
        }

        public Intent build(Context context) {
            ArrayList<String> fieldNames = new ArrayList<>();
            for (Place.Field field : fields) {
                fieldNames.add(field.name());
            }
            return new Intent(context, AutocompleteActivity.class)
                    .putExtra(EXTRA_MODE, mode.name())
                    .putStringArrayListExtra(EXTRA_FIELDS, fieldNames);
        }
    }
}
