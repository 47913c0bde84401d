/*
 * Shows the signed-in user's profile, lets the user edit its fields and pick a new avatar, and
 * posts the changes back to the server. onCreate wires the toolbar and buttons and calls
 * loadProfile, whose Volley response lands in onProfileLoaded, which fills the data-bound fields
 * and the profile field. Tapping the avatar goes through the storage permission check to the
 * gallery chooser, and onActivityResult decodes the chosen image and keeps it Base64-encoded in
 * encodedImage. The update button checks the fields in order, then builds parameters with
 * buildProfileParams and sends them through ServerRequest, whose result comes back through
 * onSuccess or onFailure.
 */
package com.dalvofen.Activitys;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.util.Base64;
import android.util.Log;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;

import com.android.volley.AuthFailureError;
import com.android.volley.Request;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.StringRequest;
import com.google.gson.Gson;

import com.dalvofen.binding.AbstractCheckoutBinding;
import com.dalvofen.chekout.AddressResponse;
import com.dalvofen.network.ResponseParser;
import com.dalvofen.network.ServerCallback;
import com.dalvofen.network.ServerRequest;
import com.dalvofen.util.ApiConstants;
import com.dalvofen.util.BaseActivity;
import com.dalvofen.util.PrefsUtil;
import com.dalvofen.util.UiHelper;
import com.sabjiwaalas.R;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

public class ProfileAct extends BaseActivity implements View.OnClickListener, ServerCallback {

    TextView titleView;
    RelativeLayout checkLayout;
    AbstractCheckoutBinding binding;
    private Uri selectedImageUri;
    private Bitmap selectedBitmap;
    /**
     * Base64 JPEG of the last successfully picked image, null until a pick succeeds;
     * buildProfileParams replaces a blank value with the text "No Image", and a later pick
     * overwrites that marker.
     */
    private String encodedImage;
    /**
     * Set true by the edit button and false by cancel and by every update tap, including one that
     * fails a blank check.
     */
    private boolean isEditing;

    private int maxLength = 15;
    /**
     * Request code for the gallery chooser; onActivityResult acts only on results carrying this
     * value.
     */
    private int pickRequestCode = 1;
    /**
     * Set by onProfileLoaded and null until a profile request succeeds. Without it an update sends
     * the stored user id and a blank location, and editing keeps the pincode as typed.
     */
    private AddressResponse profile;

    /**
     * Builds profile update request parameters.
     */
    private Map<String, String> buildProfileParams() {
        // Every text field is trimmed, so outer spaces never reach the server; the user id comes
        // from stored preferences, not from profile.
        Map<String, String> params = new HashMap<>();
        params.put("userId", PrefsUtil.getString(getApplicationContext(), "user_id"));
        params.put("userName", binding.nameEdit.getText().toString().trim());
        params.put("userEmail", binding.emailEdit.getText().toString().trim());
        params.put("address", binding.addressEdit.getText().toString().trim());
        params.put("pincode", binding.pincodeEdit.getText().toString().trim());
        params.put("landmark", binding.landmarkEdit.getText().toString().trim());
        params.put("area", binding.areaEdit.getText().toString().trim());
        params.put("city", binding.cityEdit.getText().toString().trim());
        // Location is taken from the loaded profile because no field on this screen edits it.
        params.put("userLocation", profile == null ? "" : profile.getUserLocation());

        // With no image picked, pic carries the literal text "No Image" instead of Base64 data;
        // the marker is stored back into encodedImage, so later updates send it again until a new
        // pick replaces it.
        if (UiHelper.isBlank(encodedImage)) {
            encodedImage = "No Image";
        }

        params.put("pic", encodedImage);
        return params;
    }

    /**
     * Loads the current user profile from server.
     */
    private void loadProfile() {
        // Without a network no request is queued, and the fields stay unfilled until the screen is
        // created again.
        if (!UiHelper.getInstance().isNetworkAvailable(getApplicationContext())) {
            UiHelper.showToast("Check Internet", getApplicationContext());
            return;
        }

        StringRequest request = new StringRequest(Request.Method.POST,
                ApiConstants.getAddressUrl,
                response -> onProfileLoaded(response),
                error -> onProfileError(error)) {

            // Volley calls getParams when it builds the POST body, so the user id is read from
            // preferences at send time rather than when the request object is made.
            @Override
            protected Map<String, String> getParams() throws AuthFailureError {
                Map<String, String> params = new HashMap<>();
                params.put("userId",
                        PrefsUtil.getString(getApplicationContext(), "user_id"));
                return params;
            }
        };

        // The app's one request queue sends it.
        ServerRequest.queue(this).add(request);
    }

