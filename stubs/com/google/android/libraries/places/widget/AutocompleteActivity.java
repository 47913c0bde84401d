// Stand-in for the Places SDK's AutocompleteActivity: a place-search screen that geocodes the typed
// query with Android's Geocoder, lists the matches and returns the tapped one (RESULT_OK, read with
// Autocomplete.getPlaceFromIntent); a failed search returns RESULT_ERROR with a Status.
// Views: query android.R.id.edit, search button android.R.id.button1, matches android.R.id.list.
package com.google.android.libraries.places.widget;

import android.app.Activity;
import android.content.Intent;
import android.location.Address;
import android.location.Geocoder;
import android.os.Build;
import android.os.Bundle;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;

import com.google.android.gms.common.api.CommonStatusCodes;
import com.google.android.gms.common.api.Status;
import com.google.android.libraries.places.api.model.Place;
import com.google.android.libraries.places.widget.model.AutocompleteActivityMode;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class AutocompleteActivity extends Activity {

    public static final int RESULT_ERROR = 2;

    Geocoder geocoder;
    private List<Address> matches = new ArrayList<>();
    private ArrayAdapter<String> adapter;
    private EditText queryInput;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        if (AutocompleteActivityMode.OVERLAY.name().equals(getIntent().getStringExtra(Autocomplete.EXTRA_MODE))) {
            setTheme(android.R.style.Theme_Material_Light_Dialog);
        }
        super.onCreate(savedInstanceState);
        geocoder = new Geocoder(this, Locale.getDefault());
        LinearLayout layout = new LinearLayout(this);
        layout.setOrientation(LinearLayout.VERTICAL);

        queryInput = new EditText(this);
        queryInput.setId(android.R.id.edit);
        queryInput.setSingleLine(true);
        queryInput.setHint("Search");
        layout.addView(queryInput);

        Button search = new Button(this);
        search.setId(android.R.id.button1);
        search.setText("Search");
        search.setOnClickListener(v -> search());
        layout.addView(search);

        ListView list = new ListView(this);
        list.setId(android.R.id.list);
        adapter = new ArrayAdapter<>(this, android.R.layout.simple_list_item_1);
        list.setAdapter(adapter);
        list.setOnItemClickListener((parent, view, position, id) -> choose(matches.get(position)));
        layout.addView(list);
        setContentView(layout);
    }

    private void search() {
        if (!Geocoder.isPresent()) {
            fail(CommonStatusCodes.DEVELOPER_ERROR, "No geocoder on this device");
            return;
        }
        String query = queryInput.getText().toString();
        // Geocodes the whole query once, on the button press, keeping at most 5 matches, whereas
        // the Places SDK suggests places as the user types.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            geocoder.getFromLocationName(query, 5, new Geocoder.GeocodeListener() {
                @Override
                public void onGeocode(List<Address> addresses) {
                    runOnUiThread(() -> showMatches(addresses));
                }

                @Override
                public void onError(String errorMessage) {
                    runOnUiThread(() -> fail(CommonStatusCodes.NETWORK_ERROR, errorMessage));
                }
            });
            return;
        }
        try {
            showMatches(geocoder.getFromLocationName(query, 5));
        } catch (IOException e) {
            fail(CommonStatusCodes.NETWORK_ERROR, e.getMessage());
        }
    }

    private void showMatches(List<Address> addresses) {
        matches = addresses;
        adapter.clear();
        for (Address address : matches) {
            adapter.add(label(address));
        }
        if (matches.isEmpty()) {
            queryInput.setError("No places found");
        }
    }

    private void choose(Address address) {
        List<String> fields = getIntent().getStringArrayListExtra(Autocomplete.EXTRA_FIELDS);
        Intent data = new Intent();
        if (fields.contains(Place.Field.ID.name())) {
            // The ID is the match's coordinates as text, not a Places API place ID.
            data.putExtra(Autocomplete.EXTRA_ID, address.getLatitude() + "," + address.getLongitude());
        }
        if (fields.contains(Place.Field.NAME.name())) {
            data.putExtra(Autocomplete.EXTRA_NAME, label(address));
        }
        if (fields.contains(Place.Field.LAT_LNG.name())) {
            data.putExtra(Autocomplete.EXTRA_LAT, address.getLatitude());
            data.putExtra(Autocomplete.EXTRA_LNG, address.getLongitude());
        }
        // Requested ADDRESS and ADDRESS_COMPONENTS fields are never filled, whereas the Places SDK
        // returns them when asked.
        setResult(RESULT_OK, data);
        finish();
    }

    private void fail(int statusCode, String message) {
        setResult(RESULT_ERROR, new Intent().putExtra(Autocomplete.EXTRA_STATUS, new Status(statusCode, message)));
        finish();
    }

    private static String label(Address address) {
        if (address.getMaxAddressLineIndex() >= 0) {
            return address.getAddressLine(0);
        }
        return address.getFeatureName() != null ? address.getFeatureName() : address.getLatitude() + "," + address.getLongitude();
    }
}
