package com.dalvofen;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dalvofen.Activitys.Dashboard;
import com.dalvofen.adapters.CartList;
import com.dalvofen.adapters.ProductResponse;
import com.dalvofen.util.PrefsUtil;
import com.google.gson.Gson;
import com.google.gson.JsonElement;

import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;

import backend.ShopServer;

/** A customer signed in (stored as the phone sign-in stores it) who starts the app from the launcher. */
@Config(qualifiers = "h1600dp")
public abstract class CustomerTestBase extends AppTestBase {

    /** The stand-in's customer 11 signed in; the launcher leads to Dashboard, which stores the shop settings. */
    protected Dashboard home() throws Exception {
        store("user_id", "11");
        store("user_name", "Asha Verma");
        store("user_code", "c0ffee11");
        launch();
        Dashboard home = follow();
        waitFor(() -> !PrefsUtil.getString(app, "min_charges").isEmpty());
        return home;
    }

    /** Clicks a view and starts the screen it opens. */
    protected <T extends Activity> T open(Activity from, int id) throws Exception {
        click(from.findViewById(id));
        return follow();
    }

    /** Opens an item of Dashboard's drawer and the screen it starts. */
    protected <T extends Activity> T drawer(Dashboard home, int id) throws Exception {
        click(home.findViewById(R.id.mainframe).findViewById(id));
        return follow();
    }

    protected void click(View v) {
        v.performClick();
        idle();
    }

    /** Stores a cart as the product list does: the stand-in's items by id, each with its quantity. */
    protected void storeCart(String... idQuantity) {
        ArrayList<ProductResponse> items = new ArrayList<>();
        for (int i = 0; i < idQuantity.length; i += 2) {
            for (JsonElement e : ShopServer.state("items")) {
                if (e.getAsJsonObject().get("id").getAsString().equals(idQuantity[i])) {
                    ProductResponse item = new Gson().fromJson(e, ProductResponse.class);
                    item.setQuantity(idQuantity[i + 1]);
                    items.add(item);
                }
            }
        }
        CartList cart = new CartList();
        cart.setItems(items);
        PrefsUtil.putObject(app, cart, CartList.class.getName());
    }

    /** The stored cart as "name quantity" lines. */
    protected String storedCart() {
        CartList cart = PrefsUtil.getObject(app, CartList.class.getName());
        StringBuilder out = new StringBuilder();
        for (ProductResponse item : cart.getItems()) {
            out.append(item.getName()).append(' ').append(item.getQuantity()).append('\n');
        }
        return out.toString();
    }

    protected static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    /** The row of a list whose view with textId shows the text. */
    protected static View row(RecyclerView list, int textId, String text) {
        for (int i = 0; i < list.getChildCount(); i++) {
            View row = list.getChildAt(i);
            if (((TextView) row.findViewById(textId)).getText().toString().trim().equals(text)) {
                return row;
            }
        }
        throw new AssertionError("no row " + text + " in\n" + screen(list, ""));
    }

    /** Presses a button (DialogInterface.BUTTON_*) of the dialog shown last. */
    protected void press(int which) {
        Dialog d = ShadowDialog.getLatestDialog();
        View button = d instanceof android.app.AlertDialog ? ((android.app.AlertDialog) d).getButton(which)
                : ((androidx.appcompat.app.AlertDialog) d).getButton(which);
        click(button);
    }

    /** Gives the caller the result of the screen it started for a result. */
    protected void returnResult(Activity caller, Activity started) {
        shadowOf(caller).receiveResult(started.getIntent(), shadowOf(started).getResultCode(),
                shadowOf(started).getResultIntent());
        idle();
    }

    protected static ViewGroup content(Activity a) {
        return a.findViewById(android.R.id.content);
    }
}
