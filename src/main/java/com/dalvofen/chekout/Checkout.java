/*
 * Runs the checkout screen. On creation it reads the saved cart and total, adds a flat 40 when the
 * total is under the minimum charge, and prefills delivery details by posting the user id to the
 * address endpoint. It also wires day and time radio groups whose slots are limited by the hour
 * and by stored availability flags. Confirming checks the slot and required fields, then either
 * prompts for a map location or shows a confirmation dialog whose YES posts the form and cart as
 * JSON. The map result fills the address fields and userLocation, and orderInProgress blocks
 * duplicate submissions until a response arrives.
 */
package com.dalvofen.chekout;

import android.Manifest;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;

import com.android.volley.Request;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.StringRequest;
import com.google.gson.Gson;

import com.dalvofen.adapters.CartList;
import com.dalvofen.binding.BookingFormBinding;
import com.dalvofen.network.ResponseParser;
import com.dalvofen.network.ServerRequest;
import com.dalvofen.map.MapsActivity;
import com.dalvofen.util.ApiConstants;
import com.dalvofen.util.BaseActivity;
import com.dalvofen.util.PrefsUtil;
import com.dalvofen.util.UiHelper;
import com.sabjiwaalas.R;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

public class Checkout extends BaseActivity implements View.OnClickListener {
    /**
     * Same code is checked in onActivityResult to pick out the map picker's result.
     */
    final int mapRequestCode = 225;
    RelativeLayout checkLayout;
    TextView titleView;
    TextView warningView;
    CartList cartItems;
    BookingFormBinding binding;
    private String userLocation;
    String deliveryTime;
    /**
     * Counts submissions that actually queued a request and is sent as hitTime, so a retry after a
     * failed first attempt sends 2.
     */
    int hitCount = 0;
    private String country;
    private String state;
    private String address;
    private String city;
    private String postalCode;
    private String knownName;
    private String selectedDay;
    /**
     * Default used when min_charges is blank or unparseable; it also sets the shipping threshold
     * in onCreate.
     */
    private int minCharges = 100;
    // true while a new order may be submitted
    private boolean orderInProgress = true;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = DataBindingUtil.setContentView(this, R.layout.activity_checkout);
        // The cart is kept for placeOrder's quantity check and for the JSON order sent by
        // submitOrder.
        cartItems = PrefsUtil.getObject(getApplicationContext(), CartList.class.getName());
        // Must run before the warning text and the threshold check below, or both would use the
        // default 100.
        loadMinCharges();
        Toolbar toolbar = findViewById(R.id.toolbar1);
        titleView = findViewById(R.id.title);
        warningView = findViewById(R.id.tvPriceWarning);
        warningView.setText("Shipping on Less then " + minCharges);
        titleView.setText("Checkout");
        titleView.setTextColor(Color.WHITE);
        checkLayout = findViewById(R.id.check);
        checkLayout.setVisibility(View.INVISIBLE);
        setSupportActionBar(toolbar);
        toolbar.setNavigationIcon(R.drawable.ic_arrow_back_black_24dp);
        toolbar.setNavigationOnClickListener(this::goBack);
        long TotalAmount = PrefsUtil.getLong(getApplication(), "total-amount");

