/*
 * Shows a list of in-stock fruit or vegetable products fetched from the server, with a search box
 * that filters it and a badge counting the saved cart. The shared ApiConstants.itemType picks the
 * title, the type sent to the server and which of the two sorted lists is shown. onCreate builds
 * the toolbar, title and badge, and onStart calls loadItems on every start, which POSTs the
 * request, parses the reply through VegetableTypeToken and binds a fresh VegetableAdapter. The
 * search listener and onBackPressed depend on the adapter and searchView fields, which are filled
 * later by loadItems and onCreateOptionsMenu.
 */
package com.dalvofen.vagetables;

import android.app.SearchManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.SearchView;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.android.volley.AuthFailureError;
import com.android.volley.Request;
import com.android.volley.toolbox.StringRequest;
import com.google.gson.Gson;
import com.dalvofen.network.ServerRequest;
import com.dalvofen.Activitys.MyCart;
import com.dalvofen.PositionRemovedListener;
import com.dalvofen.R;
import com.dalvofen.api.JsonParser;
import com.dalvofen.adapters.CartList;
import com.dalvofen.adapters.ProductResponse;
import com.dalvofen.items.VegetableAdapter;
import com.dalvofen.items.ZoomPagerFragment;
import com.dalvofen.util.ApiConstants;
import com.dalvofen.util.AppUtils;
import com.dalvofen.util.BaseActivity;
import com.dalvofen.util.PreferenceUtils;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

/**
 * Screen listing either fruits or vegetables, chosen by ApiConstants.itemType, with search
 * filtering and a cart badge.
 */
public class Vegitable extends BaseActivity implements PositionRemovedListener {

    /**
     * Stays null until the first successful load, which is why both search callbacks check it, and
     * is replaced by a new adapter on every load.
     */
    private VegetableAdapter adapter;
    RecyclerView fruitList;
    RelativeLayout cartLayout;
    TextView titleText;
    TextView cartCountView;
    private SearchView searchView;


    /**
     * The progress bar shown in onCreate is hidden on each path here: success or failure reply,
     * Volley error, and no network.
     */
    private void loadItems() {

        if(AppUtils.getInstance().isNetworkAvailable(getApplicationContext())){

            StringRequest stringRequest = new StringRequest(Request.Method.POST,
                    ApiConstants.allItemsUrl,
                    response -> {
                        hideProgressBar();
                        Log.d("check",String.valueOf(JsonParser.getData(response)));

                        if(JsonParser.isSuccess(response)) {
                            ArrayList<ProductResponse> itemLists;

                            // The TypeToken subclass keeps the generic element type, so Gson
                            // builds ProductResponse objects rather than a list of generic maps.
                            Type type = new VegetableTypeToken(Vegitable.this).getType();
                            Gson gson = new Gson();

                            itemLists = gson.fromJson(JsonParser.getData(response), type);


                            ArrayList<ProductResponse> vegeList = new ArrayList<>();
                            ArrayList<ProductResponse> fruitItems = new ArrayList<>();

                            // Only items with instock 1 are sorted: type "f" (any case) goes to
                            // fruitItems, and anything else, including a null type, goes to vegeList.
                            for(int i = 0; i < itemLists.size(); i++){

                                // An item with instock 0 lands in neither list, so with itemType
                                // "f" or "v" it is never shown, even when its type is "f".
                                if(itemLists.get(i).getInStock() == 1){
                                    if(itemLists.get(i).getItemType() != null && itemLists.get(i).getItemType().equalsIgnoreCase("f")) {

                                        fruitItems.add(itemLists.get(i));
                                    }
                                    else {
                                        vegeList.add(itemLists.get(i));
                                    }
                                }
                            }
                            // If itemType is neither "f" nor "v", itemLists keeps the full
                            // parsed list, including items whose instock is not 1.
                            if(ApiConstants.itemType.equalsIgnoreCase("f")){
                                itemLists = fruitItems;
                            }
                            else if(ApiConstants.itemType.equalsIgnoreCase("v")){
                                itemLists = vegeList;
                            }

                            // Inside a lambda, this still refers to the Vegitable activity, not to
                            // the listener object.
                            adapter = new VegetableAdapter(itemLists, this, this);
                            if(!AppUtils.isBlank(JsonParser.getStatus(response)))
                            {
                                // A non-blank status from the server that differs from the saved
                                // "Time" value clears the saved cart and is saved as the new "Time".
                                if(!JsonParser.getStatus(response).equalsIgnoreCase
                                        (PreferenceUtils.getString(getApplication(), "Time")))
                                {
                                    PreferenceUtils.putObject(getApplicationContext(), null, CartList.class.getName());
                                    PreferenceUtils.putString(getApplication(),"Time",JsonParser.getStatus(response));
                                }}
                            else {
                                // A blank status is still saved, so the next non-blank status
                                // differs from it and clears the saved cart.
                                PreferenceUtils.putString(getApplication(),"Time",JsonParser.getStatus(response));
                            }
                            fruitList.setAdapter(adapter);
                            // A new adapter and layout manager are attached on each load, so any
                            // text typed into the search box is not applied to the fresh list.
                            fruitList.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
                        }
                        else {
                            // On a failure reply only the server message is shown; the list
                            // already on screen is left as it was.
                            AppUtils.showToast(JsonParser.getMessage(response), getApplicationContext());

                        }

                    },
                    error -> {
                        Log.d("Som", String.valueOf(error));
                        hideProgressBar();

                        Toast.makeText(getApplicationContext(), error.getMessage(), Toast.LENGTH_SHORT).show();

                    }) {
                // Volley calls getParams when it builds the POST body, so itemType and places_id
                // are read when the request is sent, not when it is created.
                @Override
                protected Map<String, String> getParams() throws AuthFailureError {

                    Map<String, String> params = new HashMap<>();
                    // Only "f" sends type "f"; every other value of itemType asks for "v".
                    if(ApiConstants.itemType.equalsIgnoreCase("f"))
                    {
                        params.put("type","f");
                    }
                    else {
                        params.put("type","v");
                    }
                   // The place id saved in preferences is sent with the type.
                   params.put("id", PreferenceUtils.getString(Vegitable.this, "places_id"));
                    return params;
                }
            };
            ServerRequest.queue(this).add(stringRequest);
        }
        else {
            // Without a network nothing is sent and the current list stays unchanged.
            AppUtils.showToast("No internet connection", getApplicationContext());
            hideProgressBar();

        }

    }