    /**
     * Handles successful profile response.
     */
    private void onProfileLoaded(String response) {
        // A response the parser marks unsuccessful only shows its message and leaves profile as it
        // was.
        if (!ResponseParser.isSuccess(response)) {
            UiHelper.showToast(ResponseParser.getMessage(response), getApplicationContext());
            return;
        }

        Gson gson = new Gson();
        // Gson maps the data part of the response onto AddressResponse; the id is then overwritten
        // with the stored user id so the bound model carries that value.
        profile = gson.fromJson(
                ResponseParser.getData(response),
                AddressResponse.class
        );

        profile.setId(
                PrefsUtil.getString(getApplicationContext(), "user_id")
        );

        Log.d("SERVER_RESPONSE", "-->" + gson.toJson(profile));
        // Binding the model fills the layout's fields; the pincode field is then overwritten with
        // a labelled form, e.g. pincode 110001 shows as "Pincode :- 110001", which the edit button
        // later strips.
        binding.setCheckout(profile);
        UiHelper.getInstance().hideKeyboard(this);
        binding.pincodeEdit.setText("Pincode :- " + profile.getPincode());

        // The avatar is loaded only when the profile has an image reference; otherwise the
        // background set in onCreate stays.
        if (!UiHelper.isBlank(profile.getUserImage())) {
            UiHelper.getInstance().loadImage(
                    binding.avatarView,
                    profile.getUserImage()
            );
        }
    }

    /**
     * Handles profile fetch error.
     */
    private void onProfileError(VolleyError error) {
        // Both the log line and the toast show the error's toString text.
        Log.d("error", String.valueOf(error));
        Toast.makeText(getApplicationContext(), String.valueOf(error), Toast.LENGTH_SHORT).show();
    }

    private void onBackClicked(View view) {
        finish();
    }

    /**
     * The gallery opens straight away when read-storage permission is held; otherwise the user's
     * answer arrives in onRequestPermissionsResult under code 123.
     */
    private void onPhotoClicked(View view) {
        int permissionState =
                ContextCompat.checkSelfPermission(
                        ProfileAct.this,
                        Manifest.permission.READ_EXTERNAL_STORAGE);

        if (permissionState == PackageManager.PERMISSION_GRANTED) {
            openGallery();
        } else {
            requestStoragePermission();
        }
    }

    private void requestStoragePermission() {
        // Returning early when permission is already held means the system prompt appears only
        // when it is missing.
        if (ContextCompat.checkSelfPermission(
                ProfileAct.this,
                Manifest.permission.READ_EXTERNAL_STORAGE)
                == PackageManager.PERMISSION_GRANTED) {
            return;
        }

        ActivityCompat.shouldShowRequestPermissionRationale(
                ProfileAct.this,
                Manifest.permission.READ_EXTERNAL_STORAGE);

        // Code 123 must match the case in onRequestPermissionsResult, which opens the gallery on a
        // grant.
        ActivityCompat.requestPermissions(
                ProfileAct.this,
                new String[]{Manifest.permission.READ_EXTERNAL_STORAGE},
                123);
    }

    /**
     * Enables or disables the seven address and contact fields together and shows a pencil icon at
     * the end of each while it is editable; both branches must list the same fields so leaving
     * edit mode clears every icon.
     */
    private void setEditMode(boolean isEdit) {
        binding.nameEdit.setEnabled(isEdit);
        binding.emailEdit.setEnabled(isEdit);
        binding.addressEdit.setEnabled(isEdit);
        binding.landmarkEdit.setEnabled(isEdit);
        binding.areaEdit.setEnabled(isEdit);
        binding.cityEdit.setEnabled(isEdit);
        binding.pincodeEdit.setEnabled(isEdit);

        if (isEdit) {
            binding.nameEdit.setCompoundDrawablesWithIntrinsicBounds(
                    0, 0, R.drawable.ic_create_black_24dp, 0);
            binding.emailEdit.setCompoundDrawablesWithIntrinsicBounds(
                    0, 0, R.drawable.ic_create_black_24dp, 0);
            binding.addressEdit.setCompoundDrawablesWithIntrinsicBounds(
                    0, 0, R.drawable.ic_create_black_24dp, 0);
            binding.landmarkEdit.setCompoundDrawablesWithIntrinsicBounds(
                    0, 0, R.drawable.ic_create_black_24dp, 0);
            binding.areaEdit.setCompoundDrawablesWithIntrinsicBounds(
                    0, 0, R.drawable.ic_create_black_24dp, 0);
            binding.cityEdit.setCompoundDrawablesWithIntrinsicBounds(
                    0, 0, R.drawable.ic_create_black_24dp, 0);
            binding.pincodeEdit.setCompoundDrawablesWithIntrinsicBounds(
                    0, 0, R.drawable.ic_create_black_24dp, 0);
        } else {
            binding.nameEdit.setCompoundDrawablesWithIntrinsicBounds(
                    0, 0, 0, 0);
            binding.emailEdit.setCompoundDrawablesWithIntrinsicBounds(
                    0, 0, 0, 0);
            binding.addressEdit.setCompoundDrawablesWithIntrinsicBounds(
                    0, 0, 0, 0);
            binding.landmarkEdit.setCompoundDrawablesWithIntrinsicBounds(
                    0, 0, 0, 0);
            binding.areaEdit.setCompoundDrawablesWithIntrinsicBounds(
                    0, 0, 0, 0);
            binding.cityEdit.setCompoundDrawablesWithIntrinsicBounds(
                    0, 0, 0, 0);
            binding.pincodeEdit.setCompoundDrawablesWithIntrinsicBounds(
                    0, 0, 0, 0);
        }
    }

