/*
 * Shows the refre_and_earn layout and makes its toolbar the action bar, titled from the
 * referandearn string resource; unlike ReferAndEarn it sets no back arrow, title colour or hidden
 * cart.
 */
package com.dalvofen.refreandearn;

import android.os.Bundle;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;

import com.dalvofen.binding.SingleViewBinding;
import com.dalvofen.util.BaseActivity;
import com.sabjiwaalas.R;

public class RefreAndEarn extends BaseActivity {
    SingleViewBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this,R.layout.refre_and_earn);
        setupToolbar();
    }

    private void setupToolbar() {
        Toolbar toolbar = findViewById(R.id.toolbar1);
        setSupportActionBar(toolbar);
        TextView title = findViewById(R.id.title);
        // getString takes the title from resources, so it follows the app's localised strings.
        title.setText(getString(R.string.referandearn));
    }
}
