/*
 * Covers what a signed-in customer sees around Dashboard. The home data saves shop settings into
 * PrefsUtil, the FAB menu starts call and share intents, and back asks before finishing. Changed
 * home data brings up update and closed dialogs and drops the stored cart. Drawer items open their
 * screens, logout clears the login, and the information, franchise, feedback and referral screens
 * are checked. ShopServer's values are changed between starts to drive the different branches, and
 * posted forms are read back from its state.
 */
package com.dalvofen;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.DialogFragment;

import com.dalvofen.Activitys.Dashboard;
import com.dalvofen.Activitys.Login;
import com.dalvofen.Activitys.MyCart;
import com.dalvofen.Activitys.MyOrder;
import com.dalvofen.Activitys.ProfileAct;
import com.dalvofen.Activitys.extra.AboutCompany;
import com.dalvofen.Activitys.extra.Frenchisy;
import com.dalvofen.Activitys.extra.HowToShopActivity;
import com.dalvofen.adapters.CartList;
import com.dalvofen.referearn.ReferAndEarn;
import com.dalvofen.refreandearn.RefreAndEarn;
import com.dalvofen.util.ApiConstants;
import com.dalvofen.util.PrefsUtil;
import com.dalvofen.vagetables.Vegitable;
import com.daimajia.slider.library.SliderLayout;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;
import com.sabjiwaalas.R;

import org.junit.Test;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import backend.ShopServer;

/** Dashboard's home data and FAB menu, the drawer, and the information pages. */
public class HomeJobsTest extends AppTestBase {

    @Test
    public void dashboardLoadsHomeDataAndFabMenu() throws Exception {
        store("user_id", "11");
        // CALL_PHONE is granted, so the call buttons start tel: intents.
        shadowOf((android.app.Application) app).grantPermissions(Manifest.permission.CALL_PHONE);
        Dashboard d = start(new Intent(app, Dashboard.class));
        // A min_charges value of "100" shows that the home data has loaded and been stored.
        waitFor(() -> "100".equals(PrefsUtil.getString(app, "min_charges")));
        SliderLayout slider = d.findViewById(R.id.slider);
        // The pager indicator has one child per slide, so three slides were loaded.
        assertEquals(3, slider.getPagerIndicator().getChildCount());
        assertTrue(slider.getCurrentSlider().getBundle().getString("extra").startsWith(ApiConstants.baseUrl + "img/"));
        String sharing = "Fresh fruit and vegetables at your door. Order from the app today.";
        assertEquals(sharing, PrefsUtil.getString(app, "SHARING_TEXT"));
        assertEquals("Delivery slots: 8am to 11am and 4pm to 7pm", PrefsUtil.getString(app, "slot_message"));
        assertEquals("local", PrefsUtil.getString(app, "demo_key"));
        assertTrue(PrefsUtil.getBoolean(app, "is_available") && PrefsUtil.getBoolean(app, "isTodayMorningAvaliable"));
        // The app version on the server is not newer, so no update dialog is shown.
        assertNull(ShadowAlertDialog.getLatestAlertDialog());
        assertEquals("1", PrefsUtil.getString(app, "change_version"));

        assertEquals("tel:5550100000", fab(d, R.id.fab1).getDataString());
        assertEquals("tel:5550100001", fab(d, R.id.fab2).getDataString());
        Intent share = fab(d, R.id.fab3);
        assertEquals(Intent.ACTION_SEND, share.getAction());
        assertEquals(sharing, share.getStringExtra(Intent.EXTRA_TEXT));
        // Back on Dashboard asks for confirmation before finishing instead of closing straight
        // away.
        d.onBackPressed();
        assertEquals(d.getString(R.string.app_finish), shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage());
        click(ShadowAlertDialog.getLatestAlertDialog(), DialogInterface.BUTTON_POSITIVE);
        assertTrue(d.isFinishing());

        // Server version 2 brings up the update dialog, and nowAvailable false brings up the
        // closed dialog.
        ShopServer.setHome("appVersion", new JsonPrimitive(2));
        ShopServer.setHome("nowAvailable", new JsonPrimitive(false));
        // The change version moves from the stored "1" to "2". The test expects the stored cart to
        // be removed and the new value to be saved.
        ShopServer.setHome("changeVersion", new JsonPrimitive("2"));
        // An empty cart is stored so that its removal can be seen.
        PrefsUtil.putObject(app, new CartList(), CartList.class.getName());
        Dashboard closed = start(new Intent(app, Dashboard.class));
        waitFor(() -> dialog("We are closed") != null);
        assertNull(PrefsUtil.getObject(app, CartList.class.getName()));
        assertEquals("2", PrefsUtil.getString(app, "change_version"));
        click(dialog("New update available !!"), DialogInterface.BUTTON_POSITIVE);
        // Update opens the app's store page by package name.
        assertEquals("market://details?id=" + app.getPackageName(), shadowOf(closed).getNextStartedActivity().getDataString());
        click(dialog("We are closed"), DialogInterface.BUTTON_POSITIVE);
        assertTrue(closed.isFinishing());
    }