        // Example: a saved total of 80 with minCharges 100 shows the shipping row and displays
        // ₹120.00. A total of exactly 100 is not below the minimum and stays ₹100.00.
        if (TotalAmount < minCharges)
        {
            binding.shippingLayout.setVisibility(View.VISIBLE);
            TotalAmount += 40;

        }
        // submitOrder strips the rupee sign from this text, so the posted total includes any
        // shipping charge, e.g. "120.00".
        binding.totalAmountText.setText("₹" + TotalAmount + ".00");
        // Asynchronous: the inputs stay empty until showAddress runs with the server reply.
        fetchUserAddress();
        binding.submitLayout.setOnClickListener(this::onConfirmClicked);
        binding.locationIcon.setOnClickListener(this);
        setupSlots();
    }

    /**
     * A blank stored value keeps the current minimum. A non-numeric one such as "abc" throws and
     * resets it to 100.
     */
    private void loadMinCharges() {
        try {
            if (!UiHelper.isBlank(PrefsUtil.getString(currentActivity, "min_charges")))
                minCharges = Integer.parseInt(PrefsUtil.getString(currentActivity, "min_charges"));
        } catch (NumberFormatException e) {
            e.printStackTrace();
            minCharges = 100;
        }
    }

    /**
     * Without network it returns before queueing, so the form is left for the user to fill by
     * hand.
     */
    private void fetchUserAddress() {
        if (!UiHelper.getInstance().isNetworkAvailable(getApplicationContext())) {
            UiHelper.showToast("Check Internet", getApplicationContext());
            return;
        }
        StringRequest stringPostRequest = new StringRequest(Request.Method.POST, ApiConstants.getAddressUrl, this::showAddress, this::showError) {
            @Override
            protected Map<String, String> getParams() {
                Map<String, String> params = new HashMap<>();
                params.put("userId", PrefsUtil.getString(getApplicationContext(), "user_id"));
                Log.d("userId", PrefsUtil.getString(getApplicationContext(), "user_id"));
                return params;
            }
        };
        ServerRequest.queue(this).add(stringPostRequest);
    }

    /**
     * On success it fills eight inputs from the parsed data. A blank saved location opens the map
     * prompt with orderOnCancel false, so cancelling there only dismisses the dialog.
     */
    private void showAddress(String s) {
        if (ResponseParser.isSuccess(s)) {
            AddressResponse response = new Gson().fromJson(ResponseParser.getData(s), AddressResponse.class);
            binding.nameInput.setText(response.getName());
            binding.mailInput.setText(response.getEmail());
            binding.mobileInput.setText(response.getPhone());
            binding.addressInput.setText(response.getAddress());
            binding.landmarkInput.setText(response.getLandmark());
            binding.areaInput.setText(response.getArea());
            binding.cityInput.setText(response.getCity());
            binding.pinCodeInput.setText(response.getPincode());
            userLocation = response.getUserLocation();
            if (UiHelper.isBlank(userLocation))
                confirmLocation(false);
        } else
            UiHelper.showToast(ResponseParser.getMessage(s), getApplicationContext());
    }

    private void showError(VolleyError volleyError) {
        Log.d("error", String.valueOf(volleyError));
        Toast.makeText(getApplicationContext(), String.valueOf(volleyError), Toast.LENGTH_SHORT).show();
    }

    /**
     * Re-applies every rule on each day change, starting from enabled buttons and plain labels, so
     * no earlier day's restrictions carry over. currentHour is the value captured when setupSlots
     * ran and is not refreshed while the screen stays open.
     */
    private void onSlotSelected(String today, int currentHour, String tomorrow, RadioGroup radioGroup, int i) {
        RadioButton radioButton = binding.dayGroup.findViewById(i);
        if (radioButton.getText().toString().equalsIgnoreCase(getString(R.string.today))) {
            binding.dateText.setText(today);
            // Clears what an earlier tomorrow selection disabled before today's rules are applied.
            binding.morningRadio.setClickable(true);
            binding.femaleRadio.setClickable(true);
            binding.morningRadio.setText(getString(R.string._8am_to_11am));
            binding.femaleRadio.setText(getString(R.string._4pm_to_7pm));
            // Example: at currentHour 12 the morning slot is disabled and relabelled, while the
            // evening slot stays open until currentHour reaches 18.
            if (currentHour > 9)
            {
                binding.morningRadio.setClickable(false);
                // Unchecks a slot that just became unavailable. clearCheck raises the time
                // listener with id -1, which validateSlot ignores.
                if (binding.morningRadio.isChecked()) binding.timeGroup.clearCheck();
                binding.morningRadio.setText(getString(R.string._8am_to_11am) + " (Not available now)");
            }
            if (currentHour > 17)
            {
                binding.femaleRadio.setClickable(false);
                if (binding.femaleRadio.isChecked()) binding.timeGroup.clearCheck();
                binding.femaleRadio.setText(getString(R.string._4pm_to_7pm) + " (Not available now)");
            }
            if (!PrefsUtil.getBoolean(getApplicationContext(), "isTodayMorningAvaliable"))
            {
                binding.morningRadio.setClickable(false);
                if (binding.morningRadio.isChecked()) binding.timeGroup.clearCheck();
                binding.morningRadio.setText(getString(R.string._8am_to_11am) + " (Not available now)");
            }
            if (!PrefsUtil.getBoolean(getApplicationContext(), "isTodayEveningAvaliable"))
            {
                binding.femaleRadio.setClickable(false);
                if (binding.femaleRadio.isChecked()) binding.timeGroup.clearCheck();
                binding.femaleRadio.setText(getString(R.string._4pm_to_7pm) + " (Not available now)");
            }
        }
        // Tomorrow has no hour limits; only the two stored tomorrow flags can disable a slot.
        if (radioButton.getText().toString().equalsIgnoreCase(getString(R.string.tomorrow))) {
            binding.dateText.setText(tomorrow);
            binding.morningRadio.setClickable(true);
            binding.femaleRadio.setClickable(true);
            if (!PrefsUtil.getBoolean(getApplicationContext(), "isTomorrowMorningAvaliable"))
            {
                binding.morningRadio.setClickable(false);
                if (binding.morningRadio.isChecked()) binding.timeGroup.clearCheck();
                binding.morningRadio.setText(getString(R.string._8am_to_11am) + " (Not available now)");
            }
            else
                binding.morningRadio.setText(getString(R.string._8am_to_11am));
            binding.femaleRadio.setText(getString(R.string._4pm_to_7pm));
            if (!PrefsUtil.getBoolean(getApplicationContext(), "isTomorrowEveningAvaliable"))
            {
                binding.femaleRadio.setClickable(false);
                if (binding.femaleRadio.isChecked()) binding.timeGroup.clearCheck();
                binding.femaleRadio.setText(getString(R.string._4pm_to_7pm) + " (Not available now)");
            }
        }
        // validateSlot compares against this text, so it must be set before any time slot can be
        // checked.
        selectedDay = radioButton.getText().toString();
        // The time choices appear only after a day has been picked.
        binding.timeSlotLayout.setVisibility(View.VISIBLE);
    }

    /**
     * Refuses a tomorrow morning slot when is_tommorow is false, and any today slot when
     * is_available is false. It unchecks the choice and shows slot_message, or a default text when
     * that is blank.
     */
    private void validateSlot(RadioGroup radioGroup, int i) {
        RadioButton radioButton = radioGroup.findViewById(i);
        // Callbacks for no button or a button that is not checked are ignored, including the one
        // raised by the clearCheck() calls below.
        if (radioButton != null && radioButton.isChecked()) {
            // Identifies the morning slot by comparing the checked label with morningRadio's
            // current label, which may carry the "(Not available now)" suffix.
            if (!PrefsUtil.getBoolean(getApplicationContext(), "is_tommorow") && (selectedDay.equalsIgnoreCase(getString(R.string.tomorrow)) && (radioButton.getText().toString().equalsIgnoreCase(binding.morningRadio.getText().toString())))) {
                radioGroup.clearCheck();
                PrefsUtil.getString(getApplicationContext(), "slot_message");
                if (!UiHelper.isBlank(PrefsUtil.getString(getApplicationContext(), "slot_message")))
                    showShortToast(PrefsUtil.getString(getApplicationContext(), "slot_message"));
                else showShortToast("Currently not available this slot");
            }

            if (!PrefsUtil.getBoolean(getApplicationContext(), "is_available") && selectedDay.equalsIgnoreCase(getString(R.string.today))) {
                radioGroup.clearCheck();
                if (!UiHelper.isBlank(PrefsUtil.getString(getApplicationContext(), "slot_message")))
                    showShortToast(PrefsUtil.getString(getApplicationContext(), "slot_message"));
                else showShortToast("Currently not available this slot");
            }
        }
    }

    private void goBack(View view) {
        finish();
    }

    /**
     * Checks run in order: slot, then name, mobile and address, each stopping at the first failure
     * with its own toast. Email, landmark, area, city, pin code and comment are not required.
     */
    private void onConfirmClicked(View view) {
        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(getWindow().getDecorView().getApplicationWindowToken(), 0);
        RadioButton radioButton = findViewById(binding.timeGroup.getCheckedRadioButtonId());
        if (radioButton != null) {
            deliveryTime = radioButton.getText().toString();
        }
        // The suffix check rejects a slot whose label marks it unavailable, even if it is still
        // checked.
        if (radioButton == null || UiHelper.isBlank(radioButton.getText().toString()) || radioButton.getText().toString().contains("Not available now"))
            UiHelper.showToast("Please select valid delivery time slot", getApplicationContext());
        else {
            if (UiHelper.isBlank(binding.nameInput.getText().toString()))
                UiHelper.showToast("Please enter user name", getApplicationContext());
            else if (UiHelper.isBlank(binding.mobileInput.getText().toString()))
                UiHelper.showToast("Please enter user mobile number", getApplicationContext());
            else if (UiHelper.isBlank(binding.addressInput.getText().toString()))
                UiHelper.showToast("Please enter user address", getApplicationContext());
            else {
                // With no location the prompt's Cancel still reaches the confirmation. Its Ok
                // opens the map, and the user must tap confirm again after choosing a place.
                if (UiHelper.isBlank(userLocation))
                    confirmLocation(true);
                else confirmOrder();
            }
        }

    }

    private void confirmOrder() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle("Confirm order");
        builder.setMessage("Are you sure you want to confirm this order?");
        builder.setPositiveButton("YES", this::placeOrder);
        builder.setNegativeButton("NO", (dialog, which) -> dialog.cancel());
        builder.show();
    }

    /**
     * Only the first cart item's quantity is parsed and tested; a value of 0 or below stops the
     * order.
     */
    private void placeOrder(DialogInterface dialog, int which) {
        if (Integer.parseInt(cartItems.getItems().get(0).getQuantity()) > 0) {
            submitOrder();
        }
        else
            showShortToast("Quantity is zero");
    }

    /**
     * orderOnCancel decides whether cancelling continues to the order confirmation. It is true from the
     * confirm button and false from the address prefill.
     */
    private void confirmLocation(boolean orderOnCancel) {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle("Confirm location");
        builder.setMessage("Please select location from map !!");
        builder.setPositiveButton("Ok", this::openMap);
        builder.setNegativeButton("Cancel", (dialog, which) -> onLocationCancel(orderOnCancel, dialog, which));
        builder.show();
    }

    private void openMap(DialogInterface dialog, int which) {
        openLocationPicker();
        dialog.dismiss();
    }

    /**
     * orderOnCancel is true only on the path from the confirm button.
     */
    private void onLocationCancel(boolean orderOnCancel, DialogInterface dialog, int which) {
        if (orderOnCancel)
            confirmOrder();
        dialog.dismiss();
    }

    /**
     * orderInProgress is cleared first, so repeated YES taps send only one request. It is set back
     * when there is no network, the request fails or the server refuses the order. After a placed
     * order it stays false for the rest of this screen.
     */
    private void submitOrder() {
        if (orderInProgress) {
            orderInProgress = false;
            if (!UiHelper.getInstance().isNetworkAvailable(getApplicationContext())) {
                UiHelper.showToast("Check Internet", getApplicationContext());
                orderInProgress = true;
                return;
            }
            // Counted only after the network check passes, so offline taps do not raise hitTime.
            hitCount++;
            showProgressBar();
            // Volley calls getParams when it builds the request body, so the form values,
            // userLocation and deliveryTime are read at send time rather than here.
            StringRequest stringPostRequest = new StringRequest(Request.Method.POST, ApiConstants.updateAddressUrl, this::onOrderResponse, this::onOrderError) {
                @Override
                protected Map<String, String> getParams() {
                    Map<String, String> params = new HashMap();
                    params.put("userId", PrefsUtil.getString(getApplicationContext(), "user_id"));
                    params.put("address", binding.addressInput.getText().toString());
                    params.put("pincode", binding.pinCodeInput.getText().toString());
                    params.put("landmark", binding.landmarkInput.getText().toString());
                    params.put("area", binding.areaInput.getText().toString());
                    params.put("city", binding.cityInput.getText().toString());
                    params.put("placeId", PrefsUtil.getString(Checkout.this, "places_id"));
                    params.put("name", binding.nameInput.getText().toString());
                    params.put("phone", binding.mobileInput.getText().toString());
                    params.put("phoneExtra", binding.mobileSecondInput.getText().toString());
                    params.put("comment", binding.commentInput.getText().toString());
                    // The date from dateText in dd-MMM-yyyy form, then a tab, then the chosen slot
                    // label.
                    params.put("time", binding.dateText.getText().toString() + "\t" + deliveryTime);
                    // Example: "₹120.00" becomes "120.00".
                    String totalStr=binding.totalAmountText.getText().toString().replace("₹","");
                    params.put("total", totalStr);
                    params.put("order", new Gson().toJson(cartItems.getItems()));
                    // Blank when the user cancelled the map prompt and no saved location was loaded.
                    params.put("userLocation", userLocation == null ? "" : userLocation);
                    params.put("hitTime", String.valueOf(hitCount));
                    // Sends this package's versionCode, or the device model string if looking up
                    // the app's own package fails.
                    try {
                        PackageInfo packageInfo = getPackageManager().getPackageInfo(getPackageName(), 0);
                        int versionCode = packageInfo.versionCode;
                        params.put("appVersion", String.valueOf(versionCode));
                    } catch (PackageManager.NameNotFoundException e) {
                        e.printStackTrace();
                        params.put("appVersion", String.valueOf(Build.MODEL));
                    }

                    Log.d("SERVER_REQUEST", ApiConstants.updateAddressUrl + "-->" + params);
                    // Logs a select_content event carrying the user id and the total each time the
                    // parameters are built.
                    Bundle bundle = new Bundle();
                    bundle.putString("item_id", PrefsUtil.getString(getApplicationContext(), "user_id"));
                    bundle.putString("item_name", binding.totalAmountText.getText().toString().replace("₹",""));
                    bundle.putString("content_type", "text");
                    analytics.logEvent("select_content", bundle);
                    return params;
                }
            };
            ServerRequest.queue(this).add(stringPostRequest);
        }
    }

    /**
     * Success shows the thank-you dialog and leaves orderInProgress false. A refusal shows the
     * server's message and allows another try.
     */
    private void onOrderResponse(String s) {
        Log.d("SERVER_RESPONSE", ApiConstants.updateAddressUrl + "-->" + s);
        hideProgressBar();
        if (ResponseParser.isSuccess(s))
            UiHelper.getInstance().showThankYouDialog(this);
        else {
            Log.d("SERVER_MESSAGE", ApiConstants.updateAddressUrl + "-->" + ResponseParser.getMessage(s));
            UiHelper.showToast(ResponseParser.getMessage(s), getApplicationContext());
            orderInProgress = true;
        }
    }

    private void onOrderError(VolleyError volleyError) {
        hideProgressBar();
        Log.e("SERVER_ERROR", ApiConstants.updateAddressUrl + "-->" + volleyError);
        Toast.makeText(getApplicationContext(), String.valueOf(volleyError), Toast.LENGTH_SHORT).show();
        orderInProgress = true;
    }

    /**
     * When permission is granted, it opens the map for a result. Otherwise, on M and later, it
     * requests permission with code 2, which onRequestPermissionsResult handles. Below M a missing
     * permission leads to no action.
     */
    private void openLocationPicker() {
        try {
            int permissionCheck = ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_COARSE_LOCATION);
            if (permissionCheck == PackageManager.PERMISSION_GRANTED)
                startActivityForResult(new Intent(getApplicationContext(), MapsActivity.class), mapRequestCode);
            else {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M)
                    requestPermissions(new String[]{Manifest.permission.ACCESS_COARSE_LOCATION}, 2);
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    /**
     * A grant opens the picker; a denial asks again with the same code only while the system still
     * shows the request, so a denial with "don't ask again" ends there.
     */
    @Override
    public void
    onRequestPermissionsResult(int requestCode,
                               @NonNull String permissions[],
                               @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        switch (requestCode) {
            case 2: {
                // permissions and grantResults are parallel arrays, so index i pairs each name
                // with its result.
                for (int i = 0; i < permissions.length; i++) {
                    String permission = permissions[i];
                    int grantResult = grantResults[i];
                    if (permission.equals(Manifest.permission.ACCESS_COARSE_LOCATION)) {
                        if (grantResult == PackageManager.PERMISSION_GRANTED)
                            openLocationPicker();
                        else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M && shouldShowRequestPermissionRationale(permission))
                            requestPermissions(new String[]{Manifest.permission.ACCESS_COARSE_LOCATION}, 2);
                    }
                }
            }
        }
    }

    /**
     * Reads the hour through the HH pattern, giving 0 to 23. Tomorrow is one day added to the
     * calendar, so month and year rollover are handled by Calendar.
     */
    public void setupSlots() {
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("HH", Locale.getDefault());
        Date now = new Date();
        final String strDate = simpleDateFormat.format(now);
        int currentHour = Integer.parseInt(strDate);
        Calendar calendar = Calendar.getInstance();
        Date current = calendar.getTime();
        calendar.add(Calendar.DAY_OF_YEAR, 1);
        Date next = calendar.getTime();

        SimpleDateFormat currentDateFormat = new SimpleDateFormat("dd-MMM-yyyy");
        String today = currentDateFormat.format(current);
        String tomorrow = currentDateFormat.format(next);

        // Shows tomorrow's date before any day is chosen; onSlotSelected replaces it on each day
        // change.
        binding.dateText.setText(tomorrow);

        binding.dayGroup.setOnCheckedChangeListener((radioGroup, i) -> onSlotSelected(today, currentHour, tomorrow, radioGroup, i));
        binding.timeGroup.setOnCheckedChangeListener((radioGroup, i) -> validateSlot(radioGroup, i));
    }

    /**
     * A cancelled or unrelated result changes nothing. On RESULT_OK the picker's extras overwrite
     * the address fields, and the city extra is read under the key mAity.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == mapRequestCode) {
            if (resultCode == RESULT_OK) {
                binding.addressLayout.setVisibility(View.VISIBLE);
                address = data.getStringExtra("mAddress");
                city = data.getStringExtra("mAity");
                state = data.getStringExtra("mState");
                country = data.getStringExtra("mCountry");
                postalCode = data.getStringExtra("mPostalCode");
                knownName = data.getStringExtra("mKnownName");
                // Built as "lat,long". If either extra is absent, string concatenation writes
                // "null" in its place, which is still not blank.
                userLocation = data.getStringExtra("mLat") + "," + data.getStringExtra("mLong");
                binding.addressInput.setText(address);
                binding.landmarkInput.setText(city);
                binding.areaInput.setText(knownName);
                binding.cityInput.setText(city);
                binding.pinCodeInput.setText(postalCode);
            }
        }
    }

    /**
     * Only the location icon is handled, and it opens the same picker as the map prompt.
     */
    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ivLocation: {
                openLocationPicker();
                break;
            }
        }
    }
}
