/*
 * Runs the sign-in screen, which has three routes into the app. A phone number with no password
 * opens FirebaseUI phone verification. A phone number with a password posts admin credentials. A
 * profile shared through the Truecaller SDK, requested when the screen opens, is the third route.
 * Both the phone-verification result and the shared profile go through loginWithDetails, which
 * posts a globalLogin request; onSuccess then checks which URL answered, stores the returned ids
 * in preferences and opens Dashboard or AllOrderForAdmin as the root of a new task. onCreate
 * starts an FCM token fetch into the static ApiConstants.fcmToken, and both login requests read
 * that token later.
 */
package com.dalvofen.Activitys;

import android.Manifest;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.View;
import android.widget.Toast;

import androidx.databinding.DataBindingUtil;

import com.firebase.ui.auth.AuthUI;
import com.firebase.ui.auth.IdpResponse;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.auth.FirebaseUser;
import com.google.firebase.iid.FirebaseInstanceId;
import com.dalvofen.adminOrder.AllOrderForAdmin;
import com.dalvofen.binding.AbstractLoginBinding;
import com.dalvofen.network.ResponseParser;
import com.dalvofen.network.ServerCallback;
import com.dalvofen.network.ServerRequest;
import com.dalvofen.util.ApiConstants;
import com.dalvofen.util.BaseActivity;
import com.dalvofen.util.PrefsUtil;
import com.dalvofen.util.UiHelper;
import com.sabjiwaalas.R;
import com.truecaller.android.sdk.ITrueCallback;
import com.truecaller.android.sdk.TrueError;
import com.truecaller.android.sdk.TrueProfile;
import com.truecaller.android.sdk.TruecallerSDK;
import com.truecaller.android.sdk.TruecallerSdkScope;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Passed as the ServerCallback to both login requests, so every reply arrives in onSuccess or
 * onFailure and is told apart only by its url argument.
 */
public class Login extends BaseActivity implements ServerCallback {
    AbstractLoginBinding binding;
    /**
     * Counts logo taps in the current window; resetClickCount sets it back to 0 six seconds after
     * the first tap of a window.
     */
    int clickCount = 0;

    /**
     * Support button click handler.
     */
    private void onSupportClick(View view) {
        // Any exception while building the support dialog falls back to a dialog that offers only
        // a direct call.
        try {
            showSupportDialog();
        } catch (Exception ex) {
            ex.printStackTrace();
            showErrorDialog();
        }
    }

    /**
     * The positive button opens a chat link and the negative button dials support; both handlers
     * receive the dialog and button index.
     */
    private void showSupportDialog() {
        UiHelper.getInstance().createConfirmDialog(
                currentActivity,
                getString(R.string.app_name),
                "Contact to support",
                "whatsApp",
                "Call",
                this::openWhatsApp,
                this::callSupport
        ).show();
    }

    /**
     * Cancel only dismisses the dialog, while Call follows the same permission path as
     * callSupport.
     */
    private void showErrorDialog() {
        UiHelper.getInstance().createConfirmDialog(
                currentActivity,
                getString(R.string.app_name),
                "Something went wrong.\nPlease contact on admin ",
                "Cancel",
                "Call",
                (dialogInterface, i) -> dialogInterface.dismiss(),
                this::callSupportFallback
        ).show();
    }

    /**
     * Login button click handler.
     */
    private void onLoginClick(View view) {
        // Checks run in this order: a blank field is rejected first, then any entry shorter than
        // 10 characters, so a 9-digit entry shows the invalid-number alert and a 10-digit entry
        // passes.
        if (UiHelper.isBlank(binding.etPhone.getText().toString())) {
            UiHelper.getInstance().showAlert(this.currentActivity, this.currentActivity.getString(R.string.enter_phone_number));
            return;
        }

        if (binding.etPhone.getText().toString().length() < 10) {
            UiHelper.getInstance().showAlert(this.currentActivity, this.currentActivity.getString(R.string.enter_valid_phone_number));
            return;
        }

        // If no password → OTP flow
        if (UiHelper.isBlank(binding.etPassword.getText().toString())) {
            // The number is passed as typed, and startFirebaseLogin adds the +91 prefix.
            startFirebaseLogin(binding.etPhone.getText().toString());
            return;
        }

        // Admin login flow (phone + password)
        Map<String, String> params = new HashMap<>();
        params.put("phone", binding.etPhone.getText().toString());
        params.put("password", binding.etPassword.getText().toString());
        // The token is sent as it is currently held, without the blank fallback that
        // loginWithDetails applies, so it may still be unset if the FCM fetch has not finished.
        params.put("token", ApiConstants.fcmToken);

        // Unlike loginWithDetails, this path shows no progress bar before the request.
        new ServerRequest(ApiConstants.adminLoginUrl, Login.this, Login.this, params);
    }

