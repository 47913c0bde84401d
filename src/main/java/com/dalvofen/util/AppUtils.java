/*
 * Provides small Android helpers for toasts and alert dialogs, blank-text checks, image loading,
 * connectivity checks and keyboard hiding. The two static helpers need no instance. The others are
 * reached through the single lazily created object from getInstance and keep no state of their
 * own. Every dialog helper produces a dialog the user cannot cancel. Only buildTwoButtonDialog
 * returns its dialog unshown, which leaves show() to the caller.
 */
package com.dalvofen.util;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.net.ConnectivityManager;
import android.view.inputmethod.InputMethodManager;
import android.text.TextUtils;
import android.widget.ImageView;
import android.widget.Toast;

import com.squareup.picasso.Picasso;
import com.squareup.picasso.RequestCreator;

import com.dalvofen.R;

import java.util.HashMap;
import java.util.Map;

public class AppUtils {

    private static AppUtils instance = null;

    /**
     * Null or empty messages are skipped, so no blank toast appears; any other message shows for
     * the long duration.
     */
    public static void showToast(String s, Context context) {
        if (!TextUtils.isEmpty(s))
            Toast.makeText(context, s, Toast.LENGTH_LONG).show();
    }

    public static AppUtils getInstance() {
        if (instance == null) {
            instance = new AppUtils();
        }
        return instance;
    }

    /**
     * True for null, empty or whitespace-only text; for example "  " trims to "" and counts as
     * blank. The null test comes first, so trim() never runs on null.
     */
    public static boolean isBlank(String s) {
        return s == null || TextUtils.isEmpty(s) || TextUtils.isEmpty(s.trim());
    }

    /**
     * Picasso loads asynchronously using the view's context, showing no_image until the load ends
     * and no_image_found if it fails.
     */
    public void loadImage(ImageView imageView, String url) {
        RequestCreator creator = Picasso.with(imageView.getContext()).load(url);
        creator.placeholder(R.drawable.no_image);
        creator.error(R.drawable.no_image_found);
        creator.into(imageView);
    }

    public final boolean isNetworkAvailable(Context context) {
        ConnectivityManager connectivityManager
                = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        // The null check short-circuits, so the later getActiveNetworkInfo calls run only when an
        // active network exists; the result is true only if that network is both available and
        // connected.
        return connectivityManager.getActiveNetworkInfo() != null && connectivityManager.getActiveNetworkInfo().isAvailable()
                && connectivityManager.getActiveNetworkInfo().isConnected();
    }


    public void hideKeyboard(Activity activity) {
        InputMethodManager inputMethodManager = (InputMethodManager) activity.getSystemService(
                Activity.INPUT_METHOD_SERVICE);
        // With no focused view there is no window token to pass, so the keyboard is left as it is;
        // 0 requests no extra hide flags.
        if (activity.getCurrentFocus() != null) {
            inputMethodManager.hideSoftInputFromWindow(
                    activity.getCurrentFocus().getWindowToken(), 0);
        }
    }


    public AlertDialog buildTwoButtonDialog(Context c, String title, String description,
                                     String positiveButton, String negativeButton, DialogInterface.OnClickListener pl, DialogInterface.OnClickListener nl) {
        AlertDialog.Builder builder = new AlertDialog.Builder(c);
        builder.setTitle(title);
        builder.setMessage(description)
                .setCancelable(false)
                .setPositiveButton(positiveButton, pl);
        // A null label leaves out the negative button, giving a one-button dialog in which nl is
        // never used.
        if (negativeButton != null)
            builder.setNegativeButton(negativeButton, nl);
        AlertDialog alertDialog = builder.create();
        if (alertDialog.isShowing())
            alertDialog.dismiss();
        return alertDialog;
    }

    public void showOkDialog(final Context context, String title, String description, DialogInterface.OnClickListener pl) {
        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        builder.setTitle(title);
        builder.setMessage(description)
                .setCancelable(false)
                .setPositiveButton("Ok", pl);
        AlertDialog alertDialog = builder.create();
        // The back key cannot close this dialog; it closes through the Ok button after pl runs.
        alertDialog.setCancelable(false);
        if (alertDialog.isShowing())
            alertDialog.dismiss();
        alertDialog.show();
    }

    public void showAppOkDialog(final Context context, String description, DialogInterface.OnClickListener pl) {
        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        builder.setTitle(context.getString(R.string.app_name));
        builder.setMessage(description)
                .setCancelable(false)
                .setPositiveButton("Ok", pl);
        AlertDialog alertDialog = builder.create();
        alertDialog.setCancelable(false);
        if (alertDialog.isShowing())
            alertDialog.dismiss();
        alertDialog.show();
    }

    public void showDismissableDialog(final Context context, String description) {
        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        builder.setTitle(context.getString(R.string.app_name));
        builder.setCancelable(true);
        // This setCancelable(false) runs after the builder's setCancelable(true) and is the one
        // that takes effect, so only the Ok button closes the dialog.
        builder.setMessage(description)
                .setCancelable(false)
                .setPositiveButton("Ok", (dialogInterface, i) -> {
                    dialogInterface.dismiss();
                });
        AlertDialog alertDialog = builder.create();
        if (alertDialog.isShowing())
            alertDialog.dismiss();
        alertDialog.show();
    }

    public Map<String, String> buildNotificationPayload() {
        // A new map is built on each call, so callers may add keys without affecting one another.
        Map<String, String> data = new HashMap<>();
        data.put("actionType", "notification");

        return data;
    }

}
