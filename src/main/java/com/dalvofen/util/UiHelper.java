/*
 * Shared UI helpers: two static checks for text and toasts, plus instance methods, reached through
 * a lazily created single instance, for the keyboard, connectivity, image loading and dialogs.
 * Dialog methods either show the dialog at once or, for createConfirmDialog, return it for the
 * caller to show.
 */
package com.dalvofen.util;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.Toast;

import com.squareup.picasso.Picasso;

import com.dalvofen.Activitys.Dashboard;
import com.sabjiwaalas.R;

import java.util.HashMap;
import java.util.Map;

public class UiHelper {
    private static UiHelper instance;

    public static UiHelper getInstance() {
        // Created on the first call and reused afterwards; the class holds no other state.
        if (instance == null) {
            instance = new UiHelper();
        }
        return instance;
    }

    public static boolean isBlank(String string) {
        // True for null, empty and whitespace-only text: "  " trims to "" and counts as blank.
        if (string == null || TextUtils.isEmpty(string)
                || TextUtils.isEmpty(string.trim())) {
            return true;
        }
        return false;
    }

    public static void showToast(String message, Context context) {
        // Only null or empty text is skipped here, so a whitespace-only message still shows,
        // unlike BaseActivity's toasts, which use isBlank.
        if (!TextUtils.isEmpty(message)) {
            Toast.makeText(context, message, Toast.LENGTH_LONG).show();
        }
    }

    public Map<String, String> buildNotificationData() {
        // Returns a new map on each call, so a caller can add entries without affecting other
        // callers.
        Map<String, String> data = new HashMap<String, String>();
        data.put("actionType", "notification");
        return data;
    }

    public void hideKeyboard(Activity activity) {
        View view = activity.getCurrentFocus();
        // With no focused view there is no window token to pass, so nothing is done.
        if (view != null) {
            InputMethodManager imm = (InputMethodManager) activity
                    .getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }

    public final boolean isNetworkAvailable(Context context) {
        boolean bConnectionAvialable = false;
        ConnectivityManager mConnectivity = (ConnectivityManager) context
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        // No active network gives null and returns false; otherwise the network must be both
        // available and connected.
        if (mConnectivity.getActiveNetworkInfo() != null
                && mConnectivity.getActiveNetworkInfo().isAvailable()
                && mConnectivity.getActiveNetworkInfo().isConnected()) {
            bConnectionAvialable = true;
        }
        return bConnectionAvialable;
    }

    public void loadImage(ImageView imageView, String imgURL) {
        // Shows no_image while loading and no_image_found if the load fails.
        Picasso.with(imageView.getContext()).load(imgURL).placeholder(R.drawable.no_image).error(R.drawable.no_image_found).into(imageView);
    }

    public void showThankYouDialog(Context context){
        final Dialog dialog = new Dialog(context, R.style.alert_no_border);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.fragment_thankyou);

        WindowManager.LayoutParams layoutParams = new WindowManager.LayoutParams();
        layoutParams.copyFrom(dialog.getWindow().getAttributes());
        layoutParams.width = WindowManager.LayoutParams.WRAP_CONTENT;
        layoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT;
        layoutParams.gravity = Gravity.CENTER;
        dialog.getWindow().setAttributes(layoutParams);

        // Back presses and outside touches do not close it; only the OK button does.
        dialog.setCancelable(false);
        Button okBtn = dialog.findViewById(R.id.btn_ok);
        okBtn.setOnClickListener(view -> {
            dialog.dismiss();
            Intent dashboardIntent = new Intent(context, Dashboard.class);
            // NEW_TASK with CLEAR_TASK drops the existing back stack, so Dashboard becomes the
            // task's only activity. The cast below needs a BaseActivity context; any other context
            // makes the click throw ClassCastException.
            dashboardIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            ((BaseActivity)context).startActivity(dashboardIntent);
        });
        dialog.show();
    }

    public void showAlert(final Context ctx, final String message) {
        final AlertDialog.Builder builder = new AlertDialog.Builder(ctx);
        builder.setTitle(ctx.getString(R.string.app_name));
        builder.setCancelable(true);
        // The setCancelable(false) in this chain overrides the true set just above, so the alert
        // closes only through Ok.
        builder.setMessage(message)
                .setCancelable(false)
                .setPositiveButton("Ok", (dialog, id) -> dialog.dismiss());
        final AlertDialog alert = builder.create();
        if (alert.isShowing()) {
            alert.dismiss();
        }
        alert.show();
    }

    public AlertDialog createConfirmDialog(final Context ctx, final String title,
                                           final String message, final String okText,
                                           final String cancelText,
                                           final DialogInterface.OnClickListener okListener,
                                           final DialogInterface.OnClickListener cancelListener) {
        final AlertDialog.Builder builder = new AlertDialog.Builder(ctx);
        builder.setTitle(title);
        builder.setMessage(message)
                .setCancelable(false)
                .setPositiveButton(okText, okListener);
        // A null cancelText leaves the dialog with only the positive button.
        if (cancelText != null) {
            builder.setNegativeButton(cancelText, cancelListener);
        }
        final AlertDialog alert = builder.create();
        if (alert.isShowing()) {
            alert.dismiss();
        }
        // Returned unshown; the caller must call show().
        return alert;
    }

    public void showOkDialog(Context ctx, String message, final DialogInterface.OnClickListener okListener) {
        final AlertDialog.Builder builder = new AlertDialog.Builder(ctx);
        builder.setTitle(ctx.getString(R.string.app_name));
        builder.setMessage(message)
                .setCancelable(false)
                .setPositiveButton("Ok", okListener);
        final AlertDialog alert = builder.create();
        // Cancelable is off on both the builder and the dialog, so the dialog closes only through
        // Ok, which also runs okListener.
        alert.setCancelable(false);
        if (alert.isShowing()) {
            alert.dismiss();
        }
        alert.show();
    }
}
