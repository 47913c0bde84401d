/*
 * Screen that lists app users for the admin. onCreate sets the layout and toolbar, then sends a
 * request carrying the stored place id and admin code, with this activity as the callback. A
 * successful reply is parsed into user records, reversed, and handed to a new UserAdapter. A reply
 * the parser does not mark as successful shows the server message as a toast, and a failed request
 * shows an alert. The search box in the options menu forwards every typed or submitted query to
 * the adapter's filter.
 */
package com.dalvofen.adminOrder.allUser;

import android.app.SearchManager;
import android.content.Context;
import android.os.Bundle;
import android.util.Log;
import android.view.Menu;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.SearchView;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.dalvofen.adminOrder.allUser.response.AllUserResponse;
import com.dalvofen.binding.AllUsersBinding;
import com.dalvofen.network.ResponseParser;
import com.dalvofen.network.ServerCallback;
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

public class AllUesers extends BaseActivity implements ServerCallback {
    AllUsersBinding binding;
    Toolbar toolbar;
    UserAdapter adapter;

    private SearchView searchView;

    /**
     * Both parameters are read from saved preferences under the keys shown.
     */
    private Map<String, String> buildRequestParams() {
        Map<String, String> map = new HashMap<String, String>();
        map.put("placeId", PrefsUtil.getString(this, "places_id"));
        map.put("adminCode", PrefsUtil.getString(AllUesers.this, "admin_id"));
        Log.d("adminCode2", PrefsUtil.getString(this, "admin_id"));
        return map;
    }

    private void setupToolbar() {
        this.toolbar = findViewById(R.id.toolbar1);
        findViewById(R.id.check).setVisibility(View.GONE);
        setSupportActionBar(this.toolbar);
        ((TextView) findViewById(R.id.title)).setText(getString(R.string.app_user));
        setSupportActionBar(this.toolbar);
        this.toolbar.setNavigationIcon(R.drawable.ic_arrow_back_black_24dp);
        this.toolbar.setNavigationOnClickListener(v -> onNavigationBack(v));
    }

    private void onNavigationBack(View v) {
        finish();
    }

    @Override
    public void onSuccess(String response, String tag) {
        if (ResponseParser.isSuccess(response)) {
            // The anonymous TypeToken subclass keeps the generic element type, so Gson builds
            // AllUserResponse objects rather than plain maps.
            Type listType = new TypeToken<ArrayList<AllUserResponse>>() {
            }.getType();
            ArrayList<AllUserResponse> users = new Gson().fromJson(ResponseParser.getData(response), listType);
            // Reversing puts the last record of the server's array at the top of the list.
            Collections.reverse(users);
            // Each successful reply replaces the adapter, so a search already typed in the box is
            // not reapplied to the new list.
            adapter = new UserAdapter(users, this);
            this.binding.usersList.setAdapter(adapter);
            this.binding.usersList.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
            return;
        }
        UiHelper.showToast(ResponseParser.getMessage(response), getApplicationContext());
    }

    @Override
    public void onFailure(String errorMessage, String tag) {
        hideProgressBar();
        UiHelper.getInstance().showAlert(currentActivity, errorMessage);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.binding = DataBindingUtil.setContentView(this, R.layout.all_users);
        setupToolbar();
        new ServerRequest(ApiConstants.allUsersUrl, this, this, buildRequestParams());
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_main, menu);
        SearchManager searchManager = (SearchManager) getSystemService(Context.SEARCH_SERVICE);
        searchView = (SearchView) menu.findItem(R.id.action_search).getActionView();
        searchView.setSearchableInfo(searchManager.getSearchableInfo(getComponentName()));
        // Lets the expanded search view take the full toolbar width instead of its default cap.
        searchView.setMaxWidth(Integer.MAX_VALUE);
        searchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String s) {
                // The adapter exists only after the first successful reply, so queries typed
                // before the list loads are ignored.
                if (adapter != null) {
                    adapter.filter(s);
                }
                // Returning false leaves the search view's default submit handling in place.
                return false;
            }

            @Override
            public boolean onQueryTextChange(String s) {
                if (adapter != null) {
                    adapter.filter(s);
                }
                return false;
            }
        });
        return true;

    }
}
