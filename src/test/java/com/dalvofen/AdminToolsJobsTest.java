package com.dalvofen;

import static com.dalvofen.AdminJobsTest.count;
import static com.dalvofen.AdminJobsTest.find;
import static com.dalvofen.AdminJobsTest.next;
import static com.dalvofen.AdminJobsTest.row;
import static com.dalvofen.AdminJobsTest.search;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.view.View;
import android.widget.EditText;
import android.widget.Spinner;

import com.dalvofen.adminOrder.updateprice.UpdatePrice;
import com.dalvofen.notification.SendNotification;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import backend.ShopServer;

/** All users, update price and send notification, reached through the admin's menu. */
public class AdminToolsJobsTest extends AppTestBase {

    private void click(View v) {
        v.performClick();
        idle();
    }

    /** Opens one entry of the admin's menu from the launcher and starts the screen it opens. */
    private Activity fromMenu(int fabId) throws Exception {
        // The seeded users give the user list its two entries and the push test its device token.
        AdminJobsTest.seed();
        AdminJobsTest.storeAdmin(this);
        launch();
        Activity admin = follow();
        click(admin.findViewById(R.id.fab));
        click(admin.findViewById(fabId));
        // The update-price entry first asks for the admin code, and only a correct answer makes it
        // start its screen.
        if (fabId == R.id.fabUpdatePrice) {
            AlertDialog code = ShadowAlertDialog.getLatestAlertDialog();
            editText(code.getWindow().getDecorView()).setText("PN3");
            click(code.getButton(AlertDialog.BUTTON_POSITIVE));
        }
        // next pops the intent that the menu entry started.
        return start(next());
    }

    private static void type(View row, int id, String text) {
        ((EditText) row.findViewById(id)).setText(text);
    }

    private void stock(View row, int option) {
        ((Spinner) row.findViewById(R.id.spSpinner)).setSelection(option);
        // Idling lets the spinner's selection listener run before the next step reads or submits
        // the row.
        idle();
    }

