/*
 * Receives Firebase Cloud Messaging pushes and routes each one by its "type" data entry.
 * onMessageReceived first checks whether the app is in the foreground. It then either sends an
 * in-app broadcast through broadcastMessage, opening the incoming-call screen first when the app
 * is in the background, or posts a system notification through showNotification. showNotification
 * calls createNotificationChannel on Android O and later, so the channel id given to the builder
 * exists before notify runs. FcmHelper.init is called with this service on every message, before
 * any routing.
 */
package com.dalvofen.fcm;

import android.app.ActivityManager;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;

import androidx.core.app.NotificationCompat;

import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;
import com.dalvofen.Activitys.Dashboard;
import com.dalvofen.R;
import com.dalvofen.incomingcall.IncomingCall;
import com.dalvofen.util.AppUtils;
import com.dalvofen.util.PreferenceUtils;

import java.util.List;

/**
 * Type "5" with a stored admin_id becomes a broadcast, plus the IncomingCall screen when
 * backgrounded. Any other or missing type becomes a system notification, when the message has a
 * notification part.
 */
public class MyFirebaseMessagingService extends FirebaseMessagingService {

    /**
     * Called when message is received.
     *
     * @param remoteMessage Object represents the message received from Firebase Cloud Messaging.
     */
    @Override
    public void onMessageReceived(RemoteMessage remoteMessage) {
        Log.d("MyFirebaseMsgService", "From: " + remoteMessage.getFrom());
        FcmHelper.init(this);
        // A message with no "type" data entry gives null here.
        String typ = remoteMessage.getData().get("type");
        // Computed once for every message, although only the type "5" branch reads it.
        boolean inBackground = isAppInBackground(this);

        // A data-only message (such as a type 5 call) has no notification part, so nothing to show.
        boolean hasNotification = remoteMessage.getNotification() != null;
        if (hasNotification) {
            Log.d("MyFirebaseMsgService", "Notification Message Body: " + remoteMessage.getNotification().getBody());
        }
        if (!AppUtils.isBlank(typ)) {
            // A type "5" message with no stored admin_id falls to the else-if below and shows a
            // notification only if it has a notification part.
            if (typ.equalsIgnoreCase("5") && !AppUtils.isBlank(PreferenceUtils.getString(MyFirebaseMessagingService.this, "admin_id"))) {
                if (inBackground) {

                    // FLAG_ACTIVITY_NEW_TASK is required to start an activity from a Service
                    // context, which has no task of its own. The broadcast is still sent
                    // afterwards, as in the foreground case.
                    startActivity(new Intent(MyFirebaseMessagingService.this, IncomingCall.class).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
                    broadcastMessage(typ);
                } else {
                    broadcastMessage(typ);
                }
            } else if (hasNotification) {
                showNotification(remoteMessage.getNotification().getBody(), remoteMessage.getNotification().getTitle(), typ);
            }
        } else if (hasNotification) {
            showNotification(remoteMessage.getNotification().getBody(), remoteMessage.getNotification().getTitle(), typ);
        }
    }

    /**
     * Broadcasts the message type as body and title of a user action intent.
     */
    private void broadcastMessage(final String userAction) {
        // No package or component is set, so any receiver registered for this action gets it. Both
        // extras carry the type string, for example "5".
        Intent broadcastIntent = new Intent();
        broadcastIntent.setAction("com.referral.wazin.USER_ACTION");
        broadcastIntent.putExtra("body", userAction);
        broadcastIntent.putExtra("title", userAction);
        sendBroadcast(broadcastIntent);
    }

    private void showNotification(String message, String title, String typ) {

        Uri soundUri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);
        // Tapping the notification opens Dashboard with the message body under "message" and
        // "fromWhere" set to true.
        Intent notifyintent = new Intent(MyFirebaseMessagingService.this, Dashboard.class);
        Bundle bundle = new Bundle();
        bundle.putString("message", message);
        // NEW_TASK together with CLEAR_TASK removes any existing task, so Dashboard starts as the
        // only activity.
        notifyintent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        bundle.putBoolean("fromWhere", true);
        notifyintent.putExtras(bundle);
        // With request code 0 and FLAG_UPDATE_CURRENT, every notification shares one
        // PendingIntent, and the newest message's extras replace those of earlier ones.
        PendingIntent contentIntent = PendingIntent.getActivity(MyFirebaseMessagingService.this, 0, notifyintent, PendingIntent.FLAG_UPDATE_CURRENT);
        // This channel id must match the id created in createNotificationChannel, or nothing is
        // shown on Android O and later.
        NotificationCompat.Builder mBuilder = new NotificationCompat.Builder(MyFirebaseMessagingService.this, "com.sabjiwaalas");
        mBuilder.setSmallIcon(R.drawable.icon2);
        mBuilder.setContentTitle(title);
        mBuilder.setContentText(message);
        mBuilder.setAutoCancel(true);
        mBuilder.setSound(soundUri);
        mBuilder.setContentIntent(contentIntent);
        mBuilder.setContentIntent(contentIntent);
        mBuilder.setDefaults(Notification.DEFAULT_ALL);
        mBuilder.setAutoCancel(true);
        // Priority only affects devices below Android O; from O on, the channel's importance
        // decides.
        mBuilder.setPriority(Notification.PRIORITY_HIGH);
        Notification notification = mBuilder.build();
        notification.flags |= Notification.FLAG_AUTO_CANCEL;
        notification.defaults |= Notification.DEFAULT_SOUND;
        notification.defaults |= Notification.DEFAULT_VIBRATE;

        NotificationManager nm = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // Creating a channel whose id already exists does not reset its settings, so repeating
            // this call on each notification leaves a single channel.
            nm.createNotificationChannel(createNotificationChannel());
        }
        // Fixed id 0: each new notification replaces the one before it instead of stacking.
        nm.notify(0, mBuilder.build());
    }

    /**
     * Returns true unless one of the app's processes is in the foreground.
     */
    public boolean isAppInBackground(Context context) {

        // Starts as true, so the result stays "background" unless a foreground match is found.
        ActivityManager am = (ActivityManager) context.getSystemService(ACTIVITY_SERVICE);
        boolean isInBackground = true;
        // API 21 and above scan running processes. The getRunningTasks path runs only on API 20
        // and below.
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.KITKAT_WATCH) {
            for (ActivityManager.RunningAppProcessInfo runningProcess : am.getRunningAppProcesses()) {
                if (runningProcess.importance == ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND) {
                    // pkgList holds every package loaded in that process, and each entry is
                    // compared with this app's package name.
                    for (String activeProcess : runningProcess.pkgList) {
                        if (activeProcess.equals(context.getPackageName())) {
                            isInBackground=false;
                        }
                    }
                }
            }
        } else {
            // Looks only at the single most recent task and its top activity.
            List<ActivityManager.RunningTaskInfo> taskInfo = am.getRunningTasks(1);
            ComponentName componentInfo = taskInfo.get(0).topActivity;
            if (componentInfo.getPackageName().equals(context.getPackageName())) {
                isInBackground = false;
            }
        }

        return isInBackground;
    }

    /**
     * Returns null below Android O. The only caller calls it behind an O check.
     */
    private NotificationChannel createNotificationChannel() {
        // The channel id is the literal passed below.
        String channelName = getString(R.string.app_name);  // The user-visible name of the channel.
        NotificationChannel notificationChannel = null;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {

            notificationChannel =
                    new NotificationChannel("com.sabjiwaalas", channelName, NotificationManager.IMPORTANCE_HIGH);
            notificationChannel.enableLights(true);
            notificationChannel.setLightColor(Color.RED);
            notificationChannel.setShowBadge(true);
            //sets visibility when in lockscreen
            notificationChannel.setLockscreenVisibility(Notification.VISIBILITY_PUBLIC);

        }
        return notificationChannel;
    }
}