    @Test
    public void drawerItemsOpenTheirScreensAndLogoutClearsLogin() throws Exception {
        store("user_id", "11");
        store("user_name", "Asha");
        Dashboard d = start(new Intent(app, Dashboard.class));
        // The drawer lives in the fragment tagged "home", so its views are searched there.
        View drawer = d.getSupportFragmentManager().findFragmentByTag("home").getView();
        assertEquals("Welcome Asha", ((TextView) drawer.findViewById(R.id.name_nav)).getText().toString());
        int[] items = {R.id.home1, R.id.order, R.id.profile, R.id.vegitable, R.id.cart,
                R.id.NavigationAboutCompany, R.id.NavigationFrenchaisy, R.id.NavigationHowToUse};
        Class<?>[] screens = {Dashboard.class, MyOrder.class, ProfileAct.class, Vegitable.class, MyCart.class,
                AboutCompany.class, Frenchisy.class, HowToShopActivity.class};
        for (int i = 0; i < items.length; i++) {
            drawer.findViewById(items[i]).performClick();
            // Each click only records an intent, so starting that intent proves it names the
            // expected screen class.
            assertTrue(screens[i].isInstance(start(shadowOf(d).getNextStartedActivity())));
        }
        // The vegetable drawer item left the shared item type set to "v".
        assertEquals("v", ApiConstants.itemType);
        drawer.findViewById(R.id.whyus).performClick();
        assertEquals("http://freshmarket.example/", shadowOf(d).getNextStartedActivity().getDataString());
        // The fruit item shows a toast and opens nothing.
        drawer.findViewById(R.id.fruit).performClick();
        assertEquals("Available Shortly", ShadowToast.getTextOfLatestToast());
        drawer.findViewById(R.id.Navigationfeedback).performClick();
        idle();
        // Feedback opens a dialog fragment tagged "args".
        assertTrue(d.getSupportFragmentManager().findFragmentByTag("args") instanceof DialogFragment);

        // While a user is stored, the login item reads LOGOUT.
        assertEquals("LOGOUT", ((TextView) drawer.findViewById(R.id.login_out)).getText().toString());
        drawer.findViewById(R.id.login).performClick();
        idle();
        ((androidx.appcompat.app.AlertDialog) ShadowDialog.getLatestDialog())
                .getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
        // Confirming logout clears user_id, so launching the app again leads to Login.
        assertEquals("", PrefsUtil.getString(app, "user_id"));
        assertTrue(start(shadowOf(d).getNextStartedActivity()) instanceof Login);
        launch();
        assertTrue(follow() instanceof Login);
    }

    @Test
    public void aboutAndHowToShopShowTheirPages() throws Exception {
        AboutCompany about = start(new Intent(app, AboutCompany.class));
        assertEquals("About company", toolbarTitle(about));
        // The link text carries exactly one URL span.
        assertEquals(1, ((TextView) about.findViewById(R.id.link)).getUrls().length);
        about.findViewById(R.id.logo).performClick();
        assertEquals("http://company.example/", shadowOf(about).getNextStartedActivity().getDataString());
        HowToShopActivity how = start(new Intent(app, HowToShopActivity.class));
        assertEquals("How To use ", toolbarTitle(how));
        androidx.appcompat.widget.Toolbar bar = how.findViewById(R.id.toolbar1);
        // The toolbar's ImageButton is its navigation button. Clicking it finishes the screen.
        for (int i = 0; i < bar.getChildCount(); i++) {
            if (bar.getChildAt(i) instanceof android.widget.ImageButton) {
                bar.getChildAt(i).performClick();
            }
        }
        assertTrue(how.isFinishing());
    }

