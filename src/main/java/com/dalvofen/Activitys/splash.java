/*
 * Shows the splash layout for three seconds on a background thread, then routes by stored
 * preferences: an admin id opens the admin order list in a fresh task, otherwise a stored user id
 * opens the dashboard and no id opens login.
 */
package com.dalvofen.Activitys;

import android.content.Intent;
import android.os.Bundle;

import com.dalvofen.adminOrder.AllOrderForAdmin;
import com.dalvofen.util.BaseActivity;
import com.dalvofen.util.PrefsUtil;
import com.dalvofen.util.UiHelper;
import com.sabjiwaalas.R;

public class splash extends BaseActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.splash);

        Thread splash = new Thread(){
            public void run(){
                try {
                    // An interrupt still reaches finally; navigation happens unless the splash was
                    // left (finished in onPause) meanwhile.
                    sleep(3000);
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }
                finally {

                    Intent i;
                    // The admin id is checked before the user id; both are read after the delay,
                    // so values saved in the meantime are seen.
                    if(UiHelper.isBlank(PrefsUtil.getString(getApplicationContext(), "admin_id")))
                        if(UiHelper.isBlank(PrefsUtil.getString(getApplication(), "user_id")))
                            i = new Intent(splash.this, Login.class);
                        else
                            i = new Intent(splash.this, Dashboard.class);
                    else{
                        i = new Intent(getApplicationContext() , AllOrderForAdmin.class);
                        // CLEAR_TASK with NEW_TASK removes the splash and any other activities, so
                        // back from the admin screen leaves the app.
                        i.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK | Intent.FLAG_ACTIVITY_NEW_TASK);
                    }

                    if (!isFinishing())
                        startActivity(i);
                }
            }
        };

        splash.start();
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Any pause, such as a dialog or the screen turning off, finishes the splash.
        finish();
    }
}
