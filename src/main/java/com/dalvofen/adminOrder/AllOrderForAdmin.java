/*
 * Admin order screen. onCreate sets up the toolbar, loads orders and wires a floating button menu
 * plus shortcut buttons for price updates, a multi-stop map route, a delivery item summary and the
 * user list. loadOrders posts the admin's place and code to the orders URL, and parseOrders
 * reverses the returned list and hands it to AdminOrderAdapter, which the search box filters.
 * Order actions go through onOrderAction, which stores the order id and action in fields that the
 * dialog callbacks read later. updateOrderStatus then posts the change and reloads the list.
 */
package com.dalvofen.adminOrder;

import android.app.AlertDialog;
import android.app.SearchManager;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.SearchView;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.android.volley.AuthFailureError;
import com.android.volley.Request;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.StringRequest;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import com.dalvofen.Activitys.Dashboard;
import com.dalvofen.adminOrder.allUser.AllUesers;
import com.dalvofen.adminOrder.updateprice.UpdatePrice;
import com.dalvofen.binding.AbstractAdminBinding;
import com.dalvofen.chekout.OrderResponse;
import com.dalvofen.network.ResponseParser;
import com.dalvofen.network.ServerRequest;
import com.dalvofen.notification.SendNotification;
import com.dalvofen.totaldeliveryItems.AlldeliveryItems;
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

public class AllOrderForAdmin extends BaseActivity implements View.OnClickListener {
    TextView titleText;
    RelativeLayout checkLayout;
    AbstractAdminBinding binding;
    /**
     * Null until the first successful load; the route, delivery items and search handlers each
     * check for null before using it.
     */
    private AdminOrderAdapter adapter;
    /**
     * Tracks whether the floating menu is expanded; toggleFabMenu reads it to pick the open or
     * close animations and then flips it.
     */
    private Boolean menuOpen = false;
    private Animation fabOpenAnim, fabCloseAnim, rotateForwardAnim, rotateBackwardAnim;
    private SearchView searchView;

    /**
     * cancelRegion, pendingOrderId and pendingAction carry one order action from onOrderAction
     * through its confirmation dialog to updateOrderStatus; each new action overwrites them.
     */
    private String cancelRegion = "", pendingOrderId;
    private int pendingAction;


    private void loadOrders() {
        // Shows the progress bar and stops the swipe-refresh spinner, so only one loading
        // indicator stays visible.
        showProgressBar();
        if (binding.srlAdmin.isRefreshing()) {
            binding.srlAdmin.setRefreshing(false);
        }
        // Without a network nothing is queued and the progress bar is hidden again; the current
        // list stays as it was.
        if (!UiHelper.getInstance().isNetworkAvailable(getApplicationContext())) {
            UiHelper.showToast("No internet connection", getApplicationContext());
            hideProgressBar();
            return;
        }
        StringRequest stringRequest = new
                StringRequest(Request.Method.POST, ApiConstants.userOrdersUrl,
                response -> parseOrders(response), error -> onRequestError(error)) {
            @Override
            protected Map<String, String> getParams() throws AuthFailureError {
                Map<String, String> params = new HashMap<>();
                params.put("userId", "-20");
                params.put("placeId", PrefsUtil.getString(AllOrderForAdmin.this, "places_id"));
                params.put("adminCode", PrefsUtil.getString(AllOrderForAdmin.this, "admin_id"));

                return params;
            }
        };
        // ServerRequest.queue supplies the Volley queue; Volley delivers the response and error
        // lambdas on the main thread.
        ServerRequest.queue(this).add(stringRequest);
    }

    private void parseOrders(String response) {
        hideProgressBar();
        // A reply not marked as successful only toasts the server message and keeps the current
        // adapter.
        if (ResponseParser.isSuccess(response)) {
            // The anonymous TypeToken subclass keeps the generic element type, so Gson builds
            // OrderResponse objects.
            Type listType = new TypeToken<ArrayList<OrderResponse>>() {
            }.getType();
            ArrayList<OrderResponse> listAdminOrders = new Gson().fromJson(ResponseParser.getData(response), listType);
            // Reversal flips the server's order, so a reply listing orders A, B, C is shown as C,
            // B, A.
            Collections.reverse(listAdminOrders);
            ArrayList<OrderResponse> pendingOrders = new ArrayList<>();
            ArrayList<OrderResponse> unDeliverOrders = new ArrayList<>();
            ArrayList<OrderResponse> deliveredOrders = new ArrayList<>();
            ArrayList<OrderResponse> cancelOrders = new ArrayList<>();
            for (int t = 0; t < listAdminOrders.size(); t++) {
                if (listAdminOrders.get(t).getOrderAdmin().equalsIgnoreCase
                        (PrefsUtil.getString(getApplication(), "user_id"))) {
                    if (listAdminOrders.get(t).getOrderStatus() == 2) {
                        deliveredOrders.add(listAdminOrders.get(t));
                    }
                    if (listAdminOrders.get(t).getOrderStatus() == 3) {
                        cancelOrders.add(listAdminOrders.get(t));
                    }
                    if (listAdminOrders.get(t).getOrderStatus() == 1) {
                        unDeliverOrders.add(listAdminOrders.get
                                (t));
                    }
                }
                if (listAdminOrders.get(t).getOrderStatus() == 0) {
                    pendingOrders.add(listAdminOrders.get(t));
                }
            }
            // A fresh adapter replaces the old one on every load, so selections made in the
            // previous list are dropped.
            adapter = new AdminOrderAdapter(listAdminOrders, this);
            binding.listOrderAdmin.setAdapter(adapter);
            binding.listOrderAdmin.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
        } else {
            UiHelper.showToast(ResponseParser.getMessage(response), getApplicationContext());
        }
    }