    @Test
    public void allUsersListSearchAndContactIntents() throws Exception {
        Activity a = fromMenu(R.id.AllUser);
        waitFor(() -> count(a, R.id.rvAllUsers) == 2);
        search(a, "ravi");
        idle();
        assertEquals(1, count(a, R.id.rvAllUsers));
        View ravi = row(a, R.id.rvAllUsers, "Phone :- 9876500022");
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CALL_PHONE);
        // In these rows, btAccept starts the phone call.
        click(ravi.findViewById(R.id.btAccept));
        Intent call = next();
        assertEquals(Intent.ACTION_CALL, call.getAction());
        assertEquals("tel:9876500022", call.getDataString());
        click(ravi.findViewById(R.id.btAllOrder));
        Intent orders = next();
        assertEquals("com.dalvofen.Activitys.MyOrder", orders.getComponent().getClassName());
        // 12 is the user id that seed used for this customer's order.
        assertEquals("12", orders.getStringExtra("CUSTOMER_ID"));
        click(ravi.findViewById(R.id.btWhatsapp));
        Intent chat = next();
        assertEquals(Intent.ACTION_VIEW, chat.getAction());
        // The chat link prefixes the stored number with +91 and carries a fixed greeting.
        assertEquals("https://api.whatsapp.com/send?phone=+919876500022&text=Welcome in Greenbasket", chat.getDataString());
    }

    @Test
    public void updatePriceSavesOneRowAndReadsItBack() throws Exception {
        Activity a = fromMenu(R.id.fabUpdatePrice);
        waitFor(() -> count(a, R.id.fruit_list1) == 9); // the catalogue of place 1
        View tomato = row(a, R.id.fruit_list1, "Tomato");
        type(tomato, R.id.etOurPrice, "44");
        stock(tomato, 1); // Out Of Stock
        // another row is edited after it, its stock changed back and forth; with a blank field it sends nothing
        View potato = row(a, R.id.fruit_list1, "Potato");
        type(potato, R.id.etOurPrice, "33");
        // A blank weight makes this row's submit send nothing, which is why item 2 keeps its price
        // of 30 and its stock of 1.
        type(potato, R.id.etWeight, "");
        stock(potato, 1);
        stock(potato, 0);
        click(potato.findViewById(R.id.btSubmit));
        // Tomato is submitted after another row was edited, which checks that it sends its own
        // typed price and stock.
        click(tomato.findViewById(R.id.btSubmit));
        waitFor(() -> find("items", "id", "1").get("price").getAsString().equals("44"));
        // Spinner option 1 is stored as instock 0.
        assertEquals(0, find("items", "id", "1").get("instock").getAsInt());
        JsonObject untouched = find("items", "id", "2");
        assertEquals("30", untouched.get("price").getAsString());
        assertEquals(1, untouched.get("instock").getAsInt());
        // the reply reaches the screen after the stand-in has saved
        waitFor(() -> "Update Successful".equals(ShadowToast.getTextOfLatestToast()));
        // the list is fetched again and shows the saved row
        waitFor(() -> row(a, R.id.fruit_list1, "Tomato") != tomato && row(a, R.id.fruit_list1, "Tomato") != null);
        // A new row view proves the list was rebuilt from the server, and it shows the saved price
        // of 44 and out of stock.
        View shown = row(a, R.id.fruit_list1, "Tomato");
        assertEquals("44", ((EditText) shown.findViewById(R.id.etOurPrice)).getText().toString());
        assertEquals(1, ((Spinner) shown.findViewById(R.id.spSpinner)).getSelectedItemPosition());
        search(a, "pot");
        idle();
        assertEquals(1, count(a, R.id.fruit_list1));
        // offline the list does not load, and a search typed then filters nothing
        shadowOf(app.getSystemService(ConnectivityManager.class)).setActiveNetworkInfo(null);
        Activity offline = start(new Intent(app, UpdatePrice.class));
        search(offline, "pot");
        // -1 means no adapter was ever set, rather than an empty filtered list.
        assertEquals(-1, count(offline, R.id.fruit_list1));
    }

    @Test
    public void sendNotificationToOneAndToAll() throws Exception {
        Activity a = fromMenu(R.id.fbNotification);
        Spinner users = a.findViewById(R.id.spinnerDevices);
        // Waits for both users to load into the spinner.
        waitFor(() -> users.getAdapter() != null && users.getAdapter().getCount() == 2);
        click(a.findViewById(R.id.buttonSendPush));
        // The title is checked before the message, and each refusal toasts without posting.
        assertEquals("Please enter title", ShadowToast.getTextOfLatestToast());
        ((EditText) a.findViewById(R.id.editTextTitle)).setText("Fresh mangoes");
        click(a.findViewById(R.id.buttonSendPush));
        assertEquals("Please enter message", ShadowToast.getTextOfLatestToast());
        ((EditText) a.findViewById(R.id.editTextMessage)).setText("Arrived today");
        assertEquals(0, ShopServer.state("pushes").size());

        users.setSelection(1); // sorted by name: Asha Verma, Ravi Kumar
        idle();
        click(a.findViewById(R.id.buttonSendPush));
        waitFor(() -> ShopServer.state("pushes").size() == 1);
        JsonObject push = ShopServer.state("pushes").get(0).getAsJsonObject();
        // The push goes to the selected user's device token.
        assertEquals("device-token-ravi", push.get("token").getAsString());
        assertEquals("Fresh mangoes", push.get("title").getAsString());

        click(a.findViewById(R.id.radioButtonSendAll));
        click(a.findViewById(R.id.buttonSendPush));
        // Sending to all adds one push per user, two more, which makes three.
        waitFor(() -> ShopServer.state("pushes").size() == 3);

        // the user list fails to load offline; a send to one then goes out with no user and is refused
        ConnectivityManager net = app.getSystemService(ConnectivityManager.class);
        NetworkInfo online = net.getActiveNetworkInfo();
        shadowOf(net).setActiveNetworkInfo(null);
        Activity offline = start(new Intent(app, SendNotification.class));
        shadowOf(net).setActiveNetworkInfo(online);
        ((EditText) offline.findViewById(R.id.editTextTitle)).setText("Fresh mangoes");
        ((EditText) offline.findViewById(R.id.editTextMessage)).setText("Arrived today");
        click(offline.findViewById(R.id.buttonSendPush));
        waitFor(() -> ShadowAlertDialog.getLatestAlertDialog() != null
                && "No user has this device token".equals(shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString()));
        // The refused send adds no push.
        assertEquals(3, ShopServer.state("pushes").size());
    }
}
