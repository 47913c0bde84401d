/*
 * Drives the customer's order and profile screens end to end against the local shop server,
 * asserting both on the visible views and on the server's stored records. The orders test changes
 * data through `post` calls, then checks each order's status row, canceling with a reason, the
 * item detail totals and the offline spinner. The profile test loads the stored customer, refuses
 * a blank email, saves edits with a picked photo, reloads them, and saves from a profile opened
 * offline. Both tests rely on `home()` and the drawer opening screens in order, and on `waitFor`
 * polling until server replies are bound.
 */
package com.dalvofen;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.widget.EditText;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.dalvofen.Activitys.Dashboard;
import com.dalvofen.Activitys.MyOrder;
import com.dalvofen.Activitys.ProfileAct;
import com.dalvofen.binding.AbstractCheckoutBinding;
import com.dalvofen.orderitemdetail.AllOrderItems;
import com.dalvofen.orderitemdetail.CartItemsAdapter;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.ByteArrayInputStream;
import java.net.URL;

import backend.ShopServer;

/** The customer's orders and the profile. */
public class OrdersJobsTest extends CustomerTestBase {

    /**
     * Scans the server's stored orders for a matching `orderId` and throws an `AssertionError`
     * naming the id when none matches, so a missing order fails the test with a clear message
     * instead of a null error.
     */
    private static JsonObject order(String id) {
        for (var o : ShopServer.state("orders")) {
            if (o.getAsJsonObject().get("orderId").getAsString().equals(id)) return o.getAsJsonObject();
        }
        throw new AssertionError("no order " + id);
    }

    /**
     * Finds the list row whose order number view shows `orderId` and reads that row's status
     * label, trimmed so padding around the text does not break the comparison.
     */
    private static String status(RecyclerView list, String orderId) {
        return ((TextView) row(list, R.id.tvOrderNumber, orderId).findViewById(R.id.tvStatus)).getText().toString().trim();
    }

    @Test
    public void myOrdersShowStatusesCancelWithReasonAndDetails() throws Exception {
        // besides the stand-in's pending order 1001: order 1002 (Potato 3), and the shop accepts 1001
        post("updateAddress.php", "userId", "11", "name", "Asha Verma", "phone", "9876500011", "address", "12 Green Street",
                "city", "Jaipur", "time", "07-Jan-2024\t4 PM to 7 PM", "total", "130.00",
                "order", "[{\"id\":\"2\",\"price\":\"30\",\"quantity\":\"3\"}]");
        // With action 1 from admin 3, order 1001 moves out of pending, which the list below shows
        // as "On the way".
        post("updateOrderStatus.php", "orderId", "1001", "adminId", "3", "action", "1");
        MyOrder orders = drawer(home(), R.id.order);
        RecyclerView list = orders.findViewById(R.id.list_order);
        // Two rows are expected: the existing order 1001 and the order 1002 just posted; waiting
        // lets the list's network load finish first.
        waitFor(() -> list.getChildCount() == 2);
        assertEquals("Pending", status(list, "1002"));
        assertEquals("On the way", status(list, "1001"));
        assertTrue(row(list, R.id.tvOrderNumber, "1002").findViewById(R.id.btCancelOrder).isShown());

        // Confirming with no reason typed only shows a toast; the server record must still hold
        // status 0, so no cancel request went out.
        click(row(list, R.id.tvOrderNumber, "1002").findViewById(R.id.btCancelOrder));
        press(DialogInterface.BUTTON_POSITIVE);
        assertEquals("Please enter cancel region", ShadowToast.getTextOfLatestToast());
        assertEquals(0, order("1002").get("orderstatus").getAsInt());

        click(row(list, R.id.tvOrderNumber, "1002").findViewById(R.id.btCancelOrder));
        editText(ShadowAlertDialog.getLatestAlertDialog().getWindow().getDecorView()).setText("Ordered twice");
        press(DialogInterface.BUTTON_POSITIVE);
        // Canceling reloads the list, so the wait needs both the full row count and the new status
        // before reading the row.
        waitFor(() -> list.getChildCount() == 2 && status(list, "1002").equals("Canceled"));
        assertEquals("Ordered twice", order("1002").get("cancelRegion").getAsString());
        assertEquals("Ordered twice", ((TextView) row(list, R.id.tvOrderNumber, "1002").findViewById(R.id.tvCancelRegion)).getText());

        click(row(list, R.id.tvOrderNumber, "1001"));
        Activity items = follow();
        RecyclerView rows = items.findViewById(R.id.cart_list);
        waitFor(() -> rows.getChildCount() == 2);
        // The total is 2 × 40 for Tomato plus 1 × 50 for Banana, giving 130.
        assertEquals("130", text(items, R.id.total_price));   // Tomato 2 x 40 and Banana 1 x 50
        row(rows, R.id.name, "Tomato");
        row(rows, R.id.name, "Banana");
        // Binding every row again must leave the adapter's `totalPrice` at 130; if the sum grew on
        // each bind, it would read 260 after one rebind.
        rows.getAdapter().notifyDataSetChanged();   // rows bound again keep the order's total
        idle();
        assertEquals(130, ((CartItemsAdapter) rows.getAdapter()).totalPrice);

        // opened without a connection: the spinner does not stay over the screen
        shadowOf(app.getSystemService(ConnectivityManager.class)).setActiveNetworkInfo(null);
        // With no active network, both screens are started fresh; neither may leave its loading
        // dialog showing.
        start(new Intent(app, MyOrder.class));
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        start(new Intent(app, AllOrderItems.class));
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
    }