    /**
     * Error path for the load request: it clears the progress bar, logs the Volley error and shows
     * a generic toast.
     */
    private void onRequestError(VolleyError error) {
        hideProgressBar();
        Log.d("Som", String.valueOf(error));
        Toast.makeText(getApplicationContext(), "Network Error..", Toast.LENGTH_SHORT).show();
    }

    private void refreshOrders() {
        loadOrders();
    }

    private void onPriceUpdateClick(View view) {
        showPriceDialog();
    }

    /**
     * Builds a Maps directions URL through every selected address, in selection order. Addresses
     * A, B, C give daddr=A+to:B+to:C, each address URL-encoded.
     */
    private void onRouteClick(View view) {
        // Needs a loaded adapter with at least one selected address; otherwise a toast asks the
        // user to select an item.
        if (adapter != null && adapter.getSelectedIds() != null && adapter.getSelectedAddresses().size() > 0) {
            String url = "http://maps.google.com/maps?daddr=";
            for (int i = 0; i < adapter.getSelectedAddresses().size(); i++) {
                if (i < adapter.getSelectedAddresses().size() - 1) {
                    url = url + Uri.encode(adapter.getSelectedAddresses().get(i)) + "+to:";
                } else {
                    url = url + Uri.encode(adapter.getSelectedAddresses().get(i));
                }
            }
            Log.d("DETAIL_CHECK", url);
            Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
            // The explicit class name targets the Google Maps app. When resolveActivity finds no
            // such activity it returns null, and then nothing starts and no message is shown.
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            intent.setClassName("com.google.android.apps.maps", "com.google.android.maps.MapsActivity");
            if (intent.resolveActivity(getPackageManager()) != null) {
                startActivity(intent);
            }
        } else {
            showShortToast("please select at least one item");
        }
    }

    private void onDeliveryItemsClick(View view) {
        // The selected ids go to the next screen through the static ApiConstants.pendingKeys field
        // rather than an Intent extra, so the field is set before the activity starts.
        if (adapter != null && adapter.getSelectedIds() != null && adapter.getSelectedIds().size() > 0) {
            Intent i = new Intent(AllOrderForAdmin.this, AlldeliveryItems.class);
            ApiConstants.pendingKeys = adapter.getSelectedIds();
            startActivity(i);
        } else {
            showShortToast("please select at least one item");
        }
    }

    private void onUsersClick(View view) {
        startActivity(new Intent(getApplicationContext(), AllUesers.class));
    }

    private void onCancelRegionConfirmed(EditText input, DialogInterface dialog, int which) {
        // A blank reason leaves the pending order and action unchanged and only shows a toast. A
        // non-blank reason is trimmed into cancelRegion before the update is sent.
        if (!UiHelper.isBlank(input.getText().toString())) {
            dialog.dismiss();
            cancelRegion = input.getText().toString().trim();
            updateOrderStatus(pendingOrderId, pendingAction);
        } else {
            showShortToast("Please enter cancel region");
        }
    }

    private void onActionConfirmed(DialogInterface dialog, int which) {
        // Used for accept and complete. onOrderAction cleared cancelRegion, so updateOrderStatus
        // sends its Not Cancel default.
        dialog.dismiss();
        updateOrderStatus(pendingOrderId, pendingAction);
    }

    private void onPriceCodeConfirmed(EditText input, DialogInterface dialog, int which) {
        String message;
        if (!UiHelper.isBlank(input.getText().toString())) {
            String code = input.getText().toString().trim();
            // The entered code is compared case-insensitively with the stored admin_id. Only a
            // match opens UpdatePrice; every other path ends with a toast.
            if (code.equalsIgnoreCase(PrefsUtil.getString(getApplication(), "admin_id"))) {
                startActivity(new Intent(getApplicationContext(), UpdatePrice.class));
                dialog.dismiss();
                return;
            }
            message = "Wrong code please try again !!";
        } else {
            message = "Please enter code";
        }
        showShortToast(message);
    }

