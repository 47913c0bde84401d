/*
 * Builds the content of the navigation drawer. onCreateView inflates the layout, sets the
 * login/logout label from the stored user_id and registers each row for clicks. onClick then opens
 * the chosen screen and closes the drawer. Inside onClick, the label text itself serves as the
 * login state: "LOGIN" opens the login screen, and any other text asks to confirm logout, which
 * clears user_id. A few rows open information screens or a feedback dialog through lambdas. The
 * host activity must be both a BaseActivity and a Dashboard, and must contain a drawer_layout
 * view.
 */
package com.dalvofen.fragment;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.core.view.GravityCompat;
import androidx.databinding.DataBindingUtil;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.FragmentManager;

import com.dalvofen.Activitys.Dashboard;
import com.dalvofen.Activitys.Login;
import com.dalvofen.Activitys.MyCart;
import com.dalvofen.Activitys.MyOrder;
import com.dalvofen.Activitys.ProfileAct;
import com.dalvofen.Activitys.extra.AboutCompany;
import com.dalvofen.Activitys.extra.FeedbackFragment;
import com.dalvofen.Activitys.extra.Frenchisy;
import com.dalvofen.Activitys.extra.HowToShopActivity;
import com.dalvofen.R;
import com.dalvofen.adminOrder.updateprice.ActivityFragment;
import com.dalvofen.binding.NavigationBaseBinding;
import com.dalvofen.util.ApiConstants;
import com.dalvofen.util.AppUtils;
import com.dalvofen.util.BaseActivity;
import com.dalvofen.util.PreferenceUtils;
import com.dalvofen.vagetables.Vegitable;

public class NavigationFragment extends ActivityFragment implements View.OnClickListener {
    NavigationBaseBinding binding;
    /**
     * The host activity, cast in onCreateView. It is used here only for transition animations.
     */
    BaseActivity baseActivity;
    /**
     * The host's drawer, found by id in onCreateView. Every branch that navigates away closes it.
     */
    DrawerLayout drawer;

    @Override
    public void onClick(View v) {
        // The case ids must be the ids of the row views registered in onCreateView. A click from a
        // view with any other id does nothing.
        switch (v.getId()) {
            case R.id.home1:
                Intent i = new Intent(getContext(), Dashboard.class);
                // If a Dashboard is already in the back stack, CLEAR_TOP finishes the activities
                // above it instead of stacking a new copy.
                i.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK);
                startActivity(i);
                baseActivity.overridePendingTransition(R.anim.abc_fade_in, R.anim.abc_fade_out);
                drawer.closeDrawer(GravityCompat.START);

                break;
            case R.id.login:
                // The label is set to "LOGIN" or "LOGOUT" in onCreateView and to "LOGIN" after
                // logout, so comparing its text tells the two states apart.
                if (binding.logoutText.getText().toString().equals("LOGIN")) {
                    startActivity(new Intent(getContext(), Login.class));
                    drawer.closeDrawer(GravityCompat.START);
                } else {
                    AlertDialog.Builder logoutCon = new AlertDialog.Builder(getContext());
                    logoutCon.setTitle("Confirm logout");
                    logoutCon.setMessage("Are you sure you want logout?");
                    logoutCon.setPositiveButton("YES", (dialogInterface, which) -> {
                        binding.nameNavText.setText("");
                        // Logging out means storing an empty user_id. The blank check in
                        // onCreateView then reads the user as logged out. The stored user_name is
                        // left as it is.
                        PreferenceUtils.putString(getContext(), "user_id", "");
                        binding.logoutText.setText("LOGIN");
                        drawer.closeDrawer(GravityCompat.START);
                        Intent in = new Intent(getActivity(), Login.class);
                        in.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK);
                        startActivity(in);
                    });
                    logoutCon.setNegativeButton("NO", (dialogInterface, which) -> {
                        dialogInterface.cancel();
                    });
                    logoutCon.show();

                }
                break;
            case R.id.order:
                startActivity(new Intent(getContext(), MyOrder.class));
                drawer.closeDrawer(GravityCompat.START);
                break;
            case R.id.profile:
                startActivity(new Intent(getContext(), ProfileAct.class));
                drawer.closeDrawer(GravityCompat.START);

                break;
            case R.id.whyus:
                Intent intent = new Intent(Intent.ACTION_VIEW);
                // Opens the page in whichever app handles ACTION_VIEW for a web link.
                intent.setData(Uri.parse("http://freshmarket.example/"));
                startActivity(intent);
                drawer.closeDrawer(GravityCompat.START);
                break;
            case R.id.vegitable:
                // Sets the shared static ApiConstants.itemType to "v" before the screen starts.
                ApiConstants.itemType = "v";
                Intent intn = new Intent(getContext(), Vegitable.class);
                startActivity(intn);
                drawer.closeDrawer(GravityCompat.START);

                break;
            case R.id.fruit:
                // This row only shows a toast and leaves the drawer open.
                Toast.makeText(getActivity(), "Available Shortly", Toast.LENGTH_SHORT).show();
                break;
            case R.id.cart:
                startActivity(new Intent(getContext(), MyCart.class));
                drawer.closeDrawer(GravityCompat.START);

                break;
        }
    }

    @Override

    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflated without attaching, because the fragment returns the root view to its container.
        binding = DataBindingUtil.inflate(inflater, R.layout.frag_navigation, container, false);
        baseActivity = (BaseActivity) getActivity();
        // This cast throws ClassCastException unless the host is a Dashboard.
        Dashboard dashboard = (Dashboard) getActivity();
        // The drawer is looked up in the host activity's views, not in the fragment's own layout.
        drawer = getActivity().findViewById(R.id.drawer_layout);

        // A non-blank user_id counts as logged in, and the welcome text is built from the stored
        // user_name.
        if (!AppUtils.isBlank(PreferenceUtils.getString(getContext(), "user_id"))) {
            binding.logoutText.setText("LOGOUT");
            String name = "Welcome " + PreferenceUtils.getString(getContext(), "user_name");
            binding.nameNavText.setText(name);
        } else {
            binding.logoutText.setText("LOGIN");
        }

        binding.homeLayout.setOnClickListener(this);
        binding.loginLayout.setOnClickListener(this);
        binding.fruitLayout.setOnClickListener(this);
        binding.profileLayout.setOnClickListener(this);
        binding.vegetableLayout.setOnClickListener(this);
        binding.cartLayout.setOnClickListener(this);
        binding.whyUsLayout.setOnClickListener(this);
        binding.orderLayout.setOnClickListener(this);
        // These rows bypass onClick and open their screens through the inherited openActivity.
        binding.aboutCompanyText.setOnClickListener(view -> {
            openActivity(AboutCompany.class);
        });
        binding.frenchaisyText.setOnClickListener(view -> {
            openActivity(Frenchisy.class);
        });
        binding.howToUseText.setOnClickListener(view -> {
            openActivity(HowToShopActivity.class);
        });

        binding.feedbackText.setOnClickListener(view -> {
            showOptionsDialog();
        });

        return binding.getRoot();
    }

    /**
     * Shows FeedbackFragment as a dialog with the tag "args".
     */
    private void showOptionsDialog() {
        FragmentManager fm = getFragmentManager();
        FeedbackFragment optionsDialogFragment = new FeedbackFragment();
        optionsDialogFragment.show(fm, "args");

    }
}
