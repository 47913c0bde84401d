/*
 * Runs the checkout screen from start to finish under Robolectric. A signed-in customer's stored
 * cart goes from MyCart into Checkout, delivery slots are judged against a shifted device clock,
 * and the form fields are checked. An address is picked on MapsActivity through a planted geocoder
 * result, and the placed order and its items are then read back from ShopServer's state. The
 * default time zone is shared JVM state: clockAt changes it, and restoreClock puts it back after
 * each test.
 */
package com.dalvofen;

import static android.Manifest.permission.ACCESS_COARSE_LOCATION;
import static android.Manifest.permission.ACCESS_FINE_LOCATION;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.location.LocationManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.RadioButton;

import com.dalvofen.Activitys.Dashboard;
import com.dalvofen.Activitys.MyCart;
import com.dalvofen.chekout.Checkout;
import com.dalvofen.map.MapsActivity;
import com.dalvofen.util.PrefsUtil;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import org.junit.After;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;
import java.util.Collections;
import java.util.Locale;
import java.util.SimpleTimeZone;
import java.util.TimeZone;

import backend.ShopServer;

/** Checkout, and picking the address on the map. */
public class CheckoutJobsTest extends CustomerTestBase {

    /**
     * Captured when JUnit builds the test instance, before the test calls clockAt, so it holds the
     * zone the JVM had before any shift.
     */
    private final TimeZone zone = TimeZone.getDefault();

    @After
    public void restoreClock() {
        // TimeZone.setDefault changes the zone for the whole JVM, so without this reset later
        // tests would read a shifted hour of the day.
        TimeZone.setDefault(zone);
    }

    /** Sets the device's local time of day to hour:30 (the slot rules read the clock's hour). */
    private void clockAt(int hour) {
        long day = 86400000L;
        // The offset is chosen so that UTC time of day plus offset lands on hour:30. For example,
        // with hour 20 and UTC at 23:00, 20.5h - 23h = -2.5h, and floorMod turns that into 21.5h.
        // Half past the hour leaves slack before the hour changes while the test runs.
        long offset = Math.floorMod(hour * 3600000L + 1800000L - System.currentTimeMillis() % day, day);
        // Offsets above half a day are shifted down by one day, so they stay within plus or minus
        // 12 hours. The 21.5h from the example becomes -2.5h, which still gives a local time of
        // 20:30 and fits in an int.
        TimeZone.setDefault(new SimpleTimeZone((int) (offset > day / 2 ? offset - day : offset), "device"));
    }

    /** A cart of Tomato 1 and Potato 1 (70) taken from MyCart to Checkout, its address prefilled. */
    private Checkout checkout() throws Exception {
        Dashboard home = home();
        // Pairs of item id and quantity: item 1 once and item 2 once, which makes the 70 total
        // that Checkout shows.
        storeCart("1", "1", "2", "1");
        MyCart cart = drawer(home, R.id.cart);
        Checkout checkout = open(cart, R.id.checkout);
        // The saved name and address arrive asynchronously after the screen opens, so the test
        // waits for the name field to fill before checking anything.
        waitFor(() -> text(checkout, R.id.etName).length() > 0);
        return checkout;
    }

    /** Opens the map from Checkout's location button, the device (location granted) being at lat,lng. */
    private MapsActivity map(Checkout checkout, double lat, double lng) throws Exception {
        // Both location permissions are granted before the button is clicked, so Checkout opens
        // the map instead of asking for permission.
        shadowOf((android.app.Application) app).grantPermissions(ACCESS_FINE_LOCATION, ACCESS_COARSE_LOCATION);
        LocationManager lm = (LocationManager) app.getSystemService(Context.LOCATION_SERVICE);
        shadowOf(lm).setLocationEnabled(true);
        shadowOf(lm).setProviderEnabled(LocationManager.NETWORK_PROVIDER, true);
        // The network provider's last known fix becomes the point the map starts from.
        shadowOf(lm).setLastKnownLocation(LocationManager.NETWORK_PROVIDER, location(lat, lng));
        return open(checkout, R.id.ivLocation);
    }

