/*
 * Shows the saved cart, computes the total as the sum of quantity times price and the item count
 * as the number of lines, and shows a free-shipping warning while the total is below the minimum.
 * CartAdapter reports edits through onTotalsChanged, which redoes the warning and labels and, like
 * loadCart, stores the total as a long under "total-amount". Checkout needs a stored user_id,
 * otherwise a dialog leads to Login, and it also needs a non-zero item count. onCreate loads the
 * minimum before writing the warning text and finds all views before loadCart uses them.
 */
package com.dalvofen.Activitys;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dalvofen.CartListener;
import com.dalvofen.adapters.CartList;
import com.dalvofen.cart.CartAdapter;
import com.dalvofen.chekout.Checkout;
import com.dalvofen.util.BaseActivity;
import com.dalvofen.util.PrefsUtil;
import com.dalvofen.util.UiHelper;
import com.sabjiwaalas.R;

/**
 * Implements CartListener so the adapter can push new totals back to this screen.
 */
public class MyCart extends BaseActivity implements CartListener {
    CartAdapter cartAdapter;
    RecyclerView cartList;
    TextView totalPriceView, cartView, itemCountView, checkoutButton, titleView, warningView;
    LinearLayout emptyView;
    Button startShoppingButton;
    /**
     * Starts at 100 and is replaced by loadMinCharges when a stored value can be parsed.
     */
    private int minCharges = 100;
    /**
     * Set by loadCart to the number of cart lines and by onTotalsChanged to the adapter's count;
     * checkout is blocked while it is 0.
     */
    private int itemCount;

    /**
     * Reads the minimum order charges, falling back to 100.
     */
    private void loadMinCharges() {
        // A blank stored value keeps 100, a stored "150" gives 150, and a non-numeric value is
        // reset to 100.
        try {
            if (!UiHelper.isBlank(PrefsUtil.getString(this.currentActivity, "min_charges"))) {
                minCharges = Integer.parseInt(PrefsUtil.getString(this.currentActivity, "min_charges"));
            }
        } catch (NumberFormatException e) {
            e.printStackTrace();
            minCharges = 100;
        }
    }

    /**
     * Callback when total price / item count changes in the cart adapter.
     */
    @Override
    public void onTotalsChanged(int totalPrice, int totalItems) {
        itemCount = totalItems;
        int visibility;
        // The warning shows only when the total is strictly below the minimum: with a minimum of
        // 100, a total of 99 shows it and 100 hides it.
        if (totalPrice < minCharges) {
            visibility = View.VISIBLE;
        } else {
            visibility = View.GONE;
        }
        warningView.setVisibility(visibility);
        totalPriceView.setText("" + totalPrice);
        itemCountView.setText("" + totalItems);
        Log.d("BEFORE_Add_LAST", "totalPrice-->" + totalPrice + "\titemCount\t" + totalItems);
        PrefsUtil.putLong(this.getApplication(), "total-amount", totalPrice);
    }

    private void onStartShoppingClick(View view) {
        Intent i = new Intent(getApplicationContext(), Dashboard.class);
        // Clears the task so Dashboard becomes the only screen.
        i.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK | Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(i);
    }

    private void openLogin(DialogInterface dlg, int which) {
        Intent loginIntent = new Intent(this.getApplicationContext(), Login.class);
        loginIntent.putExtra("FROM", "MYCART");
        startActivity(loginIntent);
    }

    private void onCheckoutClick(View view) {
        // A null or empty user_id is treated as not logged in.
        if (PrefsUtil.getString(this.getApplication(), "user_id") == null || TextUtils.isEmpty(PrefsUtil.getString(this.getApplication(), "user_id"))) {
            AlertDialog.Builder alertDialog = new AlertDialog.Builder(this);
            alertDialog.setTitle(getString(R.string.app_name));
            alertDialog.setMessage("Please Login first to complete the order");
            alertDialog.setPositiveButton("OK", (dialog, which) -> openLogin(dialog, which));
            alertDialog.setNegativeButton("Cancel", (dialog, which) -> dialog.dismiss());
            alertDialog.create().show();
        } else if (this.itemCount != 0) {
            startActivity(new Intent(this, Checkout.class));
        } else {
            Toast.makeText(getApplicationContext(), "Sorry No item found in cart Please add some item first", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Loads the saved cart items into the list.
     * Also calculates totals and updates UI.
     */
    public void loadCart() {
        // The cart is stored as one object under the CartList class name as its key.
        CartList oldCart = PrefsUtil.getObject(getApplicationContext(), CartList.class.getName());
        
        // A missing cart, missing item list or empty list all show the empty view and leave the
        // list, labels and stored total untouched.
        if (oldCart != null && oldCart.getItems() != null && oldCart.getItems().size() > 0) {

            emptyView.setVisibility(View.GONE);
            cartAdapter = new CartAdapter(oldCart.getItems(),this,MyCart.this);
            cartList.setAdapter(cartAdapter);
            cartList.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
            int totalAmount = 0;
            // Quantity and price are parsed as integers here, and a NumberFormatException is not
            // caught. For example, lines of 2 × 30 and 1 × 45 give a total of 105.
            for (int j = 0; j < oldCart.getItems().size(); j++) {
                totalAmount = totalAmount + Integer.parseInt(oldCart.getItems().get(j).getQuantity()) * Integer.parseInt(oldCart.getItems().get(j).getPrice());
            }

            // Counts lines, not units, so the example above gives an item count of 2.
            itemCount = oldCart.getItems().size();

            if (totalAmount < minCharges) {
                warningView.setVisibility(View.VISIBLE);
            } else {
                warningView.setVisibility(View.GONE);
            }
            totalPriceView.setText("" + totalAmount);

            itemCountView.setText("" + (oldCart.getItems().size()));
            PrefsUtil.putLong(this.getApplication(), "total-amount", totalAmount);
        } else {
            emptyView.setVisibility(View.VISIBLE);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.setContentView(R.layout.activity_my_cart);
        loadMinCharges();
        Toolbar toolbar = findViewById(R.id.toolbar1);
        titleView = findViewById(R.id.title);
        titleView.setText("My Cart");
        titleView.setTextColor(Color.WHITE);
        cartView = findViewById(R.id.cart1);
        itemCountView = findViewById(R.id.size);
        checkoutButton = findViewById(R.id.checkout);
        warningView = findViewById(R.id.tvWarning);
        warningView.setText("For free shipping, the minimum order value should be Rs. \n" + minCharges + ".00  ");
        RelativeLayout check = findViewById(R.id.check);

        emptyView = findViewById(R.id.ivNoDataFound);
        startShoppingButton = findViewById(R.id.tvStartshopping);
        startShoppingButton.setOnClickListener(this::onStartShoppingClick);
        check.setVisibility(View.GONE);
        toolbar.setNavigationIcon(R.drawable.ic_arrow_back_black_24dp);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        totalPriceView = findViewById(R.id.total_price);
        cartList = findViewById(R.id.cart_list);
        checkoutButton.setOnClickListener(this::onCheckoutClick);
        // Runs last because it uses the views found above.
        loadCart();
    }

}
