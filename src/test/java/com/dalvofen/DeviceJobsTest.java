/*
 * Exercises the parts of the app that Android itself drives. Pushes go straight to the Firebase
 * messaging service; depending on the reported importance of the process, they either post a
 * notification, start the ringing screen, or broadcast to the screen in front. The ringing screen
 * is checked for its ringtone, vibration, camera preview and swipe-to-answer slider. Dashboard's
 * delayed start of the location service is checked, and a simulated fix is checked to reach that
 * service's static lastLocation.
 */
package com.dalvofen;

import static com.dalvofen.AdminJobsTest.next;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.ActivityManager;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Intent;
import android.hardware.Camera;
import android.location.Location;
import android.location.LocationManager;
import android.media.AudioManager;
import android.media.Ringtone;
import android.os.Looper;
import android.os.SystemClock;
import android.os.Vibrator;
import android.view.MotionEvent;
import android.view.ViewGroup;

import com.dalvofen.fcm.MyFirebaseMessagingService;
import com.dalvofen.incomingcall.IncomingCall;
import com.dalvofen.tracking.LocationService;
import com.dalvofen.util.CameraPreview;
import com.dalvofen.util.SwipeButton;
import com.google.firebase.messaging.RemoteMessage;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowMediaPlayer;

import java.time.Duration;
import java.util.Collections;
import java.util.List;

/** Android hands the app a push, starts the ringing screen and runs the location service. */
public class DeviceJobsTest extends AppTestBase {

    /** A notification message as FCM delivers it (the gcm.n.* keys), with the shop's "type" in its data. */
    private static RemoteMessage push(String type, String title, String body) {
        // The key gcm.n.e set to "1" marks a notification message, so getNotification() on the
        // message returns the title and body.
        return new RemoteMessage.Builder("shop@fcm.googleapis.com").addData("type", type)
                .addData("gcm.n.e", "1").addData("gcm.n.title", title).addData("gcm.n.body", body).build();
    }

    /**
     * Reads a private field declared on the object's own class; inherited fields are not found.
     */
    private static Object field(Object owner, String name) throws ReflectiveOperationException {
        java.lang.reflect.Field f = owner.getClass().getDeclaredField(name);
        f.setAccessible(true);
        return f.get(owner);
    }

    /** The app's process as the device lists it, in front or not. */
    private void appProcess(int importance) {
        ActivityManager.RunningAppProcessInfo p = new ActivityManager.RunningAppProcessInfo(
                app.getPackageName(), 1, new String[]{app.getPackageName()});
        // The app's notification logic reads this importance, so setting it decides whether the
        // app counts as being in front or in the background.
        p.importance = importance;
        shadowOf(app.getSystemService(ActivityManager.class)).setProcesses(Collections.singletonList(p));
    }

    /** Whether the app has asked for the service (the other started services are passed over). */
    private boolean serviceStarted(Class<?> cls) {
        Intent i;
        // This drains the queue of started services, so each started service can be seen only
        // once. A later call sees only services started after this one.
        while ((i = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService()) != null) {
            if (i.getComponent() != null && i.getComponent().getClassName().equals(cls.getName())) return true;
        }
        return false;
    }

    @Test
    public void pushNotifiesOrRingsForAnAdmin() throws Exception {
        // Service importance means the app is in the background, so a plain push becomes a
        // notification.
        appProcess(ActivityManager.RunningAppProcessInfo.IMPORTANCE_SERVICE);
        MyFirebaseMessagingService service = Robolectric.buildService(MyFirebaseMessagingService.class).create().get();
        service.onMessageReceived(push("1", "Offer", "Mangoes are here"));
        List<Notification> shown = shadowOf(app.getSystemService(NotificationManager.class)).getAllNotifications();
        assertEquals(1, shown.size());
        assertEquals("Offer", shown.get(0).extras.getString(Notification.EXTRA_TITLE));
        // Tapping the notification opens Dashboard, with the push body passed as the message
        // extra.
        Intent open = shadowOf(shown.get(0).contentIntent).getSavedIntent();
        assertEquals("com.dalvofen.Activitys.Dashboard", open.getComponent().getClassName());
        assertEquals("Mangoes are here", open.getStringExtra("message"));

        // a new order for an admin while the app is in the background: the ringing screen starts
        AdminJobsTest.storeAdmin(this);
        // Type 5 for a signed-in admin starts IncomingCall directly when the app is in the
        // background.
        service.onMessageReceived(push("5", "New order", "Order 1002"));
        assertEquals(IncomingCall.class.getName(), next().getComponent().getClassName());
        // a data-only call message, with no notification part, rings the same way
        service.onMessageReceived(new RemoteMessage.Builder("shop@fcm.googleapis.com").addData("type", "5").build());
        assertEquals(IncomingCall.class.getName(), next().getComponent().getClassName());

        // with a screen in front the service only broadcasts; the screen's MyReceiver opens it
        launch();
        follow();
        // Foreground importance makes the service send a broadcast instead of starting
        // IncomingCall itself.
        appProcess(ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND);
        service.onMessageReceived(push("5", "New order", "Order 1003"));
        // Nothing is started yet, because the broadcast is delivered only when the main looper
        // runs.
        assertNull(peekStarted());
        idle();
        assertEquals(IncomingCall.class.getName(), next().getComponent().getClassName());
        // The count is still the single notification from the first push, so none of the type-5
        // pushes posted a notification.
        assertEquals(1, shadowOf(app.getSystemService(NotificationManager.class)).getAllNotifications().size());
    }

