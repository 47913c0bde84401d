package com.dalvofen.fcm;

import android.content.Context;

import com.google.firebase.FirebaseApp;

/**
 * Sets up Firebase in this process before a push message is handled. When it is already set up,
 * the existing app is kept.
 */
public class FcmHelper {

    public static void init(Context context) {
        FirebaseApp.initializeApp(context);
    }
}
