/*
 * Lists a user's orders, fetched by a POST to userOrdersUrl, in the reverse of the server's order,
 * and supports swipe to refresh. The same screen carries out status changes that OrderAdapter asks
 * for through onDataReceived: these post to updateOrderStatusUrl, and on a response the list is
 * loaded again. A progress dialog created in onCreate is dismissed by each outcome of loadOrders,
 * while status updates use the base class progress bar. The orders shown belong to the CUSTOMER_ID
 * extra when one is present, otherwise to the stored user_id.
 */
package com.dalvofen.Activitys;

import android.app.ProgressDialog;
import android.graphics.Color;
import android.os.Bundle;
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
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.android.volley.AuthFailureError;
import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.StringRequest;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.dalvofen.items.OrderAdapter;
import com.dalvofen.chekout.OrderResponse;
import com.dalvofen.network.ResponseParser;
import com.dalvofen.network.ServerRequest;
import com.dalvofen.util.ApiConstants;
import com.dalvofen.util.BaseActivity;
import com.dalvofen.util.PrefsUtil;
import com.dalvofen.util.UiHelper;
import com.sabjiwaalas.R;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;
import java.util.Objects;

/**
 * Implements ResponseCallback so that OrderAdapter, which receives this activity, can report
 * status changes to onDataReceived.
 */
public class MyOrder extends BaseActivity implements ResponseCallback {
    /**
     * Shown once in onCreate and dismissed by the offline, success, failure and network-error
     * outcomes of loadOrders.
     */
    ProgressDialog progressDialog;
    TextView totalPriceView, titleView;

    SwipeRefreshLayout refreshLayout;
    LinearLayout emptyView;
    Button startShoppingButton;
    RecyclerView orderList;

    private void loadOrders() {
        // Stops the swipe spinner right away instead of when the response arrives.
        if (refreshLayout.isRefreshing()) {
            refreshLayout.setRefreshing(false);
        }
        // When offline, shows a toast, closes the dialog and sends no request.
        if (!UiHelper.getInstance().isNetworkAvailable(this.getApplicationContext())) {
            UiHelper.showToast("No internet connection", getApplicationContext());
            progressDialog.dismiss();
            return;
        }
        Response.Listener<String> responseListener = response -> {
            progressDialog.dismiss();
            if (ResponseParser.isSuccess(response)) {
                emptyView.setVisibility(View.GONE);
                Type ordersType = new TypeToken<ArrayList<OrderResponse>>() {
                }.getType();
                // The data part of the response is parsed as a list of OrderResponse and reversed,
                // so the server's last entry is shown first.
                ArrayList<OrderResponse> orders = new Gson().fromJson(ResponseParser.getData(response), ordersType);
                if (orders != null) Collections.reverse(orders);
                OrderAdapter adapter = new OrderAdapter(orders, MyOrder.this, this);
                // An adapter is attached only when parsing gives a list; otherwise the previous
                // adapter stays.
                if (orders != null) {
                    orderList.setAdapter(adapter);
                }

                orderList.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));

            } else {
                UiHelper.showToast(ResponseParser.getMessage(response), getApplicationContext());
                // On a server-side failure, the server's message is shown and the empty view is
                // displayed.
                emptyView.setVisibility(View.VISIBLE);
            }
        };
        Response.ErrorListener errorListener = error -> {
            progressDialog.dismiss();
            Log.d("Som", String.valueOf(error));
            Toast.makeText(getApplicationContext(), "Network Error..", Toast.LENGTH_SHORT).show();
            // A network error shows the empty view over any list loaded earlier.
            emptyView.setVisibility(View.VISIBLE);
        };
        StringRequest stringRequest = new StringRequest(Request.Method.POST, ApiConstants.userOrdersUrl, responseListener, errorListener) {
            @Override
            protected Map<String, String> getParams() throws AuthFailureError {
                Map<String, String> params = new HashMap<>();

                // Orders of the customer passed in, otherwise of the logged-in user
                if (getIntent().getExtras() != null) {
                    if (getIntent().getExtras().getString("CUSTOMER_ID") != null) {
                        // The value was checked just above, so requireNonNull does not throw here.
                        params.put("userId", Objects.requireNonNull(getIntent().getExtras().getString("CUSTOMER_ID")));
                    } else {
                        params.put("userId", PrefsUtil.getString(getApplicationContext(), "user_id"));
                    }
                } else {
                    params.put("userId", PrefsUtil.getString(getApplicationContext(), "user_id"));
                }
                return params;
            }
        };
        // Adds the request to the queue returned by ServerRequest.queue.
        ServerRequest.queue(this).add(stringRequest);
    }

    private void onBackClick(View view) {
        finish();
    }

    private void onToolbarBack(View view) {
        finish();
    }

    private void onRefresh() {
        loadOrders();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.setContentView(R.layout.activity_my_order);
        Toolbar toolbar = findViewById(R.id.toolbar1);
        titleView = findViewById(R.id.title);
        titleView.setText("My Order");
        titleView.setTextColor(Color.WHITE);
        RelativeLayout check = findViewById(R.id.check);
        startShoppingButton = findViewById(R.id.tvStartshopping);
        startShoppingButton.setOnClickListener(this::onBackClick);
        emptyView = findViewById(R.id.tvNoDataFound);
        refreshLayout = findViewById(R.id.SRLAdmin);
        check.setVisibility(View.INVISIBLE);
        totalPriceView = findViewById(R.id.total_price);
        setSupportActionBar(toolbar);


        toolbar.setNavigationIcon(R.drawable.ic_arrow_back_black_24dp);
        toolbar.setNavigationOnClickListener(this::onToolbarBack);

        orderList = findViewById(R.id.list_order);


        // Created before the first loadOrders call so that every path in loadOrders has a dialog
        // to dismiss.
        progressDialog = ProgressDialog.show(this, "", "Please wait ...", true);

        // Pull to refresh runs the same load, which first stops the spinner.
        refreshLayout.setOnRefreshListener(this::onRefresh);
        loadOrders();
    }
    /**
     * Whatever the outcome, shows the server's message and reloads the list so the changed status
     * appears.
     */
    private void onCancelResponse(String response) {
        hideProgressBar();
        ResponseParser.isSuccess(response);
        UiHelper.showToast(ResponseParser.getMessage(response), getApplicationContext());
        loadOrders();
    }

    /**
     * On a network error, hides the progress bar and shows a toast without reloading the list.
     */
    private void onCancelError(VolleyError error) {
        hideProgressBar();
        Log.d("Som", String.valueOf(error));
        Toast.makeText(getApplicationContext(), "Network Error..", Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onDataReceived(String orderId, int status, String reason) {
        if (!UiHelper.getInstance().isNetworkAvailable(this.getApplicationContext())) {
            UiHelper.showToast("No internet connection", getApplicationContext());
            return;
        }
        showProgressBar();
        StringRequest stringRequest = new StringRequest(Request.Method.POST, ApiConstants.updateOrderStatusUrl, this::onCancelResponse, this::onCancelError) {
            @Override
            protected Map<String, String> getParams() throws AuthFailureError {
                Map<String, String> params = new HashMap<>();
                params.put("orderId", orderId);
                params.put("adminId", PrefsUtil.getString(getApplicationContext(), "user_id"));
                params.put("action", String.valueOf(status));
                params.put("cancelRegion", UiHelper.isBlank(reason) ? "Not Cancel" : reason);
                return params;
            }
        };
        ServerRequest.queue(this).add(stringRequest);
    }
}
