/*
 * Lets the user pick a point by panning a Google map and returns its geocoded address to the
 * calling activity. onCreate requests location permissions, checks Play services and location
 * settings, and builds the API client; onStart connects it, and onConnected centres the camera on
 * the last known fix and requests updates, of which onLocationChanged uses only the first. The
 * camera-change listener set in onMapReady keeps cameraPosition current, and the Accept button
 * runs onClick, then showConfirmDialog, which geocodes that position once and caches the fields
 * that confirmAddress returns as result extras. Tapping the locality view opens Places
 * autocomplete, and a picked place moves the camera through onActivityResult. The map,
 * cameraPosition, the cached address strings and shouldFetchAddress are the state these methods
 * share.
 */
package com.dalvofen.map;

import android.Manifest;
import android.Manifest.permission;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.ResultReceiver;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;

import androidx.core.content.ContextCompat;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.GooglePlayServicesUtil;

import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.libraries.places.api.Places;
import com.google.android.libraries.places.api.model.Place;
import com.google.android.libraries.places.widget.Autocomplete;
import com.google.android.libraries.places.widget.AutocompleteActivity;
import com.google.android.libraries.places.widget.model.AutocompleteActivityMode;
import com.dalvofen.Activitys.Dashboard;
import com.dalvofen.util.BaseActivity;
import com.dalvofen.util.PrefsUtil;
import com.sabjiwaalas.R;

import java.util.Arrays;
import java.util.List;
import java.util.Locale;

public class MapsActivity  extends BaseActivity implements OnMapReadyCallback, GoogleApiClient.ConnectionCallbacks, GoogleApiClient.OnConnectionFailedListener, com.google.android.gms.location.LocationListener, View.OnClickListener {


    private static  String TAG = "MAP LOCATION";
    private GoogleMap map;
    /**
     * Geocoding runs until an Accept finds an address. Later Accept taps reuse the stored fields
     * even if the camera has moved since.
     */
    boolean shouldFetchAddress = true;
    /**
     * Last position reported by the camera-change listener; null until the map first reports one,
     * which onClick checks before geocoding.
     */
    private CameraPosition cameraPosition;
    private ImageView mapTypeButton;
    /**
     * Built in onCreate only when the Play services check passes; connected in onStart and
     * disconnected in onStop.
     */
    private GoogleApiClient apiClient;
    Context context;
    /**
     * Camera target read at the geocoding Accept; updateCameraToLocation declares its own local of
     * the same name.
     */
    private LatLng latLng;
    Geocoder geocoder;
    /**
     * Geocoder result list; only its first entry is read.
     */
    List<Address> addresses;
    /**
     * Passed to the address service on each geocoding Accept so its results come back to this
     * activity.
     */
    private LocationResultReceiver resultReceiver;
    /**
     * Filled by LocationResultReceiver from the service's result bundle just before
     * onAddressResolved is called.
     */
    protected String resultData, area,city, street;
    TextView localityView;
    private Button acceptButton;
    /**
     * String copies of the first geocoded address and of the camera target, set in
     * showConfirmDialog and sent as result extras by confirmAddress.
     */
    String address, locality, state, country,postalCode,knownName, latitude, longitude;


