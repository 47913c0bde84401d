/*
 * Covers the entry paths: splash routing from stored ids, phone sign-in, sign-in from a shared
 * Truecaller profile, the hidden admin login and the support dialog. Each test launches or starts
 * the login screen, feeds it input or activity results by hand through Robolectric shadows, then
 * checks the started screen and the ids written to preferences. The helpers `alertMessage` and
 * `customer` read the latest dialog and the server's stored customer by phone.
 */
package com.dalvofen;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.ComponentName;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.view.View;
import android.widget.EditText;

import com.dalvofen.Activitys.Dashboard;
import com.dalvofen.Activitys.Login;
import com.dalvofen.Activitys.splash;
import com.dalvofen.adminOrder.AllOrderForAdmin;
import com.dalvofen.util.PrefsUtil;
import com.google.gson.JsonElement;
import com.sabjiwaalas.R;
import com.truecaller.android.sdk.TruecallerSDK;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowAlertDialog;

import backend.ShopServer;

/** Splash routing, phone and Truecaller sign-in, admin login, support. */
public class StartJobsTest extends AppTestBase {

    @Test
    public void splashRoutesByWhatIsStored() throws Exception {
        // A splash paused before its delay ends must start nothing, even after the 3.5 second
        // sleep lets the delay pass.
        Robolectric.buildActivity(splash.class).setup().pause();   // left during the wait: opens nothing
        Thread.sleep(3500);
        idle();
        assertNull(peekStarted());
        launch();
        assertTrue(follow() instanceof Login);
        store("user_id", "11");
        launch();
        assertTrue(follow() instanceof Dashboard);
        // The user id is still stored, so routing to the admin screen shows the admin id is
        // checked first.
        store("admin_id", "PN3");
        launch();
        assertTrue(follow() instanceof AllOrderForAdmin);
    }

    @Test
    public void phoneSignInChecksThePhoneAndOpensDashboard() throws Exception {
        launch();
        Login login = follow();
        EditText phone = login.findViewById(R.id.etPhone);
        login.findViewById(R.id.login).performClick();
        assertEquals(login.getString(R.string.enter_phone_number), alertMessage());
        // Nine digits are refused as invalid; the ten digits below pass and open the sign-in
        // screen.
        phone.setText("555010012");
        login.findViewById(R.id.login).performClick();
        assertEquals(login.getString(R.string.enter_valid_phone_number), alertMessage());

        phone.setText("5550100123");
        login.findViewById(R.id.login).performClick();
        Activity signIn = follow();
        signIn.findViewById(android.R.id.button1).performClick();
        // The sign-in screen's result is handed back to the login screen by hand, as Robolectric
        // does not deliver it between activities.
        shadowOf(login).receiveResult(signIn.getIntent(), shadowOf(signIn).getResultCode(), shadowOf(signIn).getResultIntent());
        assertTrue(follow() instanceof Dashboard);
        JsonElement user = customer("5550100123");
        assertEquals(user.getAsJsonObject().get("id").getAsString(), PrefsUtil.getString(app, "user_id"));
        assertEquals(user.getAsJsonObject().get("selfToken").getAsString(), PrefsUtil.getString(app, "user_code"));
        launch();
        assertTrue(follow() instanceof Dashboard);
    }

    @Test
    public void truecallerProfileSignsIn() throws Exception {
        // An activity answering the profile-share action with the default category is registered,
        // so the SDK finds a provider and the login screen asks it for a profile as soon as it
        // opens.
        ComponentName truecaller = new ComponentName("com.truecaller", "com.truecaller.ShareProfile");
        IntentFilter filter = new IntentFilter(TruecallerSDK.ACTION_SHARE_PROFILE);
        filter.addCategory(Intent.CATEGORY_DEFAULT);
        shadowOf(app.getPackageManager()).addActivityIfNotPresent(truecaller);
        shadowOf(app.getPackageManager()).addIntentFilterForActivity(truecaller, filter);

        Login login = start(new Intent(app, Login.class));
        Intent asked = shadowOf(login).getNextStartedActivityForResult().intent;
        assertEquals(TruecallerSDK.ACTION_SHARE_PROFILE, asked.getAction());
        // a profile the server refuses: its message, and no progress overlay left over the screen
        shadowOf(login).receiveResult(asked, Activity.RESULT_OK, new Intent().putExtra("phoneNumber", "98765"));
        waitFor(() -> ShadowAlertDialog.getLatestAlertDialog() != null);
        assertEquals("Please enter a valid phone number", alertMessage());
        assertNull(login.getWindow().getDecorView().findViewById(R.id.ll_pb));

        shadowOf(login).receiveResult(asked, Activity.RESULT_OK, new Intent()
                .putExtra("firstName", "Ravi").putExtra("lastName", "Kumar")
                .putExtra("phoneNumber", "+919876500022").putExtra("city", "Jaipur"));
        assertTrue(follow() instanceof Dashboard);
        JsonElement user = customer("9876500022");
        // The stored name is the first and last names joined without a space, and the phone is
        // stored without its leading country code.
        assertEquals("RaviKumar", user.getAsJsonObject().get("name").getAsString());
        assertTrue(user.getAsJsonObject().get("extra").getAsString().contains("city->Jaipur"));
        assertEquals(user.getAsJsonObject().get("id").getAsString(), PrefsUtil.getString(app, "user_id"));
    }