    private void onUpdateSuccess(String response) {
        // Toasts the server message and reloads the list, so the adapter is rebuilt with fresh
        // data after each status change.
        hideProgressBar();
        ResponseParser.isSuccess(response);
        UiHelper.showToast(ResponseParser.getMessage(response), getApplicationContext());
        loadOrders();
    }

    private void onUpdateError(VolleyError error) {
        hideProgressBar();
        Log.d("Som", String.valueOf(error));
        Toast.makeText(getApplicationContext(), "Network Error..", Toast.LENGTH_SHORT).show();
    }

    private void updateOrderStatus(final String orderId, int action) {


        // The network check runs before the progress bar is shown, so an offline attempt never
        // shows the bar.
        if (!UiHelper.getInstance().isNetworkAvailable(getApplicationContext())) {
            UiHelper.showToast("No internet connection", getApplicationContext());
            return;
        }
        showProgressBar();
        StringRequest stringRequests = new
                StringRequest(Request.Method.POST, ApiConstants.updateOrderStatusUrl,
                response -> onUpdateSuccess(response), error -> onUpdateError(error)) {
            @Override
            protected Map<String, String> getParams() throws AuthFailureError {
                Map<String, String> params = new HashMap<>();
                // The anonymous request captures orderId and action, and reads them only when
                // Volley builds the body.
                params.put("orderId", orderId);
                params.put("adminId", PrefsUtil.getString(getApplicationContext(), "user_id"));
                params.put("action", String.valueOf(action));
                // A blank reason is replaced with "Not Cancel" and stored back into the field, so
                // a non-blank value is always sent. onOrderAction clears the field for each action.
                if (UiHelper.isBlank(cancelRegion)) {
                    cancelRegion = "Not Cancel";
                }
                params.put("cancelRegion", cancelRegion);
                return params;
            }
        };
        ServerRequest.queue(this).add(stringRequests);
    }

    /**
     * Plays the rotate and fade animations on the main button and the three containers, and sets
     * their clickability to match, so items in a closed menu ignore taps.
     */
    public void toggleFabMenu() {
        String status;
        if (menuOpen) {
            binding.fab.startAnimation(rotateBackwardAnim);
            binding.fab1Container.startAnimation(fabCloseAnim);
            binding.fab2Container.startAnimation(fabCloseAnim);
            binding.notificationFab.startAnimation(fabCloseAnim);
            binding.fab1Container.setClickable(false);
            binding.fab2Container.setClickable(false);
            binding.notificationFab.setClickable(false);
            menuOpen = false;
            status = "close";
        } else {
            binding.fab.startAnimation(rotateForwardAnim);
            binding.fab1Container.startAnimation(fabOpenAnim);
            binding.notificationFab.startAnimation(fabOpenAnim);
            binding.fab2Container.startAnimation(fabOpenAnim);
            binding.fab1Container.setClickable(true);
            binding.notificationFab.setClickable(true);
            binding.fab2Container.setClickable(true);
            menuOpen = true;
            status = "open";
        }
        Log.d("Raj", status);
    }

    /**
     * Codes: 1 asks to accept and 3 to complete, while 2 opens the cancel-reason dialog instead of
     * a plain confirmation. Any other value does nothing beyond overwriting the stored fields.
     */
    public void onOrderAction(String orderId, int action) {
        pendingAction = action;
        pendingOrderId = orderId;
        // Clearing the reason here stops a reason typed for an earlier cancel from being sent with
        // a later accept or complete.
        cancelRegion = "";
        String message;
        switch (action) {
            case 1:
                message = "Are you sure you want accept this order ?";
                break;
            case 2:
                showCancelDialog();
                return;
            case 3:
                message = "Are you sure you want complete this order ?";
                break;
            default:
                return;
        }
        showConfirmDialog(message);
    }

    /**
     * Collects a reason before a cancel. OK goes to onCancelRegionConfirmed, which relies on the
     * order and action that onOrderAction stored.
     */
    public void showCancelDialog() {
        final EditText input = new EditText(this);
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setMessage("Please enter region of cancellation ?");
        builder.setPositiveButton("OK", (dialog, which) -> onCancelRegionConfirmed(input, dialog, which));
        builder.setNegativeButton("Cancel", (dialog, which) -> dialog.dismiss());
        AlertDialog alertDialog = builder.create();
        // setView with 50 pixels of left and right spacing indents the input box inside the
        // dialog.
        alertDialog.setView(input, 50, 0, 50, 0);
        // Unlike the price dialog, the back button can close this one without sending anything.
        alertDialog.setCancelable(true);
        alertDialog.show();
    }

