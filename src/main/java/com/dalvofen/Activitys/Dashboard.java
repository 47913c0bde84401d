/*
 * Runs the app's home screen: a toolbar with a navigation drawer, an image slider, fruit and
 * vegetable tiles, and a floating action menu for calls and sharing. onCreate calls initViews,
 * which wires the views and starts a GET request whose reply goes to handleHomeResponse. That
 * method fills the slider, saves the server's slot flags and texts to preferences, clears the
 * stored cart when the server's change version differs from the saved one, and may show an update
 * dialog or an unavailability dialog. Three seconds after creation the location service is
 * started, and a Firebase instance ID token is stored in ApiConstants.fcmToken. The ServerCallback
 * methods turn an area list into areaNames, and back presses either pop the fragment back stack or
 * ask before exiting.
 */
package com.dalvofen.Activitys;

import android.Manifest;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.MenuItem;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;
import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;

import com.android.volley.AuthFailureError;
import com.android.volley.Request;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.StringRequest;
import com.google.android.gms.tasks.Task;

import com.daimajia.slider.library.Animations.DescriptionAnimation;
import com.daimajia.slider.library.SliderLayout;
import com.daimajia.slider.library.SliderTypes.BaseSliderView;
import com.daimajia.slider.library.SliderTypes.TextSliderView;
import com.daimajia.slider.library.Tricks.ViewPagerEx;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.libraries.places.api.model.Place;
import com.google.android.libraries.places.widget.Autocomplete;
import com.google.android.libraries.places.widget.AutocompleteActivity;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.firebase.iid.FirebaseInstanceId;
import com.google.firebase.iid.InstanceIdResult;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.dalvofen.Activitys.slides.SlideResponse;
import com.dalvofen.Activitys.slides.SlidesItem;
import com.dalvofen.adapters.CartList;
import com.dalvofen.network.ResponseParser;
import com.dalvofen.network.ServerCallback;
import com.dalvofen.network.ServerRequest;
import com.dalvofen.fragment.NavigationFragment;
import com.dalvofen.fragment.model.PlaceResponse;
import com.dalvofen.tracking.LocationService;
import com.dalvofen.util.ApiConstants;
import com.dalvofen.util.BaseActivity;
import com.dalvofen.util.PrefsUtil;
import com.dalvofen.util.UiHelper;
import com.dalvofen.vagetables.Vegitable;
import com.sabjiwaalas.R;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public class Dashboard extends BaseActivity implements
        BaseSliderView.OnSliderClickListener,
        ViewPagerEx.OnPageChangeListener,
        GoogleApiClient.OnConnectionFailedListener,
        View.OnClickListener, ServerCallback {

    Toolbar toolbar;
    public TextView  titleView;
    private DrawerLayout drawerLayout;
    androidx.appcompat.app.ActionBarDrawerToggle drawerToggle;
    RelativeLayout fruitLayout, vegetableLayout,checkLayout;
    TextView cartCountView;
    ImageView cartIcon;
    private SliderLayout slider;
    private FloatingActionButton fab;
    LinearLayout fab1Layout, fab2Layout, fab3Layout;
    private Animation fabOpenAnimation, fabCloseAnimation, rotateForwardAnimation, rotateBackwardAnimation;
    int counter = 0;
    final long animationDurationMs = 500;
    /**
     * Delay in milliseconds (3000, so three seconds) that onCreate waits before starting
     * LocationService.
     */
    final long splashDelayMs = 3000;
    int pendingRequests = 0;
    private int defaultLimit = 15;
    /**
     * Holds whether the floating menu is expanded; toggleFabMenu reads it to choose the open or
     * close animations and then flips it.
     */
    private Boolean isFabMenuOpen = false;
    /**
     * Request code that onActivityResult compares against to recognise Places autocomplete
     * results; other request codes are ignored there.
     */
    private int placeRequestCode = 16;

    /**
     * Filled by onSuccess with a placeholder at index 0, so its length is always one more than the
     * size of areas.
     */
    String[] areaNames ;
    ArrayList<PlaceResponse>areas;


    /**
     * With no network it shows a toast and returns, so no slides are added and the saved
     * preference values stay as they were.
     */
    private void fetchHomeData() {
        if(!UiHelper.getInstance().isNetworkAvailable(getApplicationContext())){
            UiHelper.showToast("Check Internet",getApplicationContext());
            return;
        }
        StringRequest stringRequest = new StringRequest(Request.Method.GET, ApiConstants.sliderUrl, response -> {
                 handleHomeResponse(response);
                }, error -> showServerError(error)) {
                    // Supplies an empty parameter map, so no extra parameters are added to the
                    // request.
                    @Override
                    protected Map<String, String> getParams() throws AuthFailureError {
                        HashMap<String, String> params = new HashMap<>();

                        return params;
                    }
                };

        // The request goes on the shared queue from ServerRequest.queue; a reply is passed to
        // handleHomeResponse and a failure to showServerError.
        ServerRequest.queue(this).add(stringRequest);

    }

    /**
     * Must run after setContentView, because every findViewById here depends on the inflated
     * layout.
     */
    private void initViews() {
        toolbar = findViewById(R.id.toolbar1);
        cartCountView=findViewById(R.id.cart1);
        checkLayout=findViewById(R.id.check);
        cartIcon = findViewById(R.id.cart);
        LinearLayout ll =findViewById(R.id.llPlaces);
        ll.setVisibility(View.GONE);
        checkLayout.setVisibility(View.GONE);
        setSupportActionBar(toolbar);
        titleView = findViewById(R.id.title);
        titleView.setText(getString(R.string.dashboard));
        drawerLayout =  findViewById(R.id.drawer_layout);
        // The toggle is registered as a drawer listener so that the toolbar icon follows the
        // drawer; onPostCreate later syncs its initial state.
        drawerToggle = new androidx.appcompat.app.ActionBarDrawerToggle(this, drawerLayout, R.string.navigation_drawer_open, R.string.navigation_drawer_close);
        // Non-null because setSupportActionBar was called just above with the toolbar; moving that
        // call below this line would break the setters.
        androidx.appcompat.app.ActionBar act = getSupportActionBar();
        act.setDisplayHomeAsUpEnabled(true);
        act.setDisplayShowHomeEnabled(true);
        act.setHomeButtonEnabled(true);
        act.setDisplayShowTitleEnabled(true);
        NavigationFragment nav=new NavigationFragment();
        drawerLayout.addDrawerListener(drawerToggle);
        // Places NavigationFragment in the main frame under the tag "home". Any exception is only
        // printed, and the screen carries on without the fragment.
        try {
            getSupportFragmentManager().beginTransaction().replace(R.id.mainframe, nav, "home").commit();

        } catch (Exception e) {
            e.printStackTrace();
        }
        checkLayout.setOnClickListener(v -> {
        });

        slider = findViewById(R.id.slider);
       // Slides are added only when the reply arrives in handleHomeResponse; the slider setup
       // below does not depend on them.
       fetchHomeData();
        slider.setPresetTransformer(SliderLayout.Transformer.Accordion);
        slider.setPresetIndicator(SliderLayout.PresetIndicators.Center_Bottom);
        slider.setCustomAnimation(new DescriptionAnimation());
        // Sets the slider's cycle duration to 4000 milliseconds.
        slider.setDuration(4000);
        slider.addOnPageChangeListener(this);
        fruitLayout = findViewById(R.id.homefruit);
        vegetableLayout = findViewById(R.id.homevegitable);
        fruitLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The fruit and vegetable tiles open the same Vegitable screen. The only
                // difference is the value written to ApiConstants.itemType, so it must be set
                // before startActivity.
                ApiConstants.itemType = "f";
                startActivity(new Intent(Dashboard.this, Vegitable.class));
            }
        });
        // Same screen as the fruit tile; onVegetableClick sets the item type to "v" instead of
        // "f".
        vegetableLayout.setOnClickListener(this::onVegetableClick);
        fab = findViewById(R.id.fab);
        fab1Layout = findViewById(R.id.fab1);
        fab3Layout = findViewById(R.id.fab3);
        fab2Layout = findViewById(R.id.fab2);
        fabOpenAnimation = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.fab_open);
        fabCloseAnimation = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.fab_close);
        rotateForwardAnimation = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.rotate_forward);
        rotateBackwardAnimation = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.rotate_backward);
        // The main button and all three sub-buttons share this activity's onClick, which tells
        // them apart by view id.
        fab.setOnClickListener(this);


        fab1Layout.setOnClickListener(this);
        fab2Layout.setOnClickListener(this);
        fab3Layout.setOnClickListener(this);


        // Context.getColor(int) exists only from API 23; older devices use the Resources version
        // instead.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            drawerToggle.getDrawerArrowDrawable().setColor(getColor(R.color.white));
        } else {
            drawerToggle.getDrawerArrowDrawable().setColor(getResources().getColor(R.color.white));
        }
    }

    /**
     * Logs the VolleyError and shows its text in a toast; there is no retry, so the slider stays
     * empty until the screen is created again.
     */
    private void showServerError(VolleyError error) {
        Log.e("SERVER_ERROR", ApiConstants.updateAddressUrl + "-->" + error);
        Toast.makeText(getApplicationContext(), String.valueOf(error),Toast.LENGTH_SHORT).show();
    }

    /**
     * Tries the store app's market: scheme first; if no activity can handle it,
     * ActivityNotFoundException triggers the web store link for the same package name.
     */
    private void openPlayStore(DialogInterface dialog, int which) {
        dialog.dismiss();
        final String appPackageName = getPackageName();
        try {
            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + appPackageName)));
        } catch (android.content.ActivityNotFoundException anfe) {
            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + appPackageName)));
        }
    }

    /**
     * Used by the unavailability dialog, so its OK button finishes the dashboard.
     */
    private void closeAppDialog(DialogInterface dialog, int which) {
        dialog.dismiss();
        finish();
    }


    private void handleHomeResponse(String response) {
       Log.d("SERVER_RESPONSE", ApiConstants.updateAddressUrl + "-->" + response);
        Gson  gson = new Gson();
        // Gson maps the JSON reply onto SlideResponse; every later step reads from this one
        // object.
        SlideResponse slideResponse = gson.fromJson(response, SlideResponse.class);
        for (SlidesItem slidesItem : slideResponse.getSlides()) {
            BaseSliderView textSliderView = new TextSliderView(getApplicationContext());
            // An empty description means no caption is shown. Each slide loads its image URL with
            // Fit scaling and reports clicks to onSliderClick.
            textSliderView.description("").image(slidesItem.getImage()).setScaleType(BaseSliderView.ScaleType.Fit).setOnSliderClickListener(Dashboard.this);
            // The bundle carries the slide's image URL under the key "extra" for code that reads
            // the slide's bundle.
            textSliderView.bundle(new Bundle());
            textSliderView.getBundle().putString("extra", slidesItem.getImage());
            slider.addSlider(textSliderView);
        }

        // Each flag or text from the server is saved under a fixed key and overwrites the previous
        // value on every successful load, so keys must be spelled exactly as written here.
        PrefsUtil.putBoolean(getApplicationContext(), "isTodayMorningAvaliable",slideResponse.isTodayMorningAvailable());
        PrefsUtil.putBoolean(getApplicationContext(), "isTodayEveningAvaliable",slideResponse.isTodayEveningAvailable());
        PrefsUtil.putBoolean(getApplicationContext(), "isTomorrowMorningAvaliable",slideResponse.isTomorrowMorningAvailable());
        PrefsUtil.putBoolean(getApplicationContext(), "isTomorrowEveningAvaliable",slideResponse.isTomorrowEveningAvailable());
        PrefsUtil.putString(getApplicationContext(), "demo_key",slideResponse.getDemoKey());
        PrefsUtil.putBoolean(getApplicationContext(), "is_tommorow",slideResponse.isTommorowEveningAvailable());
        PrefsUtil.putBoolean(getApplicationContext(), "is_available",slideResponse.isTodayAvailable());
        PrefsUtil.putString(getApplicationContext(), "slot_message",slideResponse.getSlotMessage());
        PrefsUtil.putString(getApplicationContext(), "min_charges",slideResponse.getMinimumCharges());
        PrefsUtil.putString(getApplicationContext(), "SHARING_TEXT",slideResponse.getSharingText());
        // The saved change_version decides cart clearing. If saved "3" and the server sends "4",
        // the stored CartList object is set to null and "4" is saved. If both are "4" (compared
        // without regard to case), nothing changes. If nothing is saved yet, the version is stored
        // and the cart is left alone.
        if (!UiHelper.isBlank(PrefsUtil.getString(getApplicationContext(), "change_version"))){
            if (!UiHelper.isBlank(PrefsUtil.getString(getApplicationContext(), "change_version"))
                    && !PrefsUtil.getString(getApplicationContext(), "change_version").equalsIgnoreCase(slideResponse.getChangeVersion())){
                PrefsUtil.putObject(getApplicationContext(), null, CartList.class.getName());
                PrefsUtil.putString(getApplicationContext(), "change_version",slideResponse.getChangeVersion());
            }
        }else {
                PrefsUtil.putString(getApplicationContext(), "change_version",slideResponse.getChangeVersion());
        }
        try {
            PackageInfo pinfo = getPackageManager().getPackageInfo(getPackageName(), 0);
            // Compares the server's app version with the installed versionCode. With 12 from the
            // server and 11 installed, the update dialog appears; equal or lower values show
            // nothing.
            if (slideResponse.getAppVersion() > pinfo.versionCode) {
                AlertDialog.Builder alertDialog = new AlertDialog.Builder(this);
                alertDialog.setTitle("New update available !!");
                alertDialog.setMessage("Freshbasket new update available please update now");
                alertDialog.setPositiveButton("Update Now", (dialog, which) -> openPlayStore(dialog, which));
                // Cancel, back and outside taps are allowed only when the server marks the update
                // as cancelable; otherwise the only way out is "Update Now", which opens the
                // store.
                if (slideResponse.isUpdateCancelable()) {
                    alertDialog.setNegativeButton("Cancel", (dialog, which) -> dialog.dismiss());
                }
                alertDialog.setCancelable(slideResponse.isUpdateCancelable());
                // If the dialog cannot be shown, for instance because the activity window is gone,
                // the exception is printed and processing continues.
                try {
                    alertDialog.show();
                }catch (Exception e){
                    e.printStackTrace();
                }

            }

        }catch (PackageManager.NameNotFoundException e){
            e.printStackTrace();
        }

        // Independent of the update check, so both dialogs can appear together. The title and text
        // come from the server, and OK finishes the activity.
        if (!slideResponse.isNowAvailable()){
            AlertDialog.Builder alertDialog =new AlertDialog.Builder(this);
            alertDialog.setTitle(slideResponse.getNowAvailableTitle());
            alertDialog.setMessage(slideResponse.getNowAvailableText());
            alertDialog.setPositiveButton("Ok", (dialog, which) ->closeAppDialog(dialog, which));
            alertDialog.setCancelable(slideResponse.isNowAvailableCancelable());
            try {
                alertDialog.show();
            }catch (Exception e){
                e.printStackTrace();
            }

        }
    }

    /**
     * Sets the shared item type before launching, because Vegitable is the same screen for both
     * tiles.
     */
    private void onVegetableClick(View v) {
        ApiConstants.itemType = "v";
        startActivity(new Intent(Dashboard.this, Vegitable.class));
    }

    /**
     * Finishes the activity and then dismisses the confirm dialog.
     */
    private void confirmExit(DialogInterface dialog, int which) {
        finish();
        dialog.dismiss();
    }


    private void startLocationService() {
        startService(new Intent(this, LocationService.class));
    }


    /**
     * If the task fails, the user gets a toast and the failure is logged. ApiConstants.fcmToken
     * keeps its previous value.
     */
    private void onTokenReceived(Task<InstanceIdResult> task) {
        if (!task.isSuccessful()) {
            Toast.makeText(getApplicationContext(),"Token Not genrated",Toast.LENGTH_SHORT).show();
            Log.w("NOTIFICATION_COUNT", "getInstanceId failed", task.getException());
            return;
        }

        String token = task.getResult().getToken();
        // Stored in a static field, so any code can read the latest token once this callback has
        // run.
        ApiConstants.fcmToken = token;
    }

    /**
     * Each call reverses the current state: the main button rotates, the three sub-layouts animate
     * in or out, and their clickability follows the new state.
     */
    public void toggleFabMenu() {
        if (isFabMenuOpen) {
            fab.startAnimation(rotateBackwardAnimation);
            fab1Layout.startAnimation(fabCloseAnimation);
            fab2Layout.startAnimation(fabCloseAnimation);
            fab3Layout.startAnimation(fabCloseAnimation);
            fab1Layout.setClickable(false);
            fab2Layout.setClickable(false);
            fab3Layout.setClickable(false);
            isFabMenuOpen = false;
            Log.d("Sam", "close");

        } else {
            fab.startAnimation(rotateForwardAnimation);
            fab1Layout.startAnimation(fabOpenAnimation);
            fab2Layout.startAnimation(fabOpenAnimation);
            fab3Layout.startAnimation(fabOpenAnimation);
            fab1Layout.setClickable(true);
            fab2Layout.setClickable(true);
            fab3Layout.setClickable(true);
            isFabMenuOpen = true;
            Log.d("Sam", "open");
        }
    }

    /**
     * The page-change and slider-click callbacks are required by the implemented interfaces and do
     * nothing here.
     */
    @Override
    public void onPageScrolled(int i, float v, int i1) {

    }

    @Override
    public void onPageSelected(int i) {

    }

    @Override
    public void onPageScrollStateChanged(int i) {

    }

    @Override
    public void onSliderClick(BaseSliderView baseSliderView) {

    }

    /**
     * On success, the raw reply is shown in a toast and its data is parsed into the area list.
     * With areas A and B, areaNames becomes ["Select your area", A, B]. Otherwise the server's
     * message is shown. The tag is not used.
     */
    @Override
    public void onSuccess(String data, String tag) {
        if (ResponseParser.isSuccess(data)) {
            showShortToast(data);
            Type type = new TypeToken<ArrayList<PlaceResponse>>() {
            }.getType();
            areas = new Gson().fromJson(ResponseParser.getData(data), type);
            areaNames = new String[areas.size() + 1];
            areaNames[0] = "Select your area";
            for (int i = 0; i < areas.size(); i++) {
                areaNames[i + 1] = areas.get(i).getPlace();
            }

        } else {
            UiHelper.showToast(ResponseParser.getMessage(data), getApplicationContext());
        }

    }

    /**
     * Hides any progress bar from BaseActivity before showing the error in an alert on
     * currentActivity.
     */
    @Override
    public void onFailure(String error, String tag) {
        hideProgressBar();
        UiHelper.getInstance().showAlert(currentActivity, error);
    }

    /**
     * Handles only placeRequestCode. OK logs the place name and id, and RESULT_ERROR logs the
     * status message. Any other result, such as a cancel, returns without logging.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        String message = "";
        if (requestCode == placeRequestCode) {
            if (resultCode == RESULT_OK) {
                Place place = Autocomplete.getPlaceFromIntent(data);
                message = "Place: " + place.getName() + ", " + place.getId();
            } else if (resultCode == AutocompleteActivity.RESULT_ERROR) {
                message = Autocomplete.getStatusFromIntent(data).getStatusMessage();
            } else {
                return;
            }
            Log.i("PLaces", message);
        }
    }

    @Override
    public void onBackPressed() {
        // Uses the platform fragment manager's back stack; only when it is empty is the user asked
        // to confirm leaving.
        if (getFragmentManager().getBackStackEntryCount() > 0) {
            getFragmentManager().popBackStack();
        } else {
            // "Yes" calls confirmExit, which finishes the activity; "No" only dismisses the
            // dialog.
            UiHelper.getInstance().createConfirmDialog(this, getString(R.string.app_name), getString(R.string.app_finish), "Yes", "No",
                    (dialog, which) -> confirmExit(dialog, which),
                    (dialog, which) -> dialog.dismiss()).show();
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {

            case R.id.fab:

                toggleFabMenu();
                break;


            case R.id.fab1:

                // ACTION_CALL needs CALL_PHONE. If it is granted, the call starts; on API 23 and
                // up a missing permission is requested with request code 1 and no call is placed.
                // Below API 23 the permission is granted at install, so the check passes.
                Intent intent = new Intent(Intent.ACTION_CALL, Uri.parse("tel:" + "5550100000"));
                if (checkCallingOrSelfPermission(Manifest.permission.CALL_PHONE) == PackageManager.PERMISSION_GRANTED) {
                    startActivity(intent);
                } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    requestPermissions(new String[]{Manifest.permission.CALL_PHONE}, 1);
                }

                // Closes the menu whether or not the call was started.
                toggleFabMenu();
                Log.d("Sam", "Fab 1");
                break;


            case R.id.fab2:

                Intent intent1 = new Intent(Intent.ACTION_CALL, Uri.parse("tel:" + "5550100001"));
                if (checkCallingOrSelfPermission(Manifest.permission.CALL_PHONE) == PackageManager.PERMISSION_GRANTED) {
                    startActivity(intent1);
                } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    requestPermissions(new String[]{Manifest.permission.CALL_PHONE}, 1);
                }

                toggleFabMenu();
                break;


            case R.id.fab3:

                String message = "Jaipur first free home delivery app in your area  with the best quality get your 1kg potato free on your first order with COD  https://play.google.com/store/apps/details?id=com.freshbasket";
                // Server-provided text saved by handleHomeResponse under SHARING_TEXT replaces the
                // built-in message whenever it is not blank.
                message  = !UiHelper.isBlank(PrefsUtil.getString(getApplicationContext(), "SHARING_TEXT")) ? PrefsUtil.getString(getApplicationContext(),"SHARING_TEXT"): message;
                // Sends plain text through ACTION_SEND directly, without wrapping it in a chooser.
                Intent shareIntent = new Intent();
                shareIntent.setAction(Intent.ACTION_SEND);
                shareIntent.putExtra(Intent.EXTRA_TEXT, message);
                shareIntent.setType("text/plain");
                startActivity(shareIntent);
                toggleFabMenu();
                break;

        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be inflated before initViews looks up its views.
        setContentView(R.layout.mainact);

        initViews();

        // The Handler is created on the main thread, so startLocationService runs there after
        // splashDelayMs.
        new Handler().postDelayed(this::startLocationService, splashDelayMs);
        // The token result is delivered to onTokenReceived, which stores it in
        // ApiConstants.fcmToken.
        FirebaseInstanceId.getInstance().getInstanceId().addOnCompleteListener(this::onTokenReceived);


    }


    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The toolbar's home button opens or closes the start drawer; the item is still passed to
        // super afterwards.
        if (item.getItemId() == android.R.id.home) {
            if (drawerLayout.isDrawerOpen(GravityCompat.START)) {
                // If the navigation drawer is open, close it.
                drawerLayout.closeDrawer(GravityCompat.START);
            } else {
                // Otherwise, open it.
                drawerLayout.openDrawer(GravityCompat.START);
            }
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    protected void onPause() {
        super.onPause();

    }

    @Override
    public void onPostCreate(Bundle savedInstanceState) {
        // Runs after state restore so the drawer icon matches whether the drawer is open.
        drawerToggle.syncState();
        super.onPostCreate(savedInstanceState);
    }

    @Override
    protected void onStop() {
        super.onStop();


    }

    @Override
    public void onConnectionFailed(ConnectionResult error) {
        // Concatenating with "" turns a null error message into the text "null" instead of
        // failing.
        Toast.makeText(getApplicationContext(),"" + error.getErrorMessage(),Toast.LENGTH_LONG).show();
    }
}