    private static Location location(double lat, double lng) {
        Location l = new Location(LocationManager.NETWORK_PROVIDER);
        l.setLatitude(lat);
        l.setLongitude(lng);
        // The fix is stamped with the current time, so it reads as a fresh location.
        l.setTime(System.currentTimeMillis());
        return l;
    }

    /** Makes the screen's geocoder find this address. */
    private static void geocodes(Activity screen, double lat, double lng, String line) throws Exception {
        Address a = new Address(Locale.getDefault());
        a.setAddressLine(0, line);
        // The feature name is the text before the first comma, for example "5 Hill Road" from "5
        // Hill Road, Jaipur". A line without a comma gives indexOf -1, and substring then throws.
        a.setFeatureName(line.substring(0, line.indexOf(',')));
        a.setLocality("Jaipur");
        a.setPostalCode("302017");
        a.setLatitude(lat);
        a.setLongitude(lng);
        // The geocoder is read through reflection from the screen's own declared field named
        // geocoder, so the screen class itself must declare that field. Its shadow then answers
        // every reverse lookup with this single address.
        Field geocoder = screen.getClass().getDeclaredField("geocoder");
        geocoder.setAccessible(true);
        shadowOf((Geocoder) geocoder.get(screen)).setFromLocation(Collections.singletonList(a));
    }

    /** Accept, then YES: the map's result goes back to Checkout. */
    private void accept(MapsActivity map, Checkout checkout) {
        click(map.findViewById(R.id.btAccept));
        // Accept first raises a confirmation dialog, and its positive button is what ends the map
        // screen with a result.
        press(DialogInterface.BUTTON_POSITIVE);
        // Robolectric does not deliver results between activities by itself, so the map's result
        // code and intent are handed to Checkout by hand.
        returnResult(checkout, map);
    }

