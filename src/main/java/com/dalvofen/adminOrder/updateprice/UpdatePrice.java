/*
 * Screen that loads the products for the place id saved in preferences, shows them through
 * PriceEditAdapter and sends one row's edits to the server when the adapter calls updatePrice.
 * Each request is made by constructing a ServerRequest with this activity as its callback, and
 * onSuccess tells the two apart by comparing taskId with the URL constants. After a successful
 * update the whole list is fetched and rebuilt, and the stored position scrolls the view back to
 * the edited row. The search box in the options menu narrows the current adapter's rows by name or
 * subname.
 */
package com.dalvofen.adminOrder.updateprice;

import android.app.SearchManager;
import android.content.Context;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.SearchView;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import com.dalvofen.adapters.ProductResponse;
import com.dalvofen.binding.FruitListBaseBinding;
import com.dalvofen.network.ServerCallback;
import com.dalvofen.network.ServerRequest;
import com.dalvofen.network.ResponseParser;
import com.dalvofen.util.ApiConstants;
import com.dalvofen.util.BaseActivity;
import com.dalvofen.util.PrefsUtil;
import com.dalvofen.util.UiHelper;
import com.sabjiwaalas.R;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public class UpdatePrice extends BaseActivity implements ServerCallback, PriceUpdateCallback {

    private SearchView searchView;
    ServerRequest request;
    private FruitListBaseBinding binding;
    /**
     * Row index from the last updatePrice call, 0 until the first save, used to scroll back after
     * the reload.
     */
    private int position = 0;
    private PriceEditAdapter adapter;


    private void fetchPriceList() {
        request = new ServerRequest(ApiConstants.allItemsUrl, this, this, buildFetchParams());
    }

    /**
     * Sends the fixed type value and the places_id read from preferences, looked up afresh on
     * every fetch.
     */
    private Map<String, String> buildFetchParams() {
        Map<String, String> params = new HashMap<>();
        params.put("type", "a");
        params.put("id", PrefsUtil.getString(this, "places_id"));
        return params;
    }

    /**
     * The navigation arrow calls finish directly rather than onBackPressed, so it skips the step
     * that collapses an open search.
     */
    private void setupToolbar() {
        Toolbar tool = findViewById(R.id.toolbar1);
        TextView textView = findViewById(R.id.title);
        RelativeLayout relative = findViewById(R.id.check);
        relative.setVisibility(View.GONE);
        textView.setText("Update Price");
        setSupportActionBar(tool);
        tool.setNavigationIcon(R.drawable.ic_arrow_back_black_24dp);
        tool.setNavigationOnClickListener(this::onNavigateBack);
    }

    private void onNavigateBack(View view) {
        finish();
    }

    @Override
    public void updatePrice(String id, int stock, String ourPrice, String marketPrice, String weight, int position) {
        this.position = position;
        Map<String, String> params = new HashMap<>();
        params.put("id", id);
        params.put("inStock", String.valueOf(stock));
        params.put("ourPrice", ourPrice);
        params.put("marketPrice", marketPrice);
        params.put("weight", weight);
        request = new ServerRequest(ApiConstants.updatePriceUrl, this, this, params);
    }


    @Override
    public void onSuccess(String response, String taskId) {
        if (taskId.equalsIgnoreCase(ApiConstants.allItemsUrl)) {
            Type listType = new TypeToken<ArrayList<ProductResponse>>() {
            }.getType();
            // The payload returned by ResponseParser.getData is parsed as a JSON array of
            // ProductResponse.
            ArrayList<ProductResponse> product = new Gson().fromJson(ResponseParser.getData(response), listType);
            // A fresh adapter replaces the old one on every load; the search text still shown is
            // applied to it, so the kept position points at the same row.
            adapter = new PriceEditAdapter(product, this, this);
            if (searchView != null) adapter.filterItems(searchView.getQuery().toString());
            binding.fruitList.setAdapter(adapter);
            // A new layout manager is set on each load, replacing the previous one along with the
            // adapter.
            binding.fruitList.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
            try {
                // With a search active, the stored position counts rows in the filtered list that
                // the new adapter shows.
                binding.fruitList.scrollToPosition(position);
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else if (taskId.equalsIgnoreCase(ApiConstants.updatePriceUrl)) {
            showShortToast("Update Successful");
            // A successful update triggers a full reload, which builds a new adapter and scrolls
            // back to the saved position.
            fetchPriceList();
        } else {
            showShortToast("Something Wrong !!!");
        }
    }

    @Override
    public void onFailure(String response, String taskId) {
        // Both requests fail the same way: the progress bar is hidden and the response text is
        // shown as an alert.
        hideProgressBar();
        UiHelper.getInstance().showAlert(currentActivity, response);
    }


    @Override
    public void onBackPressed() {
        // The first back press collapses an open search instead of leaving; searchView is assigned
        // in onCreateOptionsMenu.
        if (!searchView.isIconified()) {
            searchView.setIconified(true);
            return;
        }
        super.onBackPressed();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout has to be set before setupToolbar, which finds the toolbar views inside it;
        // the fetch result later fills binding.fruitList.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_vegitable);
        setupToolbar();
        fetchPriceList();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_main, menu);
        SearchManager searchManager = (SearchManager) getSystemService(Context.SEARCH_SERVICE);
        MenuItem searchItem = menu.findItem(R.id.action_search);
        searchView = (SearchView) searchItem.getActionView();
        // Links the search box to this activity's searchable configuration, and the unlimited max
        // width lets it span the whole toolbar.
        searchView.setSearchableInfo(searchManager.getSearchableInfo(getComponentName()));
        searchView.setMaxWidth(Integer.MAX_VALUE);
        // Both callbacks filter on every keystroke and on submit, once the list has loaded.
        // Returning false leaves the SearchView to run its default handling as well.
        searchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String query) {
                if (adapter != null) adapter.filterItems(query);
                return false;
            }

            @Override
            public boolean onQueryTextChange(String newText) {
                if (adapter != null) adapter.filterItems(newText);
                return false;
            }
        });
        return true;
    }

}