    private void resetClickCount() {
        clickCount = 0;
    }

    /**
     * The first tap of a window schedules a reset six seconds later, so the admin layout appears
     * only when more than 25 taps land inside one window. For example, the 26th tap within six
     * seconds shows lladmin, and that tap and every later one in the window also toast the count.
     */
    private void onLogoClick(View view) {
        Log.d("Click_detail", "-->" + clickCount);
        if (clickCount == 0) {
            new Handler().postDelayed(this::resetClickCount, 6000);
        }
        clickCount++;
        if (this.clickCount > 25) {
            this.binding.lladmin.setVisibility(View.VISIBLE);
            if (clickCount > 20) {
                showShortToast("Clicked :- " + clickCount);
            }
        }
    }

    /**
     * Dials the support number directly when CALL_PHONE is already granted. On API 23 and above it
     * otherwise requests the permission with code 2, and onRequestPermissionsResult places the
     * call. Below API 23 without the permission, nothing happens.
     */
    private void callSupportFallback(DialogInterface dialogInterface, int i) {
        Intent intent_call = new Intent("android.intent.action.CALL", Uri.parse("tel:5550100200"));

        if (checkCallingOrSelfPermission("android.permission.CALL_PHONE") ==  PackageManager.PERMISSION_GRANTED) {
            startActivity(intent_call);
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            requestPermissions(new String[]{"android.permission.CALL_PHONE"}, 2);
        }
    }

    /**
     * Same steps as callSupportFallback; it is wired to the support dialog's Call button.
     */
    private void callSupport(DialogInterface anInterface, int i) {
        Intent intent_call = new Intent("android.intent.action.CALL", Uri.parse("tel:5550100200"));

        if (checkCallingOrSelfPermission("android.permission.CALL_PHONE") ==  PackageManager.PERMISSION_GRANTED) {
            startActivity(intent_call);
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            requestPermissions(new String[]{"android.permission.CALL_PHONE"}, 2);
        }
    }

