package com.dalvofen.incomingcall;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

/**
 * Registered by every screen while it is resumed, for the new-order broadcast that the push
 * service sends when the app is in front. Opens the ringing screen over the current screen.
 */
public class MyReceiver extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
        context.startActivity(new Intent(context, IncomingCall.class).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
    }
}