    @Test
    public void franchiseEnquiryIsCheckedAndPosted() throws Exception {
        store("user_id", "11");
        Frenchisy f = start(new Intent(app, Frenchisy.class));
        // With every field empty, the first name check fails first.
        f.findViewById(R.id.Submit_Enquiry_BTN).performClick();
        assertEquals("Please enter first name", ShadowToast.getTextOfLatestToast());
        int[] fields = {R.id.etFirstName, R.id.etLastName, R.id.etPhone, R.id.etEmail, R.id.etCity, R.id.etCountry};
        // The phone number here has nine digits and is refused, so nothing reaches the server.
        String[] values = {"Ravi", "Kumar", "555010010", "ravi@mail.example", "Jaipur", "Rajasthan"};
        for (int i = 0; i < fields.length; i++) {
            ((EditText) f.findViewById(fields[i])).setText(values[i]);
        }
        f.findViewById(R.id.Submit_Enquiry_BTN).performClick();
        assertEquals("Please enter valid phone number", ShadowToast.getTextOfLatestToast());
        assertEquals(0, ShopServer.state("enquiries").size());

        ((EditText) f.findViewById(R.id.etPhone)).setText("5550100100");
        f.findViewById(R.id.Submit_Enquiry_BTN).performClick();
        waitFor(() -> ShadowAlertDialog.getLatestAlertDialog() != null);
        assertEquals("Thank you for your enquiry, we will contact you soon",
                shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage());
        JsonObject sent = ShopServer.state("enquiries").get(0).getAsJsonObject();
        // The posted name is the first and last names joined by a space, and the user id comes
        // from the stored login.
        assertEquals("Ravi Kumar", sent.get("name").getAsString());
        assertEquals("11", sent.get("userId").getAsString());
        // The form is cleared after a successful post.
        assertEquals("", ((EditText) f.findViewById(R.id.etFirstName)).getText().toString());
    }

    @Test
    public void feedbackRefusesBlankAndPosts() throws Exception {
        store("user_id", "11");
        Dashboard d = start(new Intent(app, Dashboard.class));
        d.findViewById(R.id.Navigationfeedback).performClick();
        idle();
        DialogFragment feedback = (DialogFragment) d.getSupportFragmentManager().findFragmentByTag("args");
        feedback.getDialog().findViewById(R.id.btSend).performClick();
        assertEquals("Please enter feedback", ShadowToast.getTextOfLatestToast());
        assertEquals(0, ShopServer.state("feedback").size());

        ((EditText) feedback.getDialog().findViewById(R.id.etFeedback)).setText("Fresh and on time");
        // The last dialog is kept, so the wait below ends only when a new dialog appears and not
        // on an older one.
        AlertDialog before = ShadowAlertDialog.getLatestAlertDialog();
        feedback.getDialog().findViewById(R.id.btSend).performClick();
        waitFor(() -> ShadowAlertDialog.getLatestAlertDialog() != before);
        assertEquals("Thank you for your feedback", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage());
        JsonObject sent = ShopServer.state("feedback").get(0).getAsJsonObject();
        assertEquals("Fresh and on time", sent.get("feedback").getAsString());
        assertEquals("11", sent.get("userId").getAsString());
        click(ShadowAlertDialog.getLatestAlertDialog(), DialogInterface.BUTTON_POSITIVE);
        // Confirming the thank-you dialog also removes the feedback dialog fragment.
        assertNull(d.getSupportFragmentManager().findFragmentByTag("args"));
    }

    @Test
    public void referScreensOpenWhenStarted() throws Exception {
        // Both referral screens only need to open, with their toolbar titles set.
        assertEquals("Refer And Earn", toolbarTitle(start(new Intent(app, ReferAndEarn.class))));
        RefreAndEarn refre = start(new Intent(app, RefreAndEarn.class));
        assertEquals(refre.getString(R.string.referandearn), toolbarTitle(refre));
    }

    /** Opens the FAB menu, taps one of its items and returns the intent it started. */
    private Intent fab(Dashboard d, int item) {
        d.findViewById(R.id.fab).performClick();
        d.findViewById(item).performClick();
        // This takes the next intent from the recorded queue; the intent is removed once read.
        return shadowOf(d).getNextStartedActivity();
    }

    private void click(AlertDialog dialog, int button) {
        dialog.getButton(button).performClick();
        idle();
    }

    /**
     * Returns the first shown AlertDialog whose title matches, or null if none does.
     * String.valueOf turns a missing title into "null", so the check does not throw.
     */
    private static AlertDialog dialog(String title) {
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            if (dialog instanceof AlertDialog && title.equals(String.valueOf(shadowOf((AlertDialog) dialog).getTitle()))) {
                return (AlertDialog) dialog;
            }
        }
        return null;
    }

    private static String toolbarTitle(AppCompatActivity activity) {
        // The toolbar must be installed as the support action bar before its title view is read.
        assertTrue(activity.getSupportActionBar() != null);
        return ((TextView) activity.findViewById(R.id.toolbar1).findViewById(R.id.title)).getText().toString();
    }
}
