/*
 * Static help screen that inflates its layout through data binding, installs the included toolbar
 * as the action bar with a back arrow that finishes the activity, and sets the title; all other
 * content comes from the layout.
 */
package com.dalvofen.Activitys.extra;

import android.os.Bundle;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.dalvofen.binding.ToolbarIncludeBinding;
import com.dalvofen.util.BaseActivity;
import com.sabjiwaalas.R;

public class HowToShopActivity extends BaseActivity {


    private void navigateBack(View view) {
        finish();
    }

    ToolbarIncludeBinding binding;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_how_to_shop);
        setSupportActionBar(binding.toolbar.toolbar);
        binding.toolbar.toolbar.setNavigationIcon(R.drawable.ic_arrow_back_black_24dp);
        binding.toolbar.toolbar.setNavigationOnClickListener(view -> navigateBack(view));
   binding.toolbar.titleText.setText("How To use ");
    }
}