    @Test
    public void checkoutChecksSlotsAndFieldsAndPostsTheOrder() throws Exception {
        clockAt(20);
        Checkout co = checkout();
        assertEquals("Asha Verma", text(co, R.id.etName));
        assertEquals("12 Green Street", text(co, R.id.etAddress));
        // The hour is fixed at 20:30 so the slot checks below give the same answer on every run.
        assertEquals("₹110.00", text(co, R.id.tvTotalAmount));   // 70 and 40 shipping under the minimum

        // In this layout, radioMale is the morning slot and radioFemale is the afternoon slot.
        RadioButton morning = co.findViewById(R.id.radioMale);
        click(co.findViewById(R.id.radioTomorrow));
        // Morning is chosen for tomorrow first, so switching the day to today must deal with a
        // slot that is already checked.
        click(morning);
        click(co.findViewById(R.id.radioToday));   // 20:30: both of today's slots are over
        assertTrue(text(co, R.id.radioMale).endsWith("(Not available now)"));
        assertTrue(text(co, R.id.radioFemale).endsWith("(Not available now)"));
        click(co.findViewById(R.id.radioTomorrow));
        click(morning);   // allowed again for tomorrow
        assertTrue(morning.isChecked());
        // With this flag cleared, the morning slot for tomorrow is refused even though the clock
        // would allow it.
        PrefsUtil.putBoolean(app, "is_tommorow", false);   // the shop takes no orders for tomorrow morning
        // Afternoon is selected first, so the later click on morning is a real change that the
        // screen has to refuse.
        click(co.findViewById(R.id.radioFemale));
        click(morning);
        assertEquals("Delivery slots: 8am to 11am and 4pm to 7pm", ShadowToast.getTextOfLatestToast());
        assertFalse(morning.isChecked());
        // The refused morning click leaves no slot selected, so submitting is blocked by the slot
        // check before any field is checked.
        click(co.findViewById(R.id.check_submit));   // the refused slot is not taken
        assertEquals("Please select valid delivery time slot", ShadowToast.getTextOfLatestToast());
        click(co.findViewById(R.id.radioFemale));

        ((EditText) co.findViewById(R.id.etName)).setText(" ");
        click(co.findViewById(R.id.check_submit));
        assertEquals("Please enter user name", ShadowToast.getTextOfLatestToast());
        ((EditText) co.findViewById(R.id.etName)).setText("Asha V");

        click(co.findViewById(R.id.ivLocation));   // location not granted yet: asked
        ShadowActivity.PermissionsRequest asked = shadowOf(co).getLastRequestedPermission();
        // The denial is delivered with request code 2 and the permissions that Checkout itself
        // asked for.
        co.onRequestPermissionsResult(2, asked.requestedPermissions, new int[]{PackageManager.PERMISSION_DENIED});
        // The last recorded request is still the same object, so the denial did not start a second
        // request.
        assertSame(asked, shadowOf(co).getLastRequestedPermission());   // denied for good: not asked again
        MapsActivity map = map(co, 26.9124, 75.7873);
        // The geocoder is planted after the map opens, because the field belongs to that screen
        // instance.
        geocodes(map, 26.9124, 75.7873, "5 Hill Road, Jaipur");
        accept(map, co);
        click(co.findViewById(R.id.check_submit));
        // Submitting shows a confirmation dialog, and its positive button sends the order.
        press(DialogInterface.BUTTON_POSITIVE);
        // The orders list already holds one order, so the new order shows up as the second entry,
        // at index 1.
        waitFor(() -> ShopServer.state("orders").size() == 2);
        JsonObject order = ShopServer.state("orders").get(1).getAsJsonObject();
        // The user id is 11, as stored by home(). The location is the map's latitude and longitude
        // joined by a comma, and the total is the 110.00 that the screen showed.
        assertEquals("11 Asha V 5 Hill Road, Jaipur 110.00 26.9124,75.7873", order.get("userid").getAsString() + " "
                + order.get("userName").getAsString() + " " + order.get("uaserAddress").getAsString() + " "
                + order.get("totalprice").getAsString() + " " + order.get("userLoaction").getAsString());
        // The delivery time ends with a tab followed by the afternoon slot, because afternoon was
        // the slot left selected.
        assertTrue(order.get("userDeliveryTime").getAsString().endsWith("\t4 PM to 7 PM"));
        StringBuilder items = new StringBuilder();
        for (JsonElement e : ShopServer.state("orderItems")) {
            // Order items are matched to this order by orderid, so items stored for the earlier
            // order are not counted.
            if (e.getAsJsonObject().get("orderid").getAsString().equals(order.get("orderId").getAsString())) {
                items.append(e.getAsJsonObject().get("itemName").getAsString()).append(' ')
                        .append(e.getAsJsonObject().get("quantity").getAsInt()).append(',');
            }
        }
        assertEquals("Tomato 1,Potato 1,", items.toString());

        // The success dialog is shown only after the server answers, so the test waits until its
        // OK button exists.
        waitFor(() -> ShadowDialog.getLatestDialog().findViewById(R.id.btn_ok) != null);
        click(ShadowDialog.getLatestDialog().findViewById(R.id.btn_ok));
        // Pressing OK on the success dialog leads back to Dashboard.
        assertEquals(Dashboard.class.getName(), peekStarted().getComponent().getClassName());
    }

