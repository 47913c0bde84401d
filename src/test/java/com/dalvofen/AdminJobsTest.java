package com.dalvofen;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.appcompat.widget.SearchView;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.dalvofen.totaldeliveryItems.AlldeliveryItems;
import com.dalvofen.totaldeliveryItems.DeliveryItemsAdapter;
import com.dalvofen.util.ApiConstants;
import com.dalvofen.util.PrefsUtil;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.IOException;
import java.util.HashSet;

import backend.ShopServer;

/** The admin's order list, the order actions and the admin's menu, from the launcher. */
public class AdminJobsTest extends AppTestBase {

    /** A second customer signs in and orders in place 1 (order 1002); the first orders in place 2 (1003). */
    static void seed() throws IOException {
        // The device token registered here is the one the push test later expects to see on a
        // single-user push.
        post("global.php", "actionType", "globalLogin", "phone", "9876500022", "name", "Ravi Kumar",
                "token", "device-token-ravi", "registerType", "OTP");
        // The two orders are posted in this sequence because the order numbers that rows are later
        // found by depend on it.
        order("12", "Ravi Kumar", "9876500022", "5 Lake Road", "1", "[{\"id\":\"1\",\"quantity\":\"1\"},{\"id\":\"7\",\"quantity\":\"1\"}]");
        order("11", "Asha Verma", "9876500011", "12 Green Street", "2", "[{\"id\":\"6\",\"quantity\":\"1\"}]");
    }

    private static void order(String user, String name, String phone, String address, String place, String cart) throws IOException {
        // Every order shares the same city, delivery slot and total of 160 whatever its cart
        // holds; the slot string joins its two parts with a tab.
        post("updateAddress.php", "userId", user, "name", name, "phone", phone, "address", address, "city", "Jaipur",
                "time", "07-Jan-2024\t8am to 11am", "total", "160", "placeId", place, "order", cart);
    }

    /** Stores the admin as the hidden admin login does (desk PN3, place 1) and starts from the launcher. */
    static void storeAdmin(AppTestBase t) {
        t.store("user_id", "3");
        t.store("admin_id", "PN3");
        t.store("adminType", "1");
        t.store("places_id", "1");
    }

    static JsonObject find(String list, String key, String value) {
        for (JsonElement e : ShopServer.state(list)) {
            if (e.getAsJsonObject().get(key).getAsString().equals(value)) return e.getAsJsonObject();
        }
        return null;
    }

    static int status(String orderId) {
        return find("orders", "orderId", orderId).get("orderstatus").getAsInt();
    }

    static int count(Activity a, int listId) {
        RecyclerView list = a.findViewById(listId);
        // -1 marks a list that has no adapter at all, which tells it apart from an empty list; the
        // offline checks rely on this.
        return list.getAdapter() == null ? -1 : list.getAdapter().getItemCount();
    }

    /** The shown row of a list whose text contains the given text. */
    static View row(Activity a, int listId, String text) {
        RecyclerView list = a.findViewById(listId);
        // Only the row views currently laid out are searched, and the match uses screen's text
        // dump, which skips hidden views.
        for (int i = 0; i < list.getChildCount(); i++) {
            if (screen(list.getChildAt(i), "").contains(text)) return list.getChildAt(i);
        }
        return null;
    }

    static void search(Activity a, String text) {
        // setQuery with submit set to false still fires the query-text listener, so the list
        // filters as if the text had been typed.
        Toolbar bar = a.findViewById(R.id.toolbar1);
        ((SearchView) bar.getMenu().findItem(R.id.action_search).getActionView()).setQuery(text, false);
    }

