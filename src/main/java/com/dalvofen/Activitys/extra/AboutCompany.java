/*
 * Shows a static company information screen. It inflates the layout through data binding and
 * installs the included toolbar as the action bar, with a back arrow that finishes the activity.
 * It makes recognizable text in the link view tappable, and tapping the logo opens the company web
 * page in whichever app handles ACTION_VIEW.
 */
package com.dalvofen.Activitys.extra;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.util.Linkify;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;

import com.dalvofen.binding.MainContentBinding;
import com.dalvofen.util.BaseActivity;
import com.sabjiwaalas.R;

public class AboutCompany extends BaseActivity {
TextView link;
ImageView logo,mainLogo;
MainContentBinding binding;

    private void navigateBack(View view) {
        finish();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding= DataBindingUtil.setContentView(this, R.layout.activity_dncinfo);
        setSupportActionBar(binding.toolbarBinding.toolbar);
        binding.toolbarBinding.toolbar.setNavigationIcon(R.drawable.ic_arrow_back_black_24dp);
        binding.toolbarBinding.toolbar.setNavigationOnClickListener(view -> navigateBack(view));
        binding.toolbarBinding.titleText.setText("About company");

        link=findViewById(R.id.link);
        logo=findViewById(R.id.logo);
       mainLogo= findViewById(R.id.main_logo);
        // Linkify.ALL scans the view's current text for web addresses, emails and phone numbers,
        // so the layout must already have set that text when this runs.
        Linkify.addLinks(link, Linkify.ALL);
        logo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent=new Intent(Intent.ACTION_VIEW);
                intent.setData(Uri.parse("http://company.example/"));
                startActivity(intent);
            }
        });
    }
}
