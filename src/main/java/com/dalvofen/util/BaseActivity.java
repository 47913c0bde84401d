/*
 * Base screen class that adds a removable progress overlay, blank-safe toasts, keyboard dismissal
 * on touches outside the focused text field, and analytics setup. A broadcast receiver is
 * registered on each resume and unregistered on each pause. showProgressBar and hideProgressBar
 * share the progressOverlay field, and show always calls hide first.
 */
package com.dalvofen.util;

import android.content.Context;
import android.content.IntentFilter;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.dalvofen.incomingcall.MyReceiver;
import com.sabjiwaalas.R;

public class BaseActivity extends AppCompatActivity {


    /**
     * Set to this in onCreate, so it is null only before onCreate runs.
     */
    public BaseActivity currentActivity;
    View progressOverlay;
    IntentFilter receiverFilter;
    MyReceiver receiver;
    public FirebaseAnalytics analytics;

    public void showProgressBar() {
        // Removing any earlier overlay first keeps at most one attached, because progressOverlay
        // only tracks the newest one.
        hideProgressBar();
        progressOverlay = (ViewGroup) getLayoutInflater().inflate(R.layout.progressbar_layout, null);
        // The overlay is added to the window's root view rather than the content frame, so it is
        // drawn after, and above, everything already in the window.
        ViewGroup root = (ViewGroup) findViewById(android.R.id.content).getRootView();

        progressOverlay.setVisibility(View.VISIBLE);

        root.addView(progressOverlay);
        LinearLayout llPb = root.findViewById(R.id.ll_pb);
        // Swallows clicks so views beneath the overlay are not touched
        llPb.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            }
        });
    }

    public void showShortToast(String message) {
        if (!UiHelper.isBlank(message)) {
            Toast.makeText(getApplicationContext(), message, Toast.LENGTH_SHORT)
                    .show();
        }
    }

    public void showLongToast(String message) {
        if (!UiHelper.isBlank(message)) {
            Toast.makeText(getApplicationContext(), message, Toast.LENGTH_LONG)
                    .show();
        }
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        View v = getCurrentFocus();

        // Only UP and MOVE events are checked, and only while a non-web EditText has focus; every
        // other event passes straight through.
        if ( v != null && (ev.getAction() == MotionEvent.ACTION_UP || ev.getAction() == MotionEvent.ACTION_MOVE) && v instanceof EditText &&
                !v.getClass().getName().startsWith("android.webkit.")) {
            int scrcoords[] = new int[2];
            v.getLocationOnScreen(scrcoords);
            // Converts the raw screen point into the focused view's parent coordinates so it can
            // be compared with getLeft and getRight. Example: a view at screen x 100 with left 20,
            // touched at raw x 50, gives 50 + 20 - 100 = -30, which is left of 20, so the keyboard
            // is hidden.
            float x = ev.getRawX() + v.getLeft() - scrcoords[0];
            float y = ev.getRawY() + v.getTop() - scrcoords[1];

            if (x < v.getLeft() || x > v.getRight() || y < v.getTop() || y > v.getBottom()) {
                InputMethodManager imm = (InputMethodManager)getSystemService(Context.INPUT_METHOD_SERVICE);
                imm.hideSoftInputFromWindow(getWindow().getDecorView().getApplicationWindowToken(),0);
            }
        }
        // The event is always passed on, so hiding the keyboard never consumes the touch.
        return super.dispatchTouchEvent( ev );
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        currentActivity = this;

        analytics = FirebaseAnalytics.getInstance(this);
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Pairs with the registration in onResume; each resume creates a new receiver, so each
        // pause unregisters the one from the latest resume.
        unregisterReceiver(receiver);
    }

    @Override
    protected void onResume() {
        super.onResume();
        receiverFilter = new IntentFilter();
        receiverFilter.addAction("com.referral.wazin.USER_ACTION");
        receiver = new MyReceiver();
        registerReceiver(receiver, receiverFilter);
    }

    public void hideProgressBar() {
        if (progressOverlay != null) {
            ViewGroup root = (ViewGroup) findViewById(android.R.id.content).getRootView();
            root.removeView(progressOverlay);
            // Clears the not-touchable window flag so the window accepts touches again once the
            // overlay is gone.
            this.getWindow().clearFlags(
                    WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE);
            progressOverlay.setVisibility(View.GONE);
        }
    }
}