    @Test
    public void ringingScreenRingsShowsPreviewAndSlideOpensOrders() throws Exception {
        AdminJobsTest.storeAdmin(this);
        // With the camera permission granted, the ringing screen can open the camera for its
        // preview.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        // the device has a ringtone and its ringer is up
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(3000, 0));
        // A non-zero ring volume lets the screen play the ringtone.
        app.getSystemService(AudioManager.class).setStreamVolume(AudioManager.STREAM_RING, 5, 0);
        ActivityController<IncomingCall> ringing = Robolectric.buildActivity(IncomingCall.class, new Intent(app, IncomingCall.class)).setup();
        Activity call = ringing.get();
        idle();
        assertTrue(((Ringtone) field(call, "ringtone")).isPlaying());
        // The vibration pattern is a 0 ms delay, then 1000 ms of vibration and 1000 ms of pause.
        org.junit.Assert.assertArrayEquals(new long[]{0, 1000, 1000}, shadowOf(call.getSystemService(Vibrator.class)).getPattern());
        ViewGroup preview = call.findViewById(R.id.camera_preview);
        assertTrue(preview.getChildAt(0) instanceof CameraPreview);
        assertTrue(shadowOf((Camera) field(call, "camera")).isPreviewing());

        SwipeButton slide = call.findViewById(R.id.swipe_btn);
        int w = slide.getWidth();
        // The slider is dragged from x=20 through its middle to its last pixel, then released at
        // the end.
        slide.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 20, 20, 0));
        slide.dispatchTouchEvent(MotionEvent.obtain(0, 10, MotionEvent.ACTION_MOVE, w / 2f, 20, 0));
        slide.dispatchTouchEvent(MotionEvent.obtain(0, 20, MotionEvent.ACTION_MOVE, w - 1, 20, 0));
        slide.dispatchTouchEvent(MotionEvent.obtain(0, 30, MotionEvent.ACTION_UP, w - 1, 20, 0));
        idle();
        // A full slide opens the admin order list and closes the ringing screen.
        assertEquals("com.dalvofen.adminOrder.AllOrderForAdmin", next().getComponent().getClassName());
        assertTrue(call.isFinishing());
        assertTrue(!((Ringtone) field(call, "ringtone")).isPlaying());
        // touching the answered slider again opens nothing more
        for (int t = 40; t < 80; t += 20) {
            slide.dispatchTouchEvent(MotionEvent.obtain(0, t, MotionEvent.ACTION_DOWN, 20, 20, 0));
            slide.dispatchTouchEvent(MotionEvent.obtain(0, t + 10, MotionEvent.ACTION_UP, 20, 20, 0));
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        }
        assertNull(next());
        // the camera is given back once the screen is gone
        Camera camera = (Camera) field(call, "camera");
        ringing.destroy();
        assertTrue(shadowOf(camera).isReleased());
    }

    @Test
    public void dashboardStartsLocationServiceThatReceivesTheDeviceLocation() throws Exception {
        store("user_id", "11");
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        launch();
        follow();
        // Dashboard does not start the location service when it opens.
        assertTrue(!serviceStarted(LocationService.class));
        // After three seconds of main looper time, the delayed start has run.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        assertTrue(serviceStarted(LocationService.class));

        // The static field is cleared, so the assertion below can only pass if this service run
        // sets it.
        LocationService.lastLocation = null;
        // Flags are 0 and startId is 1, as Android would pass them for a first start.
        Robolectric.buildService(LocationService.class, new Intent(app, LocationService.class)).create().startCommand(0, 1);
        idle();
        Location here = new Location(LocationManager.GPS_PROVIDER);
        here.setLatitude(26.8);
        here.setLongitude(75.82);
        here.setAccuracy(5);
        here.setTime(System.currentTimeMillis());
        // Accuracy, wall time and elapsed realtime make this a fresh, precise GPS fix.
        here.setElapsedRealtimeNanos(SystemClock.elapsedRealtimeNanos());
        shadowOf(app.getSystemService(LocationManager.class)).simulateLocation(here);
        idle();
        // The delta is 0, so the latitude must come back exactly as sent.
        assertEquals(26.8, LocationService.lastLocation.getLatitude(), 0);
    }
}