    /**
     * Opens the chat link with a fixed number and an empty message through ACTION_VIEW, then
     * closes the dialog.
     */
    private void openWhatsApp(DialogInterface anInterface, int i) {
        String mobile = "+915550100100";
        String msg = "";
        this.currentActivity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(String.format("https://api.whatsapp.com/send?phone=%s&text=%s", mobile, msg))));
        anInterface.dismiss();
    }

    /**
     * Only a successful profile share leads to a login; failure and verification-required
     * callbacks do nothing, so the user stays on the manual form. The profile is requested only
     * when the SDK reports it is usable, and runtime exceptions from that request are logged.
     */
    private void initTrueCaller() {
        ITrueCallback trueCallbackListener = new ITrueCallback() {


            @Override
            public void onSuccessProfileShared(TrueProfile trueProfile) {
                Log.d("trueCallerResponse", "d");
                // Keeps the last 10 characters, so a 13-character number starting with +91 is
                // reduced to its 10 local digits, matching what the phone-verification path sends.
                if (trueProfile.phoneNumber.length() > 10) {
                    trueProfile.phoneNumber = trueProfile.phoneNumber.substring(trueProfile.phoneNumber.length() - 10);

                }
                String detail = "city->" + trueProfile.city + "\n" +
                        "companyName->" + trueProfile.companyName + "\n" +
                        "facebookId->" + trueProfile.facebookId + "\n" +
                        "jobTitle->" + trueProfile.jobTitle + "\n\n" +
                        "zipcode->" + trueProfile.zipcode;

                if (detail.length() > 200) {
                    detail = detail.substring(0, 200);
                }
                // First and last name are joined without a separator.
                loginWithDetails(trueProfile.firstName + trueProfile.lastName, trueProfile.phoneNumber, trueProfile.email, detail, trueProfile.avatarUrl,"OTP");


            }

            @Override
            public void onFailureProfileShared(TrueError trueError) {
            }

            @Override
            public void onVerificationRequired(TrueError trueError) {
            }
        };

        TruecallerSdkScope trueScope = new TruecallerSdkScope.Builder(this, trueCallbackListener)
                .consentMode(4)
                .consentTitleOption(3)
                .footerType(1).build();


        // The SDK must be initialised with this scope before getInstance is used below.
        TruecallerSDK.init(trueScope);

        if (TruecallerSDK.getInstance().isUsable()) {
            try {
                // The profile result comes back through onActivityResult, which forwards it to the
                // SDK, and the SDK then calls trueCallbackListener.
                TruecallerSDK.getInstance().getUserProfile(Login.this);
            } catch (RuntimeException e) {
                e.printStackTrace();
            }
        }
    }

    private void fetchFcmToken() {
        // The fetch runs only while no token is held. The result is written to the static field
        // asynchronously, so a login sent before it completes goes out without a token.
        if (UiHelper.isBlank(ApiConstants.fcmToken)) {
            try {
                FirebaseInstanceId.getInstance().getInstanceId().addOnCompleteListener(task -> {
                    if (!task.isSuccessful()) {
                        Toast.makeText(getApplicationContext(), "Token Not generated", Toast.LENGTH_SHORT).show();
                        Log.w("NOTIFICATION_COUNT", "getInstanceId failed", task.getException());
                    } else {
                        String token = task.getResult().getToken();
                        ApiConstants.fcmToken = token;
                    }
                });
            } catch (Exception e) {
                e.printStackTrace();
            }

        }
    }


    /**
     * Blank name, email, detail or image values become "Nothing" and a blank token becomes an
     * empty string, while phoneNumber and loginBy are sent unchecked. The progress bar shown after
     * the request is created is hidden again in onSuccess or onFailure.
     */
    private void loginWithDetails(String name, String phoneNumber, String email, String detail, String image, String loginBy) {
        String tokenCode = ApiConstants.fcmToken;
        if (UiHelper.isBlank(name))
            name = "Nothing";
        if (UiHelper.isBlank(email))
            email = "Nothing";
        if (UiHelper.isBlank(detail))
            detail = "Nothing";
        if (UiHelper.isBlank(image))
            image = "Nothing";
        if (UiHelper.isBlank(tokenCode))
            tokenCode = "";
        Map<String, String> params = new HashMap<>();
        params.put("name", name);
        params.put("email", email);
        params.put("phone", phoneNumber);
        params.put("token", tokenCode);
        params.put("image", image);
        params.put("registerType", loginBy);
        params.put("extra", detail);
        params.put("actionType", "globalLogin");
        new ServerRequest(ApiConstants.globalUrl, Login.this, Login.this, params);
        showProgressBar();
    }

    public void startFirebaseLogin(String number) {
        List<AuthUI.IdpConfig> providers = new ArrayList<>();
        // The list is replaced by a single phone provider whose default number is the 10-digit
        // entry with +91 in front.
        providers = Arrays.asList(new AuthUI.IdpConfig.PhoneBuilder().setDefaultNumber("+91" + number).build());
        Intent signInIntent = AuthUI.getInstance().createSignInIntentBuilder().setAvailableProviders(providers).setLogo(R.drawable.icon2).setTheme(R.style.CustomeThemeFireBase).build();
        // Request code 2 is the value that onActivityResult checks for this sign-in result.
        startActivityForResult(signInIntent, 2);

    }

    @Override
    public void onSuccess(String response, String url) {
        hideProgressBar();
        Intent dashBoardIntent;
        // Compares url with the same constants that were passed to ServerRequest; any other url
        // only hides the progress bar.
        if (url == ApiConstants.globalUrl) {
            // The stored user_id is what MyCart checks before it allows checkout.
            PrefsUtil.putString(this.getApplication(), "user_id", ResponseParser.getUserId(response));
            PrefsUtil.putString(this.getApplication(), "user_name", ResponseParser.getUserName(response));
            PrefsUtil.putString(this.getApplication(), "user_code", ResponseParser.getSelfToken(response));
            dashBoardIntent = new Intent(getApplicationContext(), Dashboard.class);
            // CLEAR_TASK together with NEW_TASK removes this login screen and everything below it
            // from the back stack.
            dashBoardIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK | Intent.FLAG_ACTIVITY_NEW_TASK);
            startActivity(dashBoardIntent);
        } else if (url == ApiConstants.adminLoginUrl) {
            PrefsUtil.putString(this.getApplication(), "user_id", ResponseParser.getUserId(response));
            if (ResponseParser.getUserId(response).equalsIgnoreCase("3") || ResponseParser.getUserId(response).equalsIgnoreCase("7")) {
                PrefsUtil.putString(this.getApplication(), "admin_id", ResponseParser.getUserId(response));
            }
            // This write runs after the conditional write above, so admin_id ends up holding the
            // admin code from the response.
            PrefsUtil.putString(this.getApplication(), "admin_id", ResponseParser.getAdminCode(response));
             PrefsUtil.putString(this.getApplication(), "adminType", ResponseParser.getAdminType(response));
            PrefsUtil.putString(this.getApplication(), "places_id", ResponseParser.getAccessPlace(response));
            dashBoardIntent = new Intent(getApplicationContext(), AllOrderForAdmin.class);
            dashBoardIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK | Intent.FLAG_ACTIVITY_NEW_TASK);
            startActivity(dashBoardIntent);
        }

    }


    @Override
    public void onFailure(String errorMessage, String url) {
        // Hides the progress bar and shows the server or network error text in an alert, leaving
        // the form as it was.
        hideProgressBar();
        UiHelper.getInstance().showAlert(this.currentActivity, errorMessage);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        String image = "Nothing";
        // Code 2 is the phone-verification request; the Truecaller forwarding below runs for every
        // request code.
        if (requestCode == 2) {
            IdpResponse.fromResultIntent(data);
            if (resultCode == RESULT_OK) {
                // Runs only on RESULT_OK, so a cancelled verification leaves the screen unchanged.
                FirebaseUser user = FirebaseAuth.getInstance().getCurrentUser();
                String name = user.getDisplayName();
                String email = user.getEmail();
                String phoneNumber = user.getPhoneNumber();
                // Trims to the last 10 characters, in the same way as the Truecaller path.
                if (phoneNumber.length() > 10) {
                    phoneNumber = phoneNumber.substring(phoneNumber.length() - 10);

                }
                // image keeps "Nothing" when the account has no photo or reading the photo fails.
                try {
                    if (user.getPhotoUrl() != null)
                        image = user.getPhotoUrl().toString();
                } catch (Exception e) {
                    e.printStackTrace();
                }


                // detail is the literal text "null", which is not blank, so loginWithDetails sends
                // it unchanged.
                loginWithDetails(name, phoneNumber, email, "null", image,"truecaller");
            }
        }
        try {
            // The result is handed to the Truecaller SDK so it can complete its own profile flow;
            // exceptions are only logged.
            TruecallerSDK.getInstance().onActivityResultObtained(this, requestCode, resultCode, data);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_login);
        binding.support.setOnClickListener(v->onSupportClick(v));
        binding.login.setOnClickListener(this::onLoginClick);
        binding.loginLogo.setOnClickListener(this::onLogoClick);
        // The token fetch starts before the Truecaller init, so that fast route has the best
        // chance of finding a token already set.
        fetchFcmToken();

         initTrueCaller();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Handles only request code 2 when the first permission in the result is CALL_PHONE. The
        // permission is checked again before dialling, and the method returns silently if it is
        // still missing.
        if (requestCode == 2 && permissions.length > 0 && grantResults.length > 0) {

            String p = permissions[0];
            if (p.equals(Manifest.permission.CALL_PHONE)) {
                if (grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    Intent intent_call = new Intent("android.intent.action.CALL", Uri.parse("tel:5550100200"));


                    if (checkCallingOrSelfPermission("android.permission.CALL_PHONE") !=  PackageManager.PERMISSION_GRANTED) {

                        return;
                    }
                    startActivity(intent_call);
                }
            }
        }
    }
}