    private void openGallery() {
        // ACTION_GET_CONTENT with an image MIME type lets any content provider supply the picture;
        // the chooser's result comes back to onActivityResult tagged with pickRequestCode.
        Intent galleryIntent = new Intent();
        galleryIntent.setType("image/*");
        galleryIntent.setAction(Intent.ACTION_GET_CONTENT);
        startActivityForResult(
                Intent.createChooser(galleryIntent, "Select Picture"),
                pickRequestCode);
    }

    /**
     * Compresses the bitmap to JPEG at quality 70 and returns the bytes as one Base64 line;
     * NO_WRAP keeps newlines out of the form parameter.
     */
    public String encodeImage(Bitmap bitmap) {
        ByteArrayOutputStream baos =
                new ByteArrayOutputStream();

        bitmap.compress(
                Bitmap.CompressFormat.JPEG,
                70,
                baos);

        return Base64.encodeToString(
                baos.toByteArray(),
                Base64.NO_WRAP);
    }

    @Override
    public void onSuccess(String result, String url) {
        // Only the update URL is handled: the server's text is shown as a toast and the screen
        // goes back to read-only mode with the edit button visible.
        if (url.equalsIgnoreCase(ApiConstants.updateProfileUrl)) {
            showShortToast(result);
            setEditMode(false);
            binding.editProfileButton.setVisibility(View.VISIBLE);
            binding.contentLayout.setVisibility(View.GONE);
        }
    }

    @Override
    public void onFailure(String error, String url) {
        // Any failed ServerRequest, whatever its URL, hides the progress bar and shows the error
        // in an alert.
        hideProgressBar();
        UiHelper.getInstance().showAlert(currentActivity, error);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Cancelled picks, other request codes and results without a content URI are ignored.
        if (requestCode == pickRequestCode
                && resultCode == RESULT_OK
                && data != null
                && data.getData() != null) {

            // The URI is kept even when decoding it later fails.
            selectedImageUri = data.getData();
            try {
                selectedBitmap =
                        MediaStore.Images.Media.getBitmap(
                                getContentResolver(),
                                selectedImageUri);
                // getBitmap returns null for data it cannot decode.
                if (selectedBitmap == null) throw new IOException("Picked image could not be decoded");

                binding.avatarView.setImageBitmap(selectedBitmap);
                // If decoding fails, the avatar and the previous encodedImage stay as they were and
                // the user is told.
                encodedImage = encodeImage(selectedBitmap);
            } catch (IOException e) {
                e.printStackTrace();
                UiHelper.showToast("Could not read the picked image", getApplicationContext());
            }
        }
    }