    @Test
    public void adminLoginAfterLogoTaps() throws Exception {
        Login login = start(new Intent(app, Login.class));
        View logo = login.findViewById(R.id.login_logo);
        // Twenty-five taps on the logo keep the admin fields hidden; the twenty-sixth shows them.
        for (int i = 0; i < 25; i++) {
            logo.performClick();
        }
        assertEquals(View.GONE, login.findViewById(R.id.lladmin).getVisibility());
        logo.performClick();
        assertEquals(View.VISIBLE, login.findViewById(R.id.lladmin).getVisibility());

        ((EditText) login.findViewById(R.id.etPhone)).setText("9000000003");
        ((EditText) login.findViewById(R.id.etPassword)).setText("wrong");
        login.findViewById(R.id.login).performClick();
        waitFor(() -> ShadowAlertDialog.getLatestAlertDialog() != null);
        assertEquals("Wrong phone number or password", alertMessage());

        ((EditText) login.findViewById(R.id.etPassword)).setText("desk3pass");
        login.findViewById(R.id.login).performClick();
        assertTrue(follow() instanceof AllOrderForAdmin);
        assertEquals("PN3", PrefsUtil.getString(app, "admin_id"));
        assertEquals("1", PrefsUtil.getString(app, "adminType"));
        assertEquals("1", PrefsUtil.getString(app, "places_id"));
        // A fresh launch now routes to the admin screen from the stored admin id.
        launch();
        assertTrue(follow() instanceof AllOrderForAdmin);
    }

    @Test
    public void supportOffersWhatsAppAndCall() throws Exception {
        Login login = start(new Intent(app, Login.class));
        login.findViewById(R.id.support).performClick();
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
        Intent whatsApp = shadowOf(login).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, whatsApp.getAction());
        assertTrue(whatsApp.getDataString().startsWith("https://api.whatsapp.com/send?phone=+915550100100"));

        // The next support tap must build a new dialog rather than reuse the first one.
        AlertDialog first = ShadowAlertDialog.getLatestAlertDialog();
        login.findViewById(R.id.support).performClick();
        assertNotSame(first, ShadowAlertDialog.getLatestAlertDialog());
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        idle();
        // Choosing the call button with the permission not granted starts the permission request
        // instead of a call.
        assertEquals("android.content.pm.action.REQUEST_PERMISSIONS", shadowOf(login).getNextStartedActivity().getAction());
        assertEquals(Manifest.permission.CALL_PHONE, shadowOf(login).getLastRequestedPermission().requestedPermissions[0]);
        shadowOf(login.getApplication()).grantPermissions(Manifest.permission.CALL_PHONE);
        // The grant result is delivered by hand with request code 2, after which the login screen
        // starts the call intent.
        login.onRequestPermissionsResult(2, new String[]{Manifest.permission.CALL_PHONE},
                new int[]{PackageManager.PERMISSION_GRANTED});
        Intent call = shadowOf(login).getNextStartedActivity();
        assertEquals(Intent.ACTION_CALL, call.getAction());
        assertEquals("tel:5550100200", call.getDataString());
    }

    /**
     * Runs pending work first, so a dialog posted by a click or a reply is shown before its
     * message is read.
     */
    private String alertMessage() {
        idle();
        return shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString();
    }

    /**
     * Returns the server's stored customer with this exact phone string, and fails the test with
     * an `AssertionError` naming the phone when none matches.
     */
    private JsonElement customer(String phone) {
        for (JsonElement c : ShopServer.state("customers")) {
            if (c.getAsJsonObject().get("phone").getAsString().equals(phone)) {
                return c;
            }
        }
        throw new AssertionError("no customer with phone " + phone);
    }
}