    @Test
    public void orderWithoutLoadedLocationIsSentAndARefusedOrderCanBeSentAgain() throws Exception {
        clockAt(20);
        Dashboard home = home();
        storeCart("1", "1", "2", "1");
        MyCart cart = drawer(home, R.id.cart);
        ConnectivityManager cm = (ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo network = cm.getActiveNetworkInfo();
        // With no active network while Checkout opens, the saved details never load, so the fields
        // are filled in by hand below.
        shadowOf(cm).setActiveNetworkInfo(null);   // offline while the saved address would load
        Checkout co = open(cart, R.id.checkout);
        // The network is restored right after the screen opens, so the order itself can still be
        // sent.
        shadowOf(cm).setActiveNetworkInfo(network);
        click(co.findViewById(R.id.radioTomorrow));
        click(co.findViewById(R.id.radioFemale));
        ((EditText) co.findViewById(R.id.etName)).setText("Asha Verma");
        ((EditText) co.findViewById(R.id.etMobile)).setText("9876500011");
        ((EditText) co.findViewById(R.id.etAddress)).setText("12 Green Street");
        // In the first round the server refuses the order because the city is empty, and the
        // "Please enter city" toast appears. The city is then filled in, and the second round
        // places the order.
        for (int round = 0; round < 2; round++) {   // the server wants a city; then it is filled in
            click(co.findViewById(R.id.check_submit));
            press(DialogInterface.BUTTON_NEGATIVE);   // no location from the map
            press(DialogInterface.BUTTON_POSITIVE);
            // Either outcome ends the wait, because the first round stops at the toast and the
            // second round stops at the new order.
            waitFor(() -> "Please enter city".equals(ShadowToast.getTextOfLatestToast()) || ShopServer.state("orders").size() == 2);
            ((EditText) co.findViewById(R.id.etCity)).setText("Jaipur");
        }
        waitFor(() -> ShopServer.state("orders").size() == 2);
        // The stored order carries the city that was typed in before the second round.
        assertEquals("Jaipur", ShopServer.state("orders").get(1).getAsJsonObject().get("userCity").getAsString());
    }

    @Test
    public void mapFollowsDeviceTogglesTypeSearchesAndReturnsTheAddress() throws Exception {
        Checkout co = checkout();
        MapsActivity map = map(co, 26.9124, 75.7873);
        // This second, separate MapsActivity is only created and its map never becomes ready.
        // Clicking its map-type button must not throw when there is no map yet.
        click(Robolectric.buildActivity(MapsActivity.class).create().get().findViewById(R.id.ivMapType));   // map not ready yet
        GoogleMap[] g = new GoogleMap[1];
        ((SupportMapFragment) map.getSupportFragmentManager().findFragmentById(R.id.map)).getMapAsync(m -> g[0] = m);
        idle();
        LocationManager lm = (LocationManager) app.getSystemService(Context.LOCATION_SERVICE);
        // A new fix is sent after the map is ready, and the map then moves to the device's new
        // position.
        shadowOf(lm).simulateLocation(location(26.9200, 75.7900));   // the device moves
        idle();
        click(map.findViewById(R.id.ivMapType));
        // In the GoogleMap constants, 4 is MAP_TYPE_HYBRID and 1 is MAP_TYPE_NORMAL. Each click
        // switches between these two types.
        assertEquals(4, g[0].getMapType());
        click(map.findViewById(R.id.ivMapType));
        assertEquals(1, g[0].getMapType());
        // No address has been planted yet, so Accept shows a toast and does not finish the screen.
        click(map.findViewById(R.id.btAccept));   // the geocoder knows no address here yet
        assertEquals("No address found here, please try again", ShadowToast.getTextOfLatestToast());
        geocodes(map, 26.92, 75.79, "1 Fort Road, Jaipur");
        accept(map, co);
        // The result holds the moved position, not the starting position, which shows the map
        // followed the device.
        assertEquals("26.92,75.79", picked(map));   // the map followed the device

        MapsActivity again = map(co, 26.92, 75.79);
        // The Locality button opens a place search screen, which has its own geocoder.
        Activity places = open(again, R.id.Locality);
        geocodes(places, 26.8505, 75.8050, "Malviya Nagar, Jaipur");
        ((EditText) places.findViewById(android.R.id.edit)).setText("Malviya Nagar");
        // The search finds the planted place, and the first row of the list is picked as the
        // result.
        click(places.findViewById(android.R.id.button1));
        ListView found = places.findViewById(android.R.id.list);
        found.performItemClick(null, 0, 0);
        // The picked place is handed back to the map screen, which then centres on it.
        returnResult(again, places);
        geocodes(again, 26.8505, 75.8050, "3 Market Lane, Malviya Nagar");
        accept(again, co);
        // The result holds the searched place's coordinates, not the device's position.
        assertEquals("26.8505,75.805", picked(again));   // the searched place
        assertEquals("3 Market Lane, Malviya Nagar", text(co, R.id.etAddress));
        // The area field gets the address's feature name, which geocodes() cuts from the text
        // before the first comma.
        assertEquals("3 Market Lane", text(co, R.id.etArea));
        assertEquals("Jaipur", text(co, R.id.etCity));
        // The city and pin code come from the locality and postal code that geocodes() set.
        assertEquals("302017", text(co, R.id.etPinCode));
    }

    /** The location the map screen gave back. */
    private static String picked(MapsActivity map) {
        // This reads the result intent that the map set when it finished.
        Intent result = shadowOf(map).getResultIntent();
        // The latitude and longitude come back as string extras named mLat and mLong.
        return result.getStringExtra("mLat") + "," + result.getStringExtra("mLong");
    }
}
