/*
 * Screen that sends a push notification, with title, message and an optional image, either to
 * every user or to one user picked from a spinner. onCreate asks the server for the user list, and
 * onSuccess turns it into a spinner sorted by name whose selection stores that user's token. The
 * send button checks the title and the message, then sendToAll, set by the radio group, picks the
 * multi or the single request. Every request goes to the same URL with this activity as callback,
 * so requestType records which request is in flight and tells onSuccess how to read the reply.
 */
package com.dalvofen.notification;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import com.dalvofen.adminOrder.allUser.response.AllUserResponse;
import com.dalvofen.binding.SendPushBaseBinding;
import com.dalvofen.network.ResponseParser;
import com.dalvofen.network.ServerCallback;
import com.dalvofen.network.ServerRequest;
import com.dalvofen.util.ApiConstants;
import com.dalvofen.util.BaseActivity;
import com.dalvofen.util.UiHelper;
import com.sabjiwaalas.R;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class SendNotification extends BaseActivity implements ServerCallback, RadioGroup.OnCheckedChangeListener, View.OnClickListener {
    /**
     * Push token of the user chosen in the spinner; it stays null until a selection is made.
     */
    private String token;
    /**
     * Set by the radio group; it is false until a radio button is checked, so a send before any
     * choice takes the single-user path.
     */
    private boolean sendToAll;
    private int imageRequestCode = 1;
    SendPushBaseBinding binding;
    private List<String> userNames = new ArrayList<>();
    /**
     * Which request the next reply answers: 0 is the user list, 1 is send to all, 2 is send to
     * one. It is set just before each request is created, so only the latest request is tracked.
     */
    int requestType = 0;

    private void goBack(View view) {
        finish();
    }

    private void sendMultiNotification() {
        requestType = 1;
        new ServerRequest(ApiConstants.globalUrl, this, this, buildMultiParams());
    }

    private void sendNotification() {
        if (sendToAll) {
            sendMultiNotification();
        } else {
            sendSingleNotification();
        }
    }

    private void sendSingleNotification() {
        requestType = 2;
        new ServerRequest(ApiConstants.globalUrl, this, this, buildSingleParams());
    }

    private void pickImage() {
        Intent intent = new Intent();
        intent.setType("image/*");
        intent.setAction(Intent.ACTION_GET_CONTENT);
        // Opens a system chooser for any image type, with imageRequestCode (1) as the request
        // code.
        startActivityForResult(Intent.createChooser(intent, "Select Picture"), imageRequestCode);
    }

    public Map<String, String> buildSingleParams() {
        Map<String, String> params = new HashMap<String, String>();
        params.put("actionType", "singleNotification");
        params.put("title", binding.editTextTitle.getText().toString().trim());
        params.put("message", binding.editTextMessage.getText().toString().trim());
        // token is only assigned when a spinner item is selected in the user-list handler below;
        // with no user chosen the token is sent blank.
        params.put("token", token == null ? "" : token.trim());
        // The image key is added only when the field has non-blank text, so a blank field leaves
        // the key out instead of sending an empty value.
        if (!UiHelper.getInstance().isBlank(binding.editTextImage.getText().toString())) {
            params.put("image", binding.editTextImage.getText().toString().trim());
        }
        return params;
    }

    /**
     * Same keys as buildSingleParams except for the action type and the token, which is left out.
     */
    public Map<String, String> buildMultiParams() {
        Map<String, String> params = new HashMap<String, String>();
        params.put("actionType", "multiNotification");
        params.put("title", binding.editTextTitle.getText().toString().trim());
        params.put("message", binding.editTextMessage.getText().toString().trim());
        if (!UiHelper.getInstance().isBlank(binding.editTextImage.getText().toString())) {
            params.put("image", binding.editTextImage.getText().toString().trim());
        }
        return params;
    }

    public void onSelectPhoto(View view) {
        pickImage();
    }

    @Override
    public void onSuccess(String result, String tag) {
        if (ResponseParser.isSuccess(result)) {
            // Reply to the user-list request from onCreate: parse the data array, sort it and fill
            // the spinner.
            if (requestType == 0) {
                Type listType = new TypeToken<ArrayList<AllUserResponse>>() {
                }.getType();
                List<AllUserResponse> list = new Gson().fromJson(ResponseParser.getData(result), listType);
                // String.compareTo is case-sensitive, so "Zoya" sorts before "amit" because
                // upper-case letters order first.
                Collections.sort(list, (first, second) -> first.getName().compareTo(second.getName()));
                for (int i = 0; i < list.size(); i++) {
                    // Labels are built from the sorted list, so spinner position i matches list
                    // index i, which the selection handler relies on. Each label is the name, two
                    // tabs, then the phone.
                    userNames.add(list.get(i).getName() + "\t\t" + list.get(i).getPhone());
                }
                ArrayAdapter<String> modeAdapter = new ArrayAdapter<String>(this, android.R.layout.simple_spinner_dropdown_item, userNames);
                binding.spinnerDevices.setAdapter(modeAdapter);
                binding.spinnerDevices.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                    @Override
                    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                        token = list.get(position).getToken();
                    }

                    @Override
                    public void onNothingSelected(AdapterView<?> parent) {

                    }
                });
            } else {
                // For either send request, the raw reply string is shown as the toast.
                showShortToast(result);
            }
        } else {
            // Any reply that is not a success, including one to the user-list request, shows the
            // server's message instead.
            UiHelper.showToast(ResponseParser.getMessage(result), getApplicationContext());
        }
    }

    @Override
    public void onFailure(String message, String tag) {
        hideProgressBar();
        UiHelper.getInstance().showAlert(currentActivity, message);
    }

    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        // Reads the group's current checked id, which equals checkedId; any other id leaves
        // sendToAll and the spinner as they were.
        switch (group.getCheckedRadioButtonId()) {
            case R.id.radioButtonSendAll:
                sendToAll = true;
                // The spinner is disabled for send-to-all because the multi request carries no
                // token.
                binding.spinnerDevices.setEnabled(false);
                break;
            case R.id.radioButtonSendOne:
                sendToAll = false;
                binding.spinnerDevices.setEnabled(true);
                break;

        }
    }

    @Override
    public void onClick(View v) {
        // The title is checked before the message, so with both blank only the title prompt
        // appears.
        if (!UiHelper.isBlank(binding.editTextTitle.getText().toString())) {
            if (!UiHelper.isBlank(binding.editTextMessage.getText().toString())) {
                sendNotification();
            } else {
                showShortToast("Please enter message");

            }
        } else {
            showShortToast("Please enter title");
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.frag_notification);

        Toolbar toolbar =  findViewById(R.id.toolbar1);
        TextView title= findViewById(R.id.title);
        RelativeLayout check= findViewById(R.id.check);
        check.setVisibility(View.INVISIBLE);
        title.setText("My Notification");
        title.setTextColor(Color.WHITE);
        setSupportActionBar(toolbar);
        toolbar.setNavigationIcon(R.drawable.ic_arrow_back_black_24dp);
        toolbar.setNavigationOnClickListener(v -> { goBack(v); });

        binding.radioGroup.setOnCheckedChangeListener(this);
        binding.buttonSendPush.setOnClickListener(this);
        // Marks the user-list request before it is sent, so onSuccess parses its reply as the
        // list.
        requestType = 0;
        new ServerRequest(ApiConstants.globalUrl, this, this, UiHelper.getInstance().buildNotificationData());
    }
}
