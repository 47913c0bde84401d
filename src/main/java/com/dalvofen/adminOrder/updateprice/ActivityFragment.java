/*
 * Base fragment that keeps its host as a `BaseActivity` so subclasses can start other activities
 * from it by class.
 */
package com.dalvofen.adminOrder.updateprice;

import android.content.Context;
import android.content.Intent;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;

import com.dalvofen.util.BaseActivity;

public class ActivityFragment extends Fragment {
    BaseActivity activity;

    /**
     * Works only after `onAttach` has set `activity`.
     */
    public <T> void openActivity(Class<T> destination) {
        startActivity(new Intent(activity, destination));
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // The cast fails with ClassCastException when the host is not a `BaseActivity`.
        this.activity = (BaseActivity) context;
    }
}
