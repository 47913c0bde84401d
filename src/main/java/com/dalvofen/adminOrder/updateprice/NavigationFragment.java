/*
 * Base fragment that keeps its host activity as a BaseActivity, captured in onAttach, so
 * launchActivity can start any activity by its class.
 */
package com.dalvofen.adminOrder.updateprice;

import android.content.Context;
import android.content.Intent;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;

import com.dalvofen.util.BaseActivity;

public class NavigationFragment extends Fragment {

    BaseActivity activity;

    public <T> void launchActivity(Class<T> classType) {
        startActivity(new Intent(activity, classType));
    }


    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // The cast throws ClassCastException if the host is not a BaseActivity, and launchActivity
        // needs this field set first.
        activity = (BaseActivity) context;
    }



}
