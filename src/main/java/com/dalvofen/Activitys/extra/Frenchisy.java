/*
 * Franchise enquiry form. The toolbar back arrow finishes the activity, and the submit button runs
 * submitEnquiry, which checks the fields in a fixed order and toasts the first problem it finds.
 * When every check passes, sendEnquiry posts buildEnquiryParams to the shared endpoint with this
 * activity as callback. onSuccess shows the server message and clears every field, while onFailure
 * shows the error and keeps the input for another try.
 */
package com.dalvofen.Activitys.extra;

import android.os.Bundle;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.dalvofen.binding.BulkFragmentBinding;
import com.dalvofen.network.ResponseParser;
import com.dalvofen.network.ServerCallback;
import com.dalvofen.network.ServerRequest;
import com.dalvofen.util.BaseActivity;
import com.dalvofen.util.ApiConstants;
import com.dalvofen.util.PrefsUtil;
import com.dalvofen.util.UiHelper;
import com.sabjiwaalas.R;

import java.util.HashMap;
import java.util.Map;

public class Frenchisy extends BaseActivity implements ServerCallback {

    BulkFragmentBinding binding;

    private void navigateBack(View view) {
        finish();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.bulk_fragment);
        setSupportActionBar(binding.toolbar.toolbar);
        binding.toolbar.toolbar.setNavigationIcon(R.drawable.ic_arrow_back_black_24dp);
        binding.toolbar.toolbar.setNavigationOnClickListener(view -> navigateBack(view));
        binding.toolbar.titleText.setText("Want a franchise");
        binding.btSubmit.setOnClickListener(view -> submitEnquiry(view));
    }

    private void submitEnquiry(View view) {
        // Null means valid. The else-if chain lets only the first failing check set a message, so
        // a blank first name and a blank phone report just the first name.
        String errorMessage = null;
        if (UiHelper.isBlank(binding.etFirstName.getText().toString())) {
            errorMessage = "Please enter first name";
        } else if (UiHelper.isBlank(binding.etLastName.getText().toString())) {
            errorMessage = "Please enter last name";
        } else if (UiHelper.isBlank(binding.etPhone.getText().toString())) {
            errorMessage = "Please enter contact number";
        } else if (binding.etPhone.getText().toString().length() < 10) {
            errorMessage = "Please enter valid phone number";
        } else if (UiHelper.isBlank(binding.etEmail.getText().toString())) {
            errorMessage = "Please enter email";
        } else if (UiHelper.isBlank(binding.etCity.getText().toString())) {
            errorMessage = "Please enter city name";
        } else if (UiHelper.isBlank(binding.etCountry.getText().toString())) {
            // The etCountry field is validated here and sent under the state key, which is why its
            // message asks for a state.
            errorMessage = "Please enter state name";
        }
        if (errorMessage != null) {
            showShortToast(errorMessage);
            return;
        }
        sendEnquiry();
    }

    private void sendEnquiry() {
        new ServerRequest(ApiConstants.globalUrl, this, this, buildEnquiryParams());
    }

    @Override
    public void onSuccess(String response, String key) {
        // currentActivity is inherited from BaseActivity; the fields below are cleared only on
        // this success path.
        UiHelper.getInstance().showAlert(currentActivity, ResponseParser.getMessage(response));
        binding.etLastName.setText("");
        binding.etFirstName.setText("");
        binding.etPhone.setText("");
        binding.etEmail.setText("");
        binding.etCity.setText("");
        binding.etCountry.setText("");
        binding.etMessage.setText("");
    }

    @Override
    public void onFailure(String message, String key) {
        UiHelper.getInstance().showAlert(currentActivity, message);
    }

    public Map<String, String> buildEnquiryParams() {
        String message="";
        // The message is optional; when blank, an empty string is still sent under the message
        // key.
        if (!UiHelper.isBlank(binding.etMessage.getText().toString())){
            message=binding.etMessage.getText().toString().trim();
        }
        Map<String, String> map = new HashMap<>();
        // First and last names are trimmed and joined with one space, e.g. 'Ann ' and ' Bo' give
        // 'Ann Bo'.
        map.put("name", binding.etFirstName.getText().toString().trim()+" "+binding.etLastName.getText().toString().trim());
        map.put("number", binding.etPhone.getText().toString().trim());
        map.put("email", binding.etEmail.getText().toString().trim());
        map.put("city", binding.etCity.getText().toString().trim());
        map.put("state", binding.etCountry.getText().toString().trim());
        // The user_id preference key is the same one the feedback and admin screens read.
        map.put("userId", PrefsUtil.getString(getApplicationContext(), "user_id"));
        map.put("actionType", "sendEnquiry");
        map.put("message", message);
        return map;
    }

}
