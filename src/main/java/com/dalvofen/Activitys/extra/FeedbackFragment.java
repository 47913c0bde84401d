/*
 * Dialog that collects free-text feedback and posts it to the shared API endpoint. onCreateView
 * inflates the layout, caches the host as a BaseActivity and wires the Cancel and Send buttons,
 * and onStart stretches the window to full width. Send checks the text and then creates a
 * ServerRequest with this fragment as callback. The reply arrives in onSuccess, which shows the
 * server message in an OK dialog whose button closes the fragment, or in onFailure, which shows an
 * alert.
 */
package com.dalvofen.Activitys.extra;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.DialogFragment;

import com.dalvofen.binding.AbstractFeedbackBinding;
import com.dalvofen.network.ResponseParser;
import com.dalvofen.network.ServerCallback;
import com.dalvofen.network.ServerRequest;
import com.dalvofen.util.ApiConstants;
import com.dalvofen.util.BaseActivity;
import com.dalvofen.util.PrefsUtil;
import com.dalvofen.util.UiHelper;
import com.sabjiwaalas.R;

import java.util.HashMap;
import java.util.Map;

public class FeedbackFragment extends DialogFragment implements ServerCallback {

    AbstractFeedbackBinding binding;
    /**
     * Set in onCreateView by a cast, so the host activity must extend BaseActivity; every callback
     * and the preference lookup use it.
     */
    BaseActivity activity;


    @Override
    public void onSuccess(String response, String key) {
        UiHelper.getInstance().showOkDialog(activity, ResponseParser.getMessage(response),
                (dialog, which) -> onDialogDismiss(dialog, which));
    }

    @Override
    public void onFailure(String message, String key) {
        UiHelper.getInstance().showAlert(activity, message);
    }

    private void onCancelClicked(View view) {
        dismiss();
    }

    private void submitFeedback(View view) {
        if (!UiHelper.isBlank(binding.etFeedback.getText().toString())) {
            new ServerRequest(ApiConstants.globalUrl, this, activity,
                    buildFeedbackParams());
        } else {
            activity.showShortToast("Please enter feedback");
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Requests a window without a title bar; the request is made before the content view is
        // returned.
        getDialog().getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        binding = DataBindingUtil.inflate(inflater, R.layout.frag_feedback, container, false);
        activity = (BaseActivity) getActivity();
        binding.btCancel.setOnClickListener(view -> onCancelClicked(view));
        binding.btSend.setOnClickListener(view -> submitFeedback(view));
        return binding.getRoot();
    }

    @Override
    public void onStart() {
        super.onStart();
        Dialog dialog = getDialog();

        if (dialog != null) {
            // Overrides the window size so the dialog spans the screen width while its height
            // follows the content.
            dialog.getWindow().setLayout(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT);
        }
    }

    public Map<String, String> buildFeedbackParams() {
        // userId comes from stored preferences, and actionType feedback labels this body; the
        // enquiry screen posts to the same globalUrl with a different actionType.
        Map<String, String> map = new HashMap<>();
        map.put("feedback", binding.etFeedback.getText().toString().trim());
        map.put("userId", PrefsUtil.getString(activity, "user_id"));
        map.put("actionType", "feedback");
        return map;
    }

    private void onDialogDismiss(DialogInterface dialog, int which) {
        dismiss();
    }
}