    /**
     * Confirms an accept or complete with the given text; OK runs onActionConfirmed for the stored
     * order.
     */
    public void showConfirmDialog(String message) {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setMessage(message);
        builder.setPositiveButton("OK", (dialog, which) -> onActionConfirmed(dialog, which));
        builder.setNegativeButton("Cancel", (dialog, which) -> dialog.dismiss());
        AlertDialog alertDialog = builder.create();
        alertDialog.show();
    }

    @Override
    public void onClick(View v) {
        // The ids fab, fab2 and fbNotification fall through to toggleFabMenu after their action.
        // fabLogout opens Dashboard and returns without toggling, and any other id returns without
        // doing anything.
        switch (v.getId()) {
            case R.id.fab:
                break;
            case R.id.fabLogout:
                startActivity(new Intent(this, Dashboard.class));
                Log.d("Raj", "Fab 1");
                return;
            case R.id.fab2:
                // Uses the SHARING_TEXT stored in preferences when it is not blank, otherwise a
                // built-in promotional text.
                String shareBody = !UiHelper.isBlank(PrefsUtil.getString(getApplication(), "SHARING_TEXT"))
                        ? PrefsUtil.getString(getApplication(), "SHARING_TEXT") :
                        "Jaipur first online app in your area on your dore " +
                                " https://play.google.com/store/apps/details?id=com.sabjiwaalas";
                Intent sharingIntent = new Intent();
                sharingIntent.setAction(Intent.ACTION_SEND);
                sharingIntent.putExtra(Intent.EXTRA_TEXT, shareBody);
                sharingIntent.setType("text/plain");
                startActivity(sharingIntent);
                break;
            case R.id.fbNotification:
                startActivity(new Intent(getApplicationContext(), SendNotification.class));
                break;
            default:
                return;

        }
        toggleFabMenu();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_order_for_admin);
        Toolbar toolbar = findViewById(R.id.toolbar1);
        titleText = findViewById(R.id.title);
        checkLayout = findViewById(R.id.check);
        // The shared toolbar's check area is hidden and the navigation icon removed, so this
        // screen has no back arrow.
        checkLayout.setVisibility(View.GONE);
        titleText.setText("All Order");
        titleText.setTextColor(Color.WHITE);
        setSupportActionBar(toolbar);
        toolbar.setNavigationIcon(null);
        // The first load starts here; later loads come from swipe-to-refresh and after each status
        // update.
        loadOrders();
        fabOpenAnim = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.fab_open);
        fabCloseAnim = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.fab_close);
        rotateForwardAnim = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.rotate_forward);
        rotateBackwardAnim = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.rotate_backward);
        // The main and container buttons share this activity's onClick, while the shortcut buttons
        // below use their own lambdas.
        binding.fab.setOnClickListener(this);
        binding.fab1Container.setOnClickListener(this);
        binding.notificationFab.setOnClickListener(this);
        binding.logoutFab.setOnClickListener(this);
        binding.fab2Container.setOnClickListener(this);
        binding.srlAdmin.setOnRefreshListener(() -> refreshOrders());

        binding.updatePriceFab.setOnClickListener(view -> onPriceUpdateClick(view));

        binding.searchAllUserFab.setOnClickListener(view -> onRouteClick(view));

        binding.allItemsFab.setOnClickListener(view -> onDeliveryItemsClick(view));

        binding.allUserFab.setOnClickListener(view -> onUsersClick(view));
    }


    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_main, menu);
        SearchManager searchManager = (SearchManager) getSystemService(Context.SEARCH_SERVICE);
        MenuItem searchMenuItem = menu.findItem(R.id.action_search);
        searchView = (SearchView) searchMenuItem.getActionView();
        searchView.setSearchableInfo(searchManager.getSearchableInfo(getComponentName()));
        // Integer.MAX_VALUE lets the expanded search field take the full toolbar width.
        searchView.setMaxWidth(Integer.MAX_VALUE);
        SearchView.OnQueryTextListener queryTextListener = new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String query) {
                if (adapter != null) {
                    adapter.filter(query);
                }
                return false;
            }

            @Override
            public boolean onQueryTextChange(String newText) {
                if (adapter != null) {
                    adapter.filter(newText);
                }
                return false;
            }
        };
        searchView.setOnQueryTextListener(queryTextListener);
        return true;
    }

    public void showPriceDialog() {
        final EditText input = new EditText(this);
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setMessage("Please enter code to update the price");
        builder.setPositiveButton("OK", (dialog, which) -> onPriceCodeConfirmed(input, dialog, which));
        builder.setNegativeButton("Cancel", (dialog, which) -> dialog.dismiss());
        input.setSingleLine();
        AlertDialog alertDialog = builder.create();
        alertDialog.setView(input, 50, 0, 50, 0);
        // Not cancelable, so the back button does not close it; only its buttons do.
        alertDialog.setCancelable(false);
        alertDialog.show();
    }

}