    /**
     * Adds a ZoomPagerFragment over the vegitable_home container, passing the image under the key
     * "image"; because it is pushed to the back stack, Back removes it.
     */
    public void showImageFragment(String image) {
        Fragment fragment = new ZoomPagerFragment();
        Bundle args = new Bundle();
        args.putString("image", image);
        fragment.setArguments(args);
        FragmentTransaction fragmentTransaction = getSupportFragmentManager().beginTransaction();
        fragmentTransaction.add(R.id.vegitable_home,fragment);
        fragmentTransaction.addToBackStack(null);
        fragmentTransaction.commit();
    }

    @Override
    public void onBackPressed() {
        // An expanded search box takes the first Back press to collapse it; only the next press
        // reaches the default handling, which pops a zoom fragment or closes the screen.
        if (!searchView.isIconified()) {
            searchView.setIconified(true);
            return;
        }

        super.onBackPressed();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_vegitable);
        // Stays visible until a loadItems callback hides it; loadItems is started from onStart.
        showProgressBar();
        Toolbar toolbar = findViewById(R.id.toolbar1);

        cartLayout = findViewById(com.sabjiwaalas.R.id.check);


        // Tapping the cart area opens MyCart.
        cartLayout.setOnClickListener(v -> startActivity(new Intent(getApplicationContext(), MyCart.class)));

        titleText = findViewById(R.id.title);
        cartCountView = findViewById(R.id.cart1);
        // Any itemType other than "f" gets the vegetables title, matching the "v" that getParams
        // sends for every such value.
        if(ApiConstants.itemType.equalsIgnoreCase("f"))
        {
            titleText.setText("Fresh fruits");
        }
        else {
            titleText.setText("Fresh vegetables");
        }

        titleText.setTextColor(Color.WHITE);
        setSupportActionBar(toolbar);
        toolbar.setNavigationIcon(R.drawable.ic_arrow_back_black_24dp);
        // The navigation icon closes this screen outright instead of going through onBackPressed.
        toolbar.setNavigationOnClickListener(view -> {
            finish();
        });


        fruitList = findViewById(R.id.fruit_list1);

        // Fills the cart badge from the saved cart before any data arrives.
        onPositionRemoved(0);

        attachList(fruitList);

    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.menu_main, menu);

        // Get the SearchView and set the searchable configuration
        SearchManager searchManager = (SearchManager) getSystemService(Context.SEARCH_SERVICE);
        MenuItem searchItem = menu.findItem(R.id.action_search);
        // The searchView field is assigned only here, and onBackPressed reads it.
        searchView = (SearchView) searchItem.getActionView();

        searchView.setSearchableInfo(searchManager.getSearchableInfo(getComponentName()));
        // Integer.MAX_VALUE lets the expanded search box take the full toolbar width.
        searchView.setMaxWidth(Integer.MAX_VALUE);

        // listening to search query text change
        searchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            // Typing and submitting both filter in the same way. Returning false leaves the
            // SearchView free to run its default action.
            @Override
            public boolean onQueryTextChange(String query) {
                // filter recycler view by the query
                if (adapter != null) {
                    adapter.filterItems(query);
                }
                return false;
            }

            @Override
            public boolean onQueryTextSubmit(String query) {
                // filter recycler view by the query
                if (adapter != null) {
                    adapter.filterItems(query);
                }
                return false;
            }
        });
        return true;
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Runs on every start, so coming back from MyCart fetches the list again, rebuilds the
        // adapter and repeats the status check against the saved "Time".
        loadItems();
    }

    /**
     * A callback from PositionRemovedListener, used here only to refresh the cart badge.
     */
    @Override
    public void onPositionRemoved(int position) {
        updateCartBadge(position);
    }

    private void updateCartBadge(int count) {

        // The count comes from the CartList saved in preferences, read again on each call, so the
        // badge follows the saved cart rather than the value passed in.
        CartList userItems = PreferenceUtils.
                getObject(getApplicationContext(), CartList.class.getName());

        // A missing or empty cart hides the badge; a cart holding 3 items shows "3".
        if(userItems != null && userItems.getItems().size() != 0){
            cartCountView.setText(""+userItems.getItems().size());
            cartCountView.setVisibility(View.VISIBLE);
        }
        else {
            cartCountView.setVisibility(View.GONE);
        }
    }

    private void attachList(View view) {
    }
}