    /**
     * Animates to a close, tilted view (zoom 19, tilt 70) of the given fix, only when either
     * location permission is granted; any exception from the map call, such as one raised while
     * map is still null before onMapReady, is logged and ignored.
     */
    private void updateCameraToLocation(Location location) {


        Log.d(TAG, "Reaching map" + map);
        if (ContextCompat.checkSelfPermission(this, permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED || ContextCompat.checkSelfPermission(this,
                permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED) {
            LatLng latLng = new LatLng(location.getLatitude(), location.getLongitude());
            CameraPosition cameraPosition = new CameraPosition.Builder().target(latLng).zoom(19F).tilt(70F).build();
            try {
                map.animateCamera(CameraUpdateFactory.newCameraPosition(cameraPosition));
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }


    /**
     * Returns true only when Play services report SUCCESS; for a user-recoverable error it first
     * shows the platform's error dialog with request code 9000, then returns false.
     */
    private boolean checkPlayServices() {
        int resultCode = GooglePlayServicesUtil.isGooglePlayServicesAvailable(this);
        if (resultCode != ConnectionResult.SUCCESS) {
            if (GooglePlayServicesUtil.isUserRecoverableError(resultCode)) {
                GooglePlayServicesUtil.getErrorDialog(resultCode, this, 9000).show();

            }

            return false;
        }
        return true;
    }

    private void onLocalityClick(android.view.View view) {
        openPlaceAutocomplete();
    }

    /**
     * Bound to the positive button of the location-disabled dialog shown in onCreate.
     */
    private void openLocationSettings(DialogInterface dialog, int which) {
        startActivity(new Intent(android.provider.Settings.ACTION_LOCATION_SOURCE_SETTINGS));
    }

    // switches between the normal and the hybrid map type; a tap before the map is ready does nothing
    private void toggleMapType(android.view.View view) {
        if (map == null) return;
        if (map.getMapType() == GoogleMap.MAP_TYPE_NORMAL) {
            mapTypeButton.setImageResource(R.drawable.map_image);
            map.setMapType(GoogleMap.MAP_TYPE_HYBRID);
        } else {
            mapTypeButton.setImageResource(R.drawable.natural_view);
            map.setMapType(GoogleMap.MAP_TYPE_NORMAL);
        }
    }

    /**
     * Called on every camera change; the stored position is what the next geocoding Accept reads.
     */
    private void saveCameraPosition(CameraPosition position) {
        cameraPosition = position;
    }

    /**
     * Puts every cached address field into the result intent as a string extra; a field the
     * geocoder left null is sent as null.
     */
    private void confirmAddress(DialogInterface dialog, int which)
    {
        dialog.dismiss();
        Intent intent=new Intent();
        intent.putExtra("mAddress",address);
        intent.putExtra("mAity",locality);
        intent.putExtra("mState",state);
        intent.putExtra("mCountry",country);
        intent.putExtra("mPostalCode",postalCode);
        intent.putExtra("mKnownName", knownName );
        intent.putExtra("mLat",latitude);
        intent.putExtra("mLong",longitude);
        // RESULT_OK makes the caller treat the extras as a picked address.
        setResult(RESULT_OK,intent);
        finish();

    }

    /**
     * Matched in onActivityResult to recognise the autocomplete result.
     */
    private int autocompleteRequestCode = 16;
    private void openPlaceAutocomplete() {


        // Initialize Places.
        if (!Places.isInitialized()) {
            // The API key comes from PrefsUtil; initialisation runs only when Places reports it is
            // not yet initialised.
            Places.initialize(getApplicationContext(), PrefsUtil.getString(getApplicationContext(), "demo_key"));
        }
        // Specify the types of place data to return.
        List<Place.Field> fields = Arrays.asList(Place.Field.ID, Place.Field.NAME, Place.Field.LAT_LNG, Place.Field.ADDRESS_COMPONENTS,Place.Field.ADDRESS);

       // OVERLAY mode shows the search over this activity, and the pick comes back to
       // onActivityResult under autocompleteRequestCode.
       Intent autopickerintent = new Autocomplete.IntentBuilder(AutocompleteActivityMode.OVERLAY, fields).build(this);
        startActivityForResult(autopickerintent, autocompleteRequestCode);

    }







    /**
     * On the first complete lookup it geocodes the camera target and caches the fields; every call
     * then shows a YES/Cancel dialog with the cached address. onClick ensures cameraPosition is
     * non-null before calling this.
     */
    private void showConfirmDialog() {
        if (shouldFetchAddress) {
            Log.d("Camera postion change" + "", cameraPosition + "");
            latLng = cameraPosition.target;
            // Removes any markers or shapes from the map before the lookup.
            map.clear();
            try {
                // The address service takes a Location extra, so the target's coordinates are
                // copied into one.
                Location location = new Location("");
                location.setLatitude(latLng.latitude);
                location.setLongitude(latLng.longitude);
                startAddressService(location);
            } catch (Exception e) {
                e.printStackTrace();
            }


            //set address
            try {
                // Blocking lookup on the UI thread that asks for at most one result; an exception
                // is logged and leaves addresses as it was.
                addresses = geocoder.getFromLocation(
                        latLng.latitude,
                        latLng.longitude,
                        1
                        );

            } catch (Exception e) {
                e.printStackTrace();
            }
            // A failed lookup or a spot without an address keeps the map open for another try.
            if (addresses == null || addresses.isEmpty()) {
                showLongToast("No address found here, please try again");
                return;
            }

            String mAddress =addresses.get(0).getAddressLine(0);
            String mCity = addresses.get(0).getLocality();
            String mState = addresses.get(0).getAdminArea();
            String mCountry = addresses.get(0).getCountryName();
            String mPostalCode = addresses.get(0).getPostalCode();
            String mKnownName = addresses.get(0).getFeatureName();
            this.address =mAddress;
            this.locality =mCity;
            this.state=mState;
            this.country=mCountry;
            this.postalCode =mPostalCode;
            this.knownName =mKnownName ;
            // Coordinates are kept as decimal strings, e.g. 12.9716 becomes "12.9716".
            this.latitude =String.valueOf(latLng.latitude);
            this.longitude =String.valueOf(latLng.longitude);




            shouldFetchAddress = false;
        }
        //confirm address
        android.app.AlertDialog.Builder builder = new android.app.AlertDialog.Builder(this);
        builder.setTitle("Please confirm this location");
        builder.setMessage("address : " + address);
        // YES returns the cached address to the caller and closes the activity; Cancel only closes
        // the dialog and keeps the cache.
        builder.setPositiveButton("YES", (dialog, which) -> confirmAddress(dialog, which));
        builder.setNegativeButton("Cancel", (dialog, which) ->

        {
            dialog.dismiss();

        });

        android.app.AlertDialog alert = builder.create();
        alert.show();
    }


    /**
     * Sets up views and listeners, asks for location permissions on Android 6 and later, requests
     * the map asynchronously, and starts the location client only if Play services are available.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_maps);

        Toolbar toolbar = findViewById(R.id.toolbar1);
        TextView title = findViewById(R.id.title);
        RelativeLayout back = findViewById(R.id.check);
        back.setVisibility(View.GONE);
        title.setText("Select Address From Map");
        title.setTextColor(Color.WHITE);
        mapTypeButton = findViewById(R.id.ivMapType);
        acceptButton = findViewById(R.id.btAccept);



        try {

            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {

            } else {
                // The request is asynchronous, so the permission checks in onMapReady and
                // onConnected may run before the user answers and then skip their work.
                requestPermissions(new String[]{Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION}, 4);

            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        context = this;
        SupportMapFragment mapFragment = (SupportMapFragment) getSupportFragmentManager()
                .findFragmentById(R.id.map);
        localityView = findViewById(R.id.Locality);
        localityView.setOnClickListener(v -> onLocalityClick(v));

        // map stays null until onMapReady runs. The map-type toggle and place results both use it.
        mapFragment.getMapAsync(this);
        // The no-argument Handler binds to the looper of the thread running onCreate, the main
        // thread, so onReceiveResult runs there.
        resultReceiver = new MapsActivity.LocationResultReceiver(new Handler());
        if (checkPlayServices()) {
            // Location being off only triggers a prompt; the API client is still built and
            // connected afterwards.
            if (!LocationUtils.isLocationEnabled(context)) {
                AlertDialog.Builder builder = new AlertDialog.Builder(context);
                builder.setMessage("Location not enabled!");
                builder.setPositiveButton("Open location settings", (dialog, which) -> openLocationSettings(dialog, which));
                builder.setNegativeButton("Cancel", new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int id) {
                        // User cancelled the dialog
                    }
                });
                builder.show();
            }

            buildApiClient();

        } else {
            // In this branch apiClient stays null, which the null check in onStop allows for.
            Toast.makeText(context, "Location not supported in this device", Toast.LENGTH_SHORT).show();
        }


        // Uses the device locale, so address text comes back in the user's language.
        geocoder = new Geocoder(this, Locale.getDefault());

        mapTypeButton.setOnClickListener(v -> toggleMapType(v));
        // The activity itself handles Accept taps, in onClick.
        acceptButton.setOnClickListener(this);

    }



    /**
     * This activity is registered for both API client callback interfaces. Connection events
     * arrive at onConnected, onConnectionSuspended and onConnectionFailed.
     */
    protected synchronized void buildApiClient() {
        apiClient = new GoogleApiClient.Builder(this)
                .addConnectionCallbacks(this).addOnConnectionFailedListener(this)
                .addApi(com.google.android.gms.location.LocationServices.API).build();
    }

    /**
     * Copies the four strings the address service puts in its result bundle into the activity's
     * fields, then calls the onAddressResolved hook; resultCode is not read.
     */
    class LocationResultReceiver extends ResultReceiver {
        public LocationResultReceiver(Handler handler) {
            super(handler);
        }

        @Override
        protected void onReceiveResult(int resultCode, Bundle data) {
            resultData = data.getString("com.sample.demo.maplocation.RESULT_DATA_KEY");
            area = data.getString("com.sample.demo.maplocation.LOCATION_DATA_AREA");
            city = data.getString("com.sample.demo.maplocation.LOCATION_DATA_CITY");
            street = data.getString("com.sample.demo.maplocation.LOCATION_DATA_STREET");
            onAddressResolved();
        }
    }

    /**
     * Runs after each service result and does nothing here; a subclass can override it to use
     * resultData, area, city and street.
     */
    protected void onAddressResolved() { }

    @Override
    public void onPointerCaptureChanged(boolean hasCapture) {
    }

    @Override
    protected void onStart() { //called after onCreate

        super.onStart();
        try{
            // Connecting is asynchronous; the outcome arrives in onConnected or
            // onConnectionFailed.
            apiClient.connect();

        }catch (Exception e)
        {
            e.printStackTrace();
        }


    }

    @Override
    protected void onStop() {
        super.onStop();

        // Only a client that exists and passes the isConnected() check is acted on here.
        if (apiClient != null && apiClient.isConnected()) {
            apiClient.disconnect();
        }
    }

    /**
     * Public with a single View parameter, the signature a layout onClick attribute needs; it
     * starts Dashboard without finishing this activity.
     */
    public void onSubmit(View v) {
        startActivity(new Intent(this, Dashboard.class));
    }


    /**
     * Stores the map, turns on the my-location layer when permission allows, and registers the
     * listener that feeds cameraPosition.
     */
    @Override
    public void onMapReady(GoogleMap googleMap) {
        Log.d(TAG, "OnMapReady");
        this.map = googleMap;
        /***
         * Following code is used show blue dot for current location on google map
         */
        if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.M && checkSelfPermission(Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED) {
            map.setMyLocationEnabled(true);
        }
        this.map.setOnCameraChangeListener(position -> saveCameraPosition(position));
        if (ContextCompat.checkSelfPermission(this, permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED || ContextCompat.checkSelfPermission(this, permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED) {


        }

    }

    /**
     * Reconnects immediately after a suspension.
     */
    @Override
    public void onConnectionSuspended(int i) {
        Log.i(TAG, "Connection suspended");
        apiClient.connect();
    }

    /**
     * If locationChanges change map camera
     **/
    @Override
    public void onLocationChanged(Location location) {

        try {
            if (location != null)
                updateCameraToLocation(location);
            // Updates are removed after the first delivery, so the camera follows the device only
            // once and the user can then pan freely.
            com.google.android.gms.location.LocationServices.FusedLocationApi.removeLocationUpdates(apiClient, this);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Failures are ignored; the map still works, but the camera is never moved to the device.
     */
    @Override
    public void onConnectionFailed(com.google.android.gms.common.ConnectionResult connectionResult) {

    }

    /**
     * With a location permission, it centres on the last known fix if there is one, then requests
     * high-accuracy updates every 10 s (fastest 5 s); onLocationChanged uses the first update and
     * stops them.
     */
    @Override
    public void onConnected(Bundle bundle) {
        if (ContextCompat.checkSelfPermission(this, permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED || ContextCompat.checkSelfPermission(this, permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED) {
            Location mLocation = com.google.android.gms.location.LocationServices.FusedLocationApi.getLastLocation(apiClient);

            if (mLocation != null) {
                updateCameraToLocation(mLocation);
                Log.d(TAG, "ON connected");
            } else {

                try {
                    com.google.android.gms.location.LocationServices.FusedLocationApi.removeLocationUpdates(apiClient, this);
                } catch (Exception e) {
                    e.printStackTrace();
                }

            }

            try {
                LocationRequest mLocationRequest = new LocationRequest();
                mLocationRequest.setInterval(10000);
                mLocationRequest.setFastestInterval(5000);
                mLocationRequest.setPriority(LocationRequest.PRIORITY_HIGH_ACCURACY);
                com.google.android.gms.location.LocationServices.FusedLocationApi.requestLocationUpdates(apiClient, mLocationRequest, this);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }


    }

    /**
     * A picked place moves the camera without animation; that movement fires the camera-change
     * listener, so the next Accept reads the new spot.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode,resultCode,data);

        if (requestCode == autocompleteRequestCode){
            // Any code other than RESULT_OK and RESULT_ERROR leaves the map unchanged.
            if (resultCode == RESULT_OK){
                Place place = Autocomplete.getPlaceFromIntent(data);
                Log.i("PLaces", "Place: " + place.getName() + ", " + place.getId());

                map.moveCamera(CameraUpdateFactory.newLatLng(place.getLatLng()));
             }else if (resultCode == AutocompleteActivity.RESULT_ERROR) {
                Log.i("PLaces", Autocomplete.getStatusFromIntent(data).getStatusMessage());
            }

        }
    }

    /**
     * Only the Accept button is routed here; until the map has reported a camera position it shows
     * a wait message instead of geocoding.
     */
    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.btAccept) {
            if (cameraPosition != null) {
                showConfirmDialog();
            } else {
                showLongToast("Please wait a moment address loading..");
            }
        }
    }



    /**
     * Starts FetchAddressIntentService with this activity's receiver and the location; results
     * come back through LocationResultReceiver.onReceiveResult.
     */
    protected void startAddressService(Location location) {
        Intent intent = new Intent(this, FetchAddressIntentService.class);
        intent.putExtra("com.sample.demo.maplocation.RECEIVER", resultReceiver);
        intent.putExtra("com.sample.demo.maplocation.LOCATION_DATA_EXTRA", location);
        startService(intent);
    }
}
