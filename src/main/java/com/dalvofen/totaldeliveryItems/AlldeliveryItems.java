/*
 * Loads the items of the pending orders and shows them with their grand total. onCreate builds the
 * request parameters from ApiConstants.pendingKeys and hands the URL, this activity as
 * ServerCallback and the parameters to a ServerRequest. The answer comes back in onSuccess or
 * onFailure, and both dismiss the progress dialog opened in onCreate. On success the JSON data is
 * turned into OrderItemResponse objects that feed a DeliveryItemsAdapter, and the same list gives
 * the total price and item count shown below it.
 */
package com.dalvofen.totaldeliveryItems;

import android.app.ProgressDialog;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.google.gson.reflect.TypeToken;

import com.dalvofen.binding.CartBaseBinding;
import com.dalvofen.chekout.OrderItemResponse;
import com.dalvofen.network.ResponseParser;
import com.dalvofen.network.ServerCallback;
import com.dalvofen.network.ServerRequest;
import com.dalvofen.util.ApiConstants;
import com.dalvofen.util.BaseActivity;
import com.dalvofen.util.UiHelper;
import com.sabjiwaalas.R;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public class AlldeliveryItems extends BaseActivity implements ServerCallback {
    private CartBaseBinding binding;
    private ProgressDialog progressDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.all_delivery_list);
        Toolbar mtoolbar = findViewById(R.id.toolbar1);
        setSupportActionBar(mtoolbar);
        TextView title = findViewById(R.id.title);
        ImageView cartImage = findViewById(R.id.cart);
        cartImage.setVisibility(View.GONE);
        title.setText("All order items");
        // Indeterminate and not cancelable; dismissed in onSuccess or onFailure, or at once with no
        // network, where nothing is sent.
        progressDialog = ProgressDialog.show(this, "", "Please wait ...", true);
        new ServerRequest(ApiConstants.orderTotalsUrl, this, AlldeliveryItems.this, buildRequestParams());
        if (!UiHelper.getInstance().isNetworkAvailable(this)) progressDialog.dismiss();
    }

    /**
     * The order keys travel as one text value, all_ides: the text form of pendingKeys with square
     * brackets swapped for parentheses, so a value that prints as [3, 7] is sent as (3, 7).
     */
    private Map<String, String> buildRequestParams() {
        Map<String, String> params = new HashMap<>();
        String listString = "" + ApiConstants.pendingKeys + "";
        listString = listString.replace("]", ")");
        listString = listString.replace("[", "(");
        listString.replace(",", ", ");
        params.put("all_ides", listString);
        return params;
    }

    @Override
    public void onSuccess(String result, String callFor) {
        progressDialog.dismiss();
        // ResponseParser decides success from the response body; a failed answer shows the
        // server's own message as a toast instead of touching the list.
        if (ResponseParser.isSuccess(result)) {
            try {
                // The anonymous TypeToken subclass keeps the full generic type
                // ArrayList<OrderItemResponse>, which Gson needs to build typed elements instead
                // of plain maps.
                Type type = new TypeToken<ArrayList<OrderItemResponse>>() {
                }.getType();
                Gson gson = new Gson();
                ArrayList<OrderItemResponse> orderItemResponses = gson.fromJson(ResponseParser.getData(result), type);
                DeliveryItemsAdapter cartAdapter = new DeliveryItemsAdapter(orderItemResponses, AlldeliveryItems.this);
                // The adapter is attached only for a parsed, non-null list; the layout manager is
                // set either way, and a null list (empty data) counts as no items.
                if (null != orderItemResponses) {
                    binding.rvAllDelivery.setAdapter(cartAdapter);
                }
                binding.rvAllDelivery.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));

                // Each price must be a whole-number string for Integer.parseInt. For example, 2 ×
                // "30" plus 1 × "15" gives 75, shown as "75 Rs.".
                int sumofTotalAmount = 0;
                for (int i = 0; null != orderItemResponses && i < orderItemResponses.size(); i++) {
                    sumofTotalAmount = sumofTotalAmount + orderItemResponses.get(i).getQuantity() * Integer.parseInt(orderItemResponses.get(i).getOurPrice());
                }
                hideProgressBar();
                binding.tvTotalPrice.setText(sumofTotalAmount + " Rs.");
                // The count is the number of order lines, not the summed quantities; with no data
                // it shows 0.
                binding.tvTotalShow.setText((null == orderItemResponses ? 0 : orderItemResponses.size()) + "");
            } catch (JsonSyntaxException e) {
                e.printStackTrace();
                showShortToast("ORDER DETAIL ISSUE ");
            }
        } else {
            UiHelper.showToast(ResponseParser.getMessage(result), getApplicationContext());
        }
    }

    @Override
    public void onFailure(String error, String callFor) {
        // Network or server errors close the dialog and show the error text in an alert on the
        // current activity.
        progressDialog.dismiss();
        hideProgressBar();
        UiHelper.getInstance().showAlert(currentActivity, error);
    }

}