    static Intent next() {
        // Each call consumes one started intent and returns null when none is left.
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    void click(View v) {
        v.performClick();
        // Running the main looper right after the click puts posted work, dialogs and started
        // intents in place before the next check.
        idle();
    }

    void clickIn(View row, int id) {
        click(row.findViewById(id));
    }

    AlertDialog dialog() {
        return ShadowAlertDialog.getLatestAlertDialog();
    }

    void ok(AlertDialog d, String input) {
        // Null leaves the dialog's text field untouched, for confirmations that have no input.
        if (input != null) editText(d.getWindow().getDecorView()).setText(input);
        click(d.getButton(AlertDialog.BUTTON_POSITIVE));
    }

    private Activity adminList(int rows) throws Exception {
        // The orders must exist before launch so that the first load of the list already includes
        // them.
        seed();
        storeAdmin(this);
        launch();
        Activity a = follow();
        // Waiting on the row count, rather than idling once, gives the list's background network
        // reply time to arrive.
        waitFor(() -> count(a, R.id.listOrderAdmin) == rows);
        return a;
    }

    @Test
    public void adminOrderListForPlaceSearchAndRefresh() throws Exception {
        Activity a = adminList(2);
        assertTrue(screen(a.getWindow().getDecorView(), "").contains("All Order"));
        assertTrue(row(a, R.id.listOrderAdmin, "Order Number :- 1002") != null);
        assertNull(row(a, R.id.listOrderAdmin, "Order Number :- 1003")); // another place's order
        search(a, "ravi");
        idle();
        assertEquals(1, count(a, R.id.listOrderAdmin));
        // 1002 cancelled and 1001 ticked: the row that showed 1002 is bound to 1001 by the search
        post("updateOrderStatus.php", "orderId", "1002", "adminId", "3", "action", "2", "cancelRegion", "No stock");
        refresh(a);
        // The row of a cancelled order hides its cancel button.
        waitFor(() -> count(a, R.id.listOrderAdmin) == 2 && row(a, R.id.listOrderAdmin, "Order Number :- 1002") != null
                && row(a, R.id.listOrderAdmin, "Order Number :- 1002").findViewById(R.id.btCancel).getVisibility() == View.GONE);
        click(row(a, R.id.listOrderAdmin, "Order Number :- 1001").findViewById(R.id.cbSelect));
        search(a, "ravi");
        idle();
        search(a, "1001");
        idle();
        // The pending order's row must show its own accept and cancel buttons and keep its tick,
        // even after the searches rebound it.
        View pending = row(a, R.id.listOrderAdmin, "User Name :- Asha Verma");
        assertEquals(View.VISIBLE, pending.findViewById(R.id.btAccept).getVisibility());
        assertEquals(View.VISIBLE, pending.findViewById(R.id.btCancel).getVisibility());
        assertTrue(((CheckBox) pending.findViewById(R.id.cbSelect)).isChecked());
        // A new place-1 order appears only after a refresh, which brings the list to three rows.
        order("11", "Asha Verma", "9876500011", "12 Green Street", "1", "[{\"id\":\"2\",\"quantity\":\"2\"}]");
        refresh(a);
        waitFor(() -> count(a, R.id.listOrderAdmin) == 3);
    }

    private static void refresh(Activity a) throws Exception {
        SwipeRefreshLayout srl = a.findViewById(R.id.SRLAdmin);
        // A swipe cannot be driven here, so the private mListener field is read by reflection and
        // the listener that a swipe would reach is called directly.
        java.lang.reflect.Field listener = SwipeRefreshLayout.class.getDeclaredField("mListener");
        listener.setAccessible(true);
        ((SwipeRefreshLayout.OnRefreshListener) listener.get(srl)).onRefresh();
    }

    @Test
    public void orderActionsAskThenPostAndRowButtonsOpenTheirScreens() throws Exception {
        Activity a = adminList(2);
        View first = row(a, R.id.listOrderAdmin, "Order Number :- 1001");
        // A pending order offers no complete button.
        assertEquals(View.GONE, first.findViewById(R.id.btOrderComplete).getVisibility());

        // The permission is granted first so that the click can start the call intent checked
        // below.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CALL_PHONE);
        clickIn(first, R.id.btCallUser);
        Intent call = next();
        assertEquals(Intent.ACTION_CALL, call.getAction());
        assertEquals("tel:9876500011", call.getDataString());
        clickIn(first, R.id.btDirection);
        // The directions intent carries the order's address as its destination query parameter.
        assertEquals("12 Green Street", next().getData().getQueryParameter("destination"));
        clickIn(first, R.id.btAllOrder);
        Intent orders = next();
        assertEquals("11", orders.getStringExtra("CUSTOMER_ID"));
        // Starting the customer's history from that intent shows that the CUSTOMER_ID extra is
        // enough to load their two orders.
        Activity myOrder = start(orders);
        waitFor(() -> count(myOrder, R.id.list_order) == 2);
        // A click on the row itself opens the order's item list, which has two lines for 1001.
        click(first);
        Activity items = start(next());
        waitFor(() -> count(items, R.id.cart_list) == 2);

        // accept: asks, posts, and the row then offers complete instead of accept
        clickIn(first, R.id.btAccept);
        assertTrue(shadowOf(dialog()).getMessage().toString().contains("accept"));
        // The status is still 0 while the dialog is open, which proves the post waits for
        // confirmation.
        assertEquals(0, status("1001"));
        ok(dialog(), null);
        // Status 1 means accepted; after the reload, the row swaps its accept button for complete.
        waitFor(() -> status("1001") == 1);
        waitFor(() -> row(a, R.id.listOrderAdmin, "Order Number :- 1001") != null
                && row(a, R.id.listOrderAdmin, "Order Number :- 1001").findViewById(R.id.btAccept).getVisibility() == View.GONE);
        View accepted = row(a, R.id.listOrderAdmin, "Order Number :- 1001");
        assertEquals(View.VISIBLE, accepted.findViewById(R.id.btOrderComplete).getVisibility());
        assertEquals("3", find("orders", "orderId", "1001").get("orderadmin").getAsString());

        clickIn(accepted, R.id.btOrderComplete);
        assertTrue(shadowOf(dialog()).getMessage().toString().contains("complete"));
        ok(dialog(), null);
        // Status 3 means completed.
        waitFor(() -> status("1001") == 3);

        // cancel: a blank reason is refused, a reason is posted
        waitFor(() -> row(a, R.id.listOrderAdmin, "Order Number :- 1002") != null);
        clickIn(row(a, R.id.listOrderAdmin, "Order Number :- 1002"), R.id.btCancel);
        // A reason of a single space is refused with a toast and nothing is posted.
        ok(dialog(), " ");
        assertEquals("Please enter cancel region", ShadowToast.getTextOfLatestToast());
        // A fresh dialog is opened for the second try.
        clickIn(row(a, R.id.listOrderAdmin, "Order Number :- 1002"), R.id.btCancel);
        ok(dialog(), "Customer not at home");
        // Status 2 means cancelled, and the typed reason is stored with the order.
        waitFor(() -> status("1002") == 2);
        assertEquals("Customer not at home", find("orders", "orderId", "1002").get("cancelRegion").getAsString());
    }

    @Test
    public void adminMenuActsOnSelectedOrders() throws Exception {
        Activity a = adminList(2);
        // Both orders are ticked so that the menu actions below act on them; the fab opens the
        // menu.
        click(row(a, R.id.listOrderAdmin, "Order Number :- 1001").findViewById(R.id.cbSelect));
        click(row(a, R.id.listOrderAdmin, "Order Number :- 1002").findViewById(R.id.cbSelect));
        click(a.findViewById(R.id.fab));

        click(a.findViewById(R.id.fabSearchAllUser));
        // The route runs through the selected orders' addresses with 1001's first, each one
        // URL-encoded and joined by +to:.
        assertEquals("http://maps.google.com/maps?daddr=12%20Green%20Street+to:5%20Lake%20Road", next().getDataString());

        click(a.findViewById(R.id.fabAllItems));
        Activity totals = start(next());
        // 1001: tomato 2 x 40, banana 50; 1002: tomato 40, apple 120 -> tomato 3, banana, apple
        waitFor(() -> count(totals, R.id.rvAllDelivery) == 3);
        // 290 is 3 × 40 for tomato, plus 50 for banana, plus 120 for apple.
        assertTrue(screen(totals.getWindow().getDecorView(), "").contains("290 Rs."));
        // rows bound again add nothing to the list's totals
        DeliveryItemsAdapter rows = (DeliveryItemsAdapter) ((RecyclerView) totals.findViewById(R.id.rvAllDelivery)).getAdapter();
        int bound = rows.totalPrice;
        rows.notifyDataSetChanged();
        idle();
        assertEquals(bound, rows.totalPrice);
        // a reply with no data shows no items
        ((AlldeliveryItems) totals).onSuccess("{\"code\":200,\"data\":null}", ApiConstants.orderTotalsUrl);
        // The total falls back to 0 Rs., so the earlier 290 is not left on screen.
        assertEquals("0 Rs.", ((TextView) totals.findViewById(R.id.total_price)).getText().toString());
        // a refused request closes the wait dialog and shows the server's message
        ApiConstants.pendingKeys = new HashSet<>();
        start(new Intent(app, AlldeliveryItems.class));
        waitFor(() -> ShadowAlertDialog.getLatestAlertDialog() != null
                && "No orders selected".equals(shadowOf(dialog()).getMessage().toString()));
        // No progress dialog may still be showing after the refusal.
        for (Dialog d : ShadowDialog.getShownDialogs()) assertTrue(!(d instanceof ProgressDialog) || !d.isShowing());
        // a request that fails on its way (no such page) closes it too
        String totalsUrl = ApiConstants.orderTotalsUrl;
        // ApiConstants is static and shared with later tests, so the real URL is restored in
        // finally.
        ApiConstants.orderTotalsUrl = ApiConstants.baseUrl + "none.php";
        try {
            start(new Intent(app, AlldeliveryItems.class));
            waitFor(() -> !(ShadowDialog.getLatestDialog() instanceof ProgressDialog));
            for (Dialog d : ShadowDialog.getShownDialogs()) assertTrue(!(d instanceof ProgressDialog) || !d.isShowing());
        } finally {
            ApiConstants.orderTotalsUrl = totalsUrl;
        }
        // and so does opening it with no network
        ConnectivityManager net = app.getSystemService(ConnectivityManager.class);
        NetworkInfo online = net.getActiveNetworkInfo();
        // The saved network info is put back after this step so that the later menu actions run
        // online.
        shadowOf(net).setActiveNetworkInfo(null);
        start(new Intent(app, AlldeliveryItems.class));
        assertTrue(!ShadowDialog.getLatestDialog().isShowing());
        shadowOf(net).setActiveNetworkInfo(online);

        click(a.findViewById(R.id.fab2));
        Intent share = next();
        assertEquals(Intent.ACTION_SEND, share.getAction());
        // The share text carries a store link.
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT).contains("play.google.com"));
        click(a.findViewById(R.id.AllUser));
        assertEquals("com.dalvofen.adminOrder.allUser.AllUesers", next().getComponent().getClassName());
        click(a.findViewById(R.id.fbNotification));
        assertEquals("com.dalvofen.notification.SendNotification", next().getComponent().getClassName());

        click(a.findViewById(R.id.fabUpdatePrice));
        ok(dialog(), "XX9");
        // A wrong code only toasts; assertNull(next()) confirms that no screen was started.
        assertEquals("Wrong code please try again !!", ShadowToast.getTextOfLatestToast());
        assertNull(next());
        click(a.findViewById(R.id.fabUpdatePrice));
        // The lower-case code is accepted, so the code check ignores case.
        ok(dialog(), "pn3");
        assertEquals("com.dalvofen.adminOrder.updateprice.UpdatePrice", next().getComponent().getClassName());

        // the logout button opens the customer home and leaves the admin stored, as the code does
        click(a.findViewById(R.id.fabLogout));
        assertEquals("com.dalvofen.Activitys.Dashboard", next().getComponent().getClassName());
        assertEquals("PN3", PrefsUtil.getString(a, "admin_id"));
    }
}
