/*
 * Screen that lists the items of one order, read-only, with the order's total price and item
 * count. onCreate wires the views and shows a progress dialog, then fetchOrderItems posts the
 * order id with Volley. The reply goes to onOrderItemsLoaded, which parses it, attaches a
 * CartItemsAdapter and fills in the totals, or to onFetchError. Each way out of the fetch
 * dismisses the dialog. The adapter reports its totals back through onTotalsChanged, which keeps
 * only the item count.
 */
package com.dalvofen.orderitemdetail;

import android.app.ProgressDialog;
import android.graphics.Color;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.android.volley.AuthFailureError;
import com.android.volley.Request;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.StringRequest;
import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.google.gson.reflect.TypeToken;

import com.dalvofen.CartListener;
import com.dalvofen.chekout.OrderItemResponse;
import com.dalvofen.network.ResponseParser;
import com.dalvofen.network.ServerRequest;
import com.dalvofen.util.ApiConstants;
import com.dalvofen.util.BaseActivity;
import com.dalvofen.util.UiHelper;
import com.sabjiwaalas.R;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public class AllOrderItems extends BaseActivity implements CartListener {

    /**
     * Item count last reported by the adapter through onTotalsChanged.
     */
    private int itemCount;
    private ProgressDialog progressDialog;
    LinearLayout noDataLayout;

    RecyclerView cartList;
    TextView totalPriceView, sizeView, cartView, checkoutView, warningView;
    TextView titleView;

    private void fetchOrderItems() {
        // With no network the request is not sent, so the dialog is dismissed here because no
        // callback will run.
        if (!UiHelper.getInstance().isNetworkAvailable(getApplicationContext())) {
            UiHelper.showToast("No internet connection", getApplicationContext());
            progressDialog.dismiss();
            return;
        }

        // POST to the item-details endpoint; Volley runs the first lambda on a response and the
        // second on an error.
        StringRequest request = new StringRequest(Request.Method.POST, ApiConstants.itemDetailsUrl, response -> {

            onOrderItemsLoaded(response);
        }, error -> {
            onFetchError(error);


        }) {


            @Override
            protected Map<String, String> getParams() throws AuthFailureError {
                Map<String, String> params = new HashMap<String, String>();

                params.put("orderId", getIntent().getExtras().getString("order_id"));
                return params;

            }
        };
        // The app's one request queue sends each fetch.
        ServerRequest.queue(this).add(request);
    }

    private void onOrderItemsLoaded(String response) {
        progressDialog.dismiss();
        if (ResponseParser.isSuccess(response)) {
            try {
                Type listType = new TypeToken<ArrayList<OrderItemResponse>>() {
                }.getType();
                ArrayList<OrderItemResponse> list = new Gson().fromJson(ResponseParser.getData(response), listType);
                // The adapter gets this activity both as its context and as the totals listener.
                CartItemsAdapter adapter = new CartItemsAdapter(list, AllOrderItems.this, this);
                if (list != null) {
                    cartList.setAdapter(adapter);
                }
                cartList.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
                // Order total is computed here, separately from the adapter's totals. E.g.
                // quantity 3 at price "40" plus quantity 1 at "25" gives 145.
                int totalPrice = 0;
                for (int i = 0; list != null && i < list.size(); i++) {
                    totalPrice += list.get(i).getQuantity() * Integer.parseInt(list.get(i).getOurPrice());
                }
                totalPriceView.setText(totalPrice + "");
                // The count is the number of rows, not the sum of quantities: quantities 3 and 1
                // give 2.
                sizeView.setText((list == null ? 0 : list.size()) + "");
            } catch (JsonSyntaxException e) {
                // failed to parse error
                e.printStackTrace();
                // A malformed data field lands here and leaves the totals unchanged.
                showShortToast("ORDER DETAIL ISSUE ");
            }
            // Hidden only when a list was loaded; stays shown when the data was empty or failed to parse.
            noDataLayout.setVisibility(cartList.getAdapter() == null ? View.VISIBLE : View.GONE);

        } else {
            // On a failed reply the empty-state layout is left as it was.
            UiHelper.showToast(ResponseParser.getMessage(response), getApplicationContext());
        }

    }

    private void onFetchError(VolleyError error) {
        // Dismissed first so the dialog does not stay up after a network error.
        progressDialog.dismiss();

        Log.d("Som", String.valueOf(error));
        Toast.makeText(this.getApplicationContext(), "Network Error..", Toast.LENGTH_SHORT).show();
    }


    @Override
    public void onTotalsChanged(int totalPrice, int itemCount) {
        // Only the count is stored; totalPrice is just logged, and the price on screen comes from
        // onOrderItemsLoaded. The adapter calls this on every row bind.
        this.itemCount = itemCount;
        Log.d("BEFORE_Add_LAST", "totalPrice-->"+totalPrice+"\titemCount\t"+itemCount);

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_my_cart);

        Toolbar toolbar =  findViewById(R.id.toolbar1);
        titleView =  findViewById(R.id.title);
        titleView.setText("All Items");
        titleView.setTextColor(Color.WHITE);


        cartView =  findViewById(R.id.cart1);
        sizeView =  findViewById(R.id.size);
        checkoutView =  findViewById(R.id.checkout);
        noDataLayout = findViewById(R.id.ivNoDataFound);
        // The checkout view is hidden because this screen only shows the order's items.
        checkoutView.setVisibility(View.GONE);
        warningView =  findViewById(R.id.tvWarning);
        RelativeLayout check=findViewById(R.id.check);
        check.setVisibility(View.GONE);
        toolbar.setNavigationIcon(R.drawable.ic_arrow_back_black_24dp);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        totalPriceView = findViewById(R.id.total_price);

        cartList =  findViewById(R.id.cart_list);
        // The dialog must exist before fetchOrderItems runs, because every outcome of the fetch
        // calls dismiss on it.
        progressDialog = ProgressDialog.show(this, "", "Please wait ...", true);

        fetchOrderItems();

    }

}
