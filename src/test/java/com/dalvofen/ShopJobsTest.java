/*
 * Exercises the product list, the plus and minus controls and the cart screen, checking the views
 * together with the cart kept in local storage. The helper `list` opens a home tile and waits
 * until every row is laid out, so `names` can read the whole visible list in order. Search is
 * driven through the toolbar's search view, and the cart test walks the checkout gate for a
 * signed-out customer, a signed-in customer and an empty cart.
 */
package com.dalvofen;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.DialogInterface;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.SearchView;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import com.dalvofen.Activitys.Dashboard;
import com.dalvofen.Activitys.Login;
import com.dalvofen.Activitys.MyCart;
import com.dalvofen.chekout.Checkout;
import com.dalvofen.items.ZoomPagerFragment;
import com.dalvofen.vagetables.Vegitable;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

/** The product list, adding to the cart, the cart screen. */
public class ShopJobsTest extends CustomerTestBase {

    /**
     * Opens the list for one home tile and waits until the adapter is set and every item has a
     * bound row, so that callers reading child views see the full list.
     */
    private Vegitable list(Dashboard home, int tile) throws Exception {
        Vegitable list = open(home, tile);
        RecyclerView rows = list.findViewById(R.id.fruit_list1);
        waitFor(() -> rows.getAdapter() != null && rows.getChildCount() == rows.getAdapter().getItemCount());
        return list;
    }

    /**
     * Joins the shown product names in row order, each followed by a comma; for example, Apple and
     * Banana give "Apple,Banana,".
     */
    private static String names(Vegitable list) {
        RecyclerView rows = list.findViewById(R.id.fruit_list1);
        StringBuilder out = new StringBuilder();
        for (int i = 0; i < rows.getChildCount(); i++) {
            out.append(((TextView) rows.getChildAt(i).findViewById(R.id.name_vegitable)).getText()).append(',');
        }
        return out.toString();
    }

    @Test
    public void productListOfEachTypeSearchesAndZooms() throws Exception {
        Dashboard home = home();
        // Item 7 with quantity 1 is placed in the stored cart before the lists open.
        storeCart("7", "1");   // an apple in the cart
        // the stand-in's vegetables in stock (any place: a customer has none), then its fruit
        Vegitable veg = list(home, R.id.homevegitable);
        assertEquals("Fresh vegetables", text(veg, R.id.title));
        assertEquals("Tomato,Potato,Onion,Spinach,Lady finger,", names(veg));
        Vegitable fruit = list(home, R.id.homefruit);
        assertEquals("Fresh fruits", text(fruit, R.id.title));
        assertEquals("Apple,Banana,Orange,Grapes,", names(fruit));

        SearchView search = (SearchView) ((Toolbar) fruit.findViewById(R.id.toolbar1)).getMenu()
                .findItem(R.id.action_search).getActionView();
        search.setQuery("an", false);
        idle();
        assertEquals("Banana,Orange,", names(fruit));
        // After filtering, the Banana row must not keep the total view that belonged to the Apple
        // row previously bound in that position.
        assertFalse(row(fruit.findViewById(R.id.fruit_list1), R.id.name_vegitable, "Banana").findViewById(R.id.total_price).isShown());   // not the apple's total
        search.setQuery("ang", false);
        idle();
        assertEquals("Orange,", names(fruit));
        // Going back to a shorter query must bring back Banana, so filtering starts from the full
        // list each time rather than from the previous result.
        search.setQuery("an", false);   // a shorter text widens the list again
        idle();
        assertEquals("Banana,Orange,", names(fruit));
        search.setQuery("", false);
        idle();
        assertEquals("Apple,Banana,Orange,Grapes,", names(fruit));

        RecyclerView rows = fruit.findViewById(R.id.fruit_list1);
        // Tapping a product image swaps a zoom fragment into the list's container and shows the
        // zoomed image.
        click(row(rows, R.id.name_vegitable, "Banana").findViewById(R.id.image_fruit));
        assertTrue(fruit.getSupportFragmentManager().findFragmentById(R.id.vegitable_home) instanceof ZoomPagerFragment);
        assertTrue(fruit.findViewById(R.id.imageViewzoom).isShown());
    }

    @Test
    public void plusAndMinusChangeQuantityAndStoredCart() throws Exception {
        Vegitable veg = list(home(), R.id.homevegitable);
        RecyclerView rows = veg.findViewById(R.id.fruit_list1);
        View tomato = row(rows, R.id.name_vegitable, "Tomato");
        click(tomato.findViewById(R.id.data_add));
        click(tomato.findViewById(R.id.data_add));
        // The stored cart lists one line per item as name and quantity; two taps on plus give
        // "Tomato 2".
        assertEquals("Tomato 2\n", storedCart());
        click(tomato.findViewById(R.id.data_remove));
        click(row(rows, R.id.name_vegitable, "Potato").findViewById(R.id.data_add));

        assertEquals("1", ((TextView) tomato.findViewById(R.id.data_show)).getText().toString());
        assertEquals("Tomato 1\nPotato 1\n", storedCart());
        // The cart badge shows 2 with one Tomato and one Potato and is made visible.
        assertEquals("2", text(veg, R.id.cart1));
        assertTrue(veg.findViewById(R.id.cart1).isShown());
    }

    @Test
    public void cartTotalsQuantitiesAndCheckoutGate() throws Exception {
        Dashboard home = home();
        // Item and quantity pairs: one Tomato at 40 and one Potato at 30, so the cart shows two
        // items totaling 70.
        storeCart("1", "1", "2", "1");
        MyCart cart = drawer(home, R.id.cart);
        assertEquals("2", text(cart, R.id.size));
        assertEquals("70", text(cart, R.id.total_price));
        // The warning is shown at a total of 70 and hidden once one more Tomato raises it to 110.
        assertTrue(cart.findViewById(R.id.tvWarning).isShown());

        RecyclerView rows = cart.findViewById(R.id.cart_list);
        click(row(rows, R.id.name, "Tomato").findViewById(R.id.data_add));
        assertEquals("110", text(cart, R.id.total_price));
        assertTrue(!cart.findViewById(R.id.tvWarning).isShown());
        assertEquals("Tomato 2\nPotato 1\n", storedCart());

        // With an empty user id, checkout first asks through a dialog, and its positive button
        // opens the login screen.
        store("user_id", "");   // signed out, as the drawer's logout leaves it
        click(cart.findViewById(R.id.checkout));
        press(DialogInterface.BUTTON_POSITIVE);
        assertEquals(Login.class.getName(), peekStarted().getComponent().getClassName());
        follow();

        store("user_id", "11");
        // When signed in, checkout opens the checkout screen directly, with no dialog.
        click(cart.findViewById(R.id.checkout));
        assertEquals(Checkout.class.getName(), peekStarted().getComponent().getClassName());
        follow();

        click(row(rows, R.id.name, "Tomato").findViewById(R.id.cart_delete));
        click(row(rows, R.id.name, "Potato").findViewById(R.id.cart_delete));
        assertEquals("", storedCart());
        // Once both rows are deleted the stored cart is empty; checkout then shows only a toast
        // and starts no screen.
        click(cart.findViewById(R.id.checkout));
        assertEquals("Sorry No item found in cart Please add some item first", ShadowToast.getTextOfLatestToast());
        assertEquals(null, peekStarted());
    }
}
