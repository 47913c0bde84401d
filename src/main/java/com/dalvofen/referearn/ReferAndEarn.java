/*
 * Shows the refer-and-earn screen from the activity_refer_and_earn layout and sets up its toolbar
 * as the action bar, with a fixed white title, the cart area hidden and a back arrow that closes
 * the screen. setupToolbar must run after the content view is set, because it looks up the
 * toolbar, title and cart views inside that layout.
 */
package com.dalvofen.referearn;

import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;

import com.dalvofen.binding.SingleViewBaseBinding;
import com.dalvofen.util.BaseActivity;
import com.sabjiwaalas.R;

public class ReferAndEarn extends BaseActivity {
    SingleViewBaseBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding= DataBindingUtil.setContentView(this,R.layout.activity_refer_and_earn);
        setupToolbar();
    }

    private void setupToolbar() {
        Toolbar toolbar = findViewById(R.id.toolbar1);
        TextView title = findViewById(R.id.title);
        RelativeLayout cart = findViewById(R.id.check);
        // INVISIBLE rather than GONE, so the hidden cart area still takes its space and the title
        // does not shift.
        cart.setVisibility(View.INVISIBLE);
        title.setText("Refer And Earn");
        title.setTextColor(Color.WHITE);
        setSupportActionBar(toolbar);
        toolbar.setNavigationIcon(R.drawable.ic_arrow_back_black_24dp);
        // The back arrow only finishes this activity, which returns to whatever screen is below it
        // in the back stack.
        toolbar.setNavigationOnClickListener(v -> goBack(v));
    }
    private void goBack(View view) {
        finish();
    }
}