    @Test
    public void profileLoadsRefusesBlankFieldAndUpdatesWithPhoto() throws Exception {
        Dashboard home = home();
        ProfileAct profile = drawer(home, R.id.profile);
        AbstractCheckoutBinding b = DataBindingUtil.getBinding(content(profile).getChildAt(0));
        // The name field fills only after the profile reply arrives, so the test waits on it
        // before reading the other fields.
        waitFor(() -> b.nameEdit.getText().toString().equals("Asha Verma"));
        assertEquals("asha@mail.example", b.emailEdit.getText().toString());
        assertEquals("12 Green Street", b.addressEdit.getText().toString());
        // In read mode the pincode is shown with a label prefix; switching to edit mode below
        // leaves the bare digits.
        assertEquals("Pincode :- 302033", b.pincodeEdit.getText().toString());

        click(profile.findViewById(R.id.editProfile));
        assertEquals("302033", b.pincodeEdit.getText().toString());
        // An empty email must be refused with a toast before any update is sent.
        b.emailEdit.setText("");
        click(profile.findViewById(R.id.btUpdateProfile));
        assertEquals("Please enter user email Id", ShadowToast.getTextOfLatestToast());

        b.emailEdit.setText("asha.v@mail.example");
        b.addressEdit.setText("14 Lake Road");
        // Read permission is granted first, so the avatar click goes straight to a started image
        // chooser that the test can answer.
        shadowOf((Application) app).grantPermissions(android.Manifest.permission.READ_EXTERNAL_STORAGE);
        click(b.avatarView);
        Intent chooser = shadowOf(profile).getNextStartedActivityForResult().intent;
        Uri photo = Uri.parse("content://media/external/images/media/7");
        // Real PNG bytes are fetched from the server's base URL (a system property) and registered
        // under a content URI, so the app can read the chosen photo through the content resolver.
        byte[] png = new URL(System.getProperty("shop.baseUrl") + "img/e53935.png").openStream().readAllBytes();
        shadowOf(app.getContentResolver()).registerInputStream(photo, new ByteArrayInputStream(png));
        shadowOf(profile).receiveResult(chooser, Activity.RESULT_OK, new Intent().setData(photo));
        click(profile.findViewById(R.id.btUpdateProfile));
        // The update is asynchronous; the wait ends once the server's first customer record holds
        // the new email.
        waitFor(() -> ShopServer.state("customers").get(0).getAsJsonObject().get("email").getAsString().equals("asha.v@mail.example"));
        JsonObject user = ShopServer.state("customers").get(0).getAsJsonObject();
        assertEquals("14 Lake Road", user.get("address").getAsString());
        // The uploaded image path begins with a prefix built from the customer id 11.
        assertTrue(user.get("userimage").getAsString().startsWith("up/u11-"));

        // Reopening the profile must show the saved values, read back from the server rather than
        // from the earlier screen.
        ProfileAct again = drawer(home, R.id.profile);
        AbstractCheckoutBinding b2 = DataBindingUtil.getBinding(content(again).getChildAt(0));
        waitFor(() -> b2.emailEdit.getText().toString().equals("asha.v@mail.example"));
        assertEquals("14 Lake Road", b2.addressEdit.getText().toString());

        // a profile that could not load (opened without a connection) is still updated once all fields are filled
        ConnectivityManager cm = app.getSystemService(ConnectivityManager.class);
        // The current network info is kept, cleared only while the profile opens, then restored so
        // that the update request itself can reach the server.
        NetworkInfo net = cm.getActiveNetworkInfo();
        shadowOf(cm).setActiveNetworkInfo(null);
        ProfileAct offline = drawer(home, R.id.profile);
        shadowOf(cm).setActiveNetworkInfo(net);
        AbstractCheckoutBinding b3 = DataBindingUtil.getBinding(content(offline).getChildAt(0));
        click(offline.findViewById(R.id.editProfile));
        // All seven fields are filled, because a profile that never loaded has nothing in them to
        // fall back on.
        EditText[] fields = {b3.nameEdit, b3.emailEdit, b3.addressEdit, b3.landmarkEdit, b3.areaEdit, b3.cityEdit, b3.pincodeEdit};
        String[] values = {"Asha V", "asha@mail.example", "9 Hill Road", "Near the park", "Malviya Nagar", "Jaipur", "302017"};
        for (int i = 0; i < fields.length; i++) fields[i].setText(values[i]);
        click(offline.findViewById(R.id.btUpdateProfile));
        waitFor(() -> ShopServer.state("customers").get(0).getAsJsonObject().get("pincode").getAsString().equals("302017"));
        assertEquals("9 Hill Road", ShopServer.state("customers").get(0).getAsJsonObject().get("address").getAsString());
    }
}