    @Override
    public void onClick(View v) {
        // Dispatches on view id: the edit case strips display labels so the user edits bare
        // values, and the update case sends only after every field passes its blank check.
        switch (v.getId()) {

            case R.id.editProfile:
                isEditing = true;
                setEditMode(true);

                // Labels are removed with a plain replace, so text that lacks the label is left
                // unchanged.
                if (!UiHelper.isBlank(binding.landmarkEdit.getText().toString())) {
                    binding.landmarkEdit.setText(
                            binding.landmarkEdit.getText().toString()
                                    .replace("Landmark :- ", ""));
                }

                if (!UiHelper.isBlank(binding.areaEdit.getText().toString())) {
                    binding.areaEdit.setText(
                            binding.areaEdit.getText().toString()
                                    .replace("Area :- ", ""));
                }

                if (!UiHelper.isBlank(binding.cityEdit.getText().toString())) {
                    binding.cityEdit.setText(
                            binding.cityEdit.getText().toString()
                                    .replace("City :- ", ""));
                }

                // The replace keeps the space after "Pincode :-", e.g. "Pincode :- 110001" becomes
                // " 110001"; when a profile is loaded the field is then reset to its bare stored
                // pincode.
                if (!UiHelper.isBlank(binding.pincodeEdit.getText().toString())) {
                    binding.pincodeEdit.setText(
                            binding.pincodeEdit.getText().toString()
                                    .replace("Pincode :-", ""));
                    if (profile != null) binding.pincodeEdit.setText(profile.getPincode());
                }

                // editProfileButton hides and contentLayout shows while editing; btCancel and a
                // successful update reverse this.
                binding.editProfileButton.setVisibility(View.GONE);
                binding.contentLayout.setVisibility(View.VISIBLE);
                break;

            // Cancel only leaves edit mode; typed values and stripped labels remain in the fields.
            case R.id.btCancel:
                isEditing = false;
                setEditMode(false);
                binding.editProfileButton.setVisibility(View.VISIBLE);
                binding.contentLayout.setVisibility(View.GONE);
                break;

            case R.id.btUpdateProfile:
                // Fields are checked in screen order and only the first blank one is reported; the
                // fields stay editable after a failed check.
                isEditing = false;

                if (UiHelper.isBlank(binding.nameEdit.getText().toString())) {
                    UiHelper.showToast("Please enter user name",
                            getApplicationContext());
                } else if (UiHelper.isBlank(binding.emailEdit.getText().toString())) {
                    UiHelper.showToast("Please enter user email Id",
                            getApplicationContext());
                } else if (UiHelper.isBlank(binding.addressEdit.getText().toString())) {
                    UiHelper.showToast("Please enter user address",
                            getApplicationContext());
                } else if (UiHelper.isBlank(binding.landmarkEdit.getText().toString())) {
                    UiHelper.showToast("Please enter user landmark",
                            getApplicationContext());
                } else if (UiHelper.isBlank(binding.areaEdit.getText().toString())) {
                    UiHelper.showToast("Please enter user area",
                            getApplicationContext());
                } else if (UiHelper.isBlank(binding.cityEdit.getText().toString())) {
                    UiHelper.showToast("Please enter user city",
                            getApplicationContext());
                } else if (UiHelper.isBlank(binding.pincodeEdit.getText().toString())) {
                    UiHelper.showToast("Please enter user pin code",
                            getApplicationContext());
                } else {
                    // ServerRequest gets this activity as its callback, so the update result
                    // arrives in onSuccess or onFailure with the update URL.
                    new ServerRequest(
                            ApiConstants.updateProfileUrl,
                            this,
                            this,
                            buildProfileParams()
                    );
                }
                break;

            default:
                break;
        }
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Data binding inflates the layout here, and this must run before any binding field is
        // used.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_profile);
        Toolbar toolbar = findViewById(R.id.toolbar1);
        titleView = findViewById(R.id.title);
        checkLayout =findViewById(R.id.check);
        // The toolbar's check view is hidden on this screen; INVISIBLE keeps its space in the
        // layout.
        checkLayout.setVisibility(View.INVISIBLE);
        titleView.setText("My Profile");
        titleView.setTextColor(Color.WHITE);
        setSupportActionBar(toolbar);
        toolbar.setNavigationIcon(R.drawable.ic_arrow_back_black_24dp);
        toolbar.setNavigationOnClickListener(view -> onBackClicked(view));
        // The three buttons share onClick, which switches on the view id.
        binding.editProfileButton.setOnClickListener(this);
        binding.updateButton.setOnClickListener(this);
        binding.cancelButton.setOnClickListener(this);
        binding.avatarView.setOnClickListener(view ->
                onPhotoClicked(view));
        binding.avatarView.setBackgroundResource(R.drawable.ic_edit_profile);


        // The profile fetch starts on every creation, including after a configuration change.
        loadProfile();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // Only code 123 from requestStoragePermission is handled; an empty grant array, which
        // Android gives when the request is interrupted, counts as a denial.
        switch (requestCode) {
            case 123: {
                if (grantResults.length > 0
                        && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    openGallery();
                } else {
                    Toast.makeText(this, "Oops you just denied the permission", Toast.LENGTH_LONG).show();
                }
                return;
            }
        }
    }

    /**
     * Same permission-then-gallery path as onPhotoClicked, taking a View so it fits a
     * click-handler signature.
     */
    public void onSelectPhoto(View v) {
        int permissionState = ContextCompat.checkSelfPermission(
                ProfileAct.this,
                Manifest.permission.READ_EXTERNAL_STORAGE
        );

        if (permissionState == PackageManager.PERMISSION_GRANTED) {
            openGallery();
        } else {
            requestStoragePermission();
        }
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Hides the soft keyboard each time the screen becomes visible.
        UiHelper.getInstance().hideKeyboard(this);
    }
}
