/*
 * Shows an incoming-call screen that plays the default ringtone, vibrates in a loop and keeps the
 * screen on while a camera preview runs. Sliding the swipe button stops the ring and vibration,
 * cancels the timeout and opens AllOrderForAdmin. If the timeout fires first, the activity just
 * finishes. The camera starts at once when CAMERA permission is held, or else after the permission
 * result arrives. The timeout is scheduled only when the shared static handler is non-null when
 * onCreate runs.
 */
package com.dalvofen.incomingcall;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.hardware.Camera;
import android.media.Ringtone;
import android.media.RingtoneManager;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Vibrator;
import android.view.View;
import android.view.WindowManager;

import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;

import com.dalvofen.adminOrder.AllOrderForAdmin;
import com.dalvofen.binding.AbstractScannerBinding;
import com.dalvofen.util.BaseActivity;
import com.dalvofen.util.CameraPreview;
import com.sabjiwaalas.R;

public class IncomingCall extends BaseActivity implements View.OnClickListener {

    /**
     * Set by findBackCamera and findFrontCamera; openCamera reads it to switch to the opposite
     * facing.
     */
    private boolean usingFrontCamera = false;
    private Camera camera;
    private CameraPreview preview;
    /**
     * Static, so the last decoded picture outlives this activity instance.
     */
    public static Bitmap capturedImage;
    private Camera.PictureCallback pictureCallback;
    Runnable timeoutRunnable;
    private Vibrator vibrator;
    AbstractScannerBinding binding;

    private Context context;
    public static Handler handler;
    Ringtone ringtone;

    @Override
    public void onClick(View view) {

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.frag_incoming_call);
        // Keeps the display on for as long as the call screen is visible.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        vibrator = (Vibrator) getSystemService(VIBRATOR_SERVICE);
        context = this;
        ringtone = RingtoneManager.getRingtone(this, RingtoneManager.getDefaultUri(RingtoneManager.TYPE_RINGTONE));
        // Plays until the slide completes, the timeout runs or the activity is destroyed.
        ringtone.play();

        binding.swipeButton.setOnSlideCompleteListener(this::onSlideComplete);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (ContextCompat.checkSelfPermission(this, Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
                // Uses request code 1; onRequestPermissionsResult rechecks the permission itself
                // instead of reading this code.
                requestPermissions(new String[]{Manifest.permission.CAMERA}, 1);
            } else {
                startCamera();
            }
        } else {
            startCamera();
        }
        // Stops only the ringtone before finishing; the vibration is cancelled later in onDestroy.
        timeoutRunnable = new Runnable() {
            @Override
            public void run() {
                // Finish the activity
                ringtone.stop();
                finish();
            }
        };
        startTimeout();
        vibrate();
    }

    /**
     * Camera.open() returns the first back-facing camera, or null when there is none. Any
     * exception, including one from a null camera, is printed, and the screen keeps running
     * without a preview.
     */
    private void startCamera() {
        try {
            camera = Camera.open();
            // Rotates the preview 90 degrees to show it in portrait.
            camera.setDisplayOrientation(90);
            preview = new CameraPreview(context, camera);
            binding.cameraPreview.addView(preview);

            // May swap out the camera opened above, so startPreview then runs on whatever the
            // camera field holds.
            setupCameras();
            camera.startPreview();
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    private void setupCameras() {
        // Example: a device with a back and a front camera releases the back one opened by
        // startCamera and opens the front one instead.
        if (Camera.getNumberOfCameras() > 1) {
            // Multiple cameras available, configure as needed
            releaseCamera();
            openCamera();
        }
    }

    /**
     * Returns the index of the first back-facing camera, or -1 when there is none, and clears
     * usingFrontCamera only on a match.
     */
    private int findBackCamera() {
        int cameraId = -1;
        int numberOfCameras = Camera.getNumberOfCameras();
        for (int i = 0; i < numberOfCameras; i++) {
            Camera.CameraInfo info = new Camera.CameraInfo();
            Camera.getCameraInfo(i, info);
            if (info.facing == Camera.CameraInfo.CAMERA_FACING_BACK) {
                cameraId = i;
                usingFrontCamera = false;
                break;
            }
        }
        return cameraId;
    }

    private int findFrontCamera() {
        int cameraId = -1;
        int numberOfCameras = Camera.getNumberOfCameras();
        for (int i = 0; i < numberOfCameras; i++) {
            Camera.CameraInfo info = new Camera.CameraInfo();
            Camera.getCameraInfo(i, info);
            if (info.facing == Camera.CameraInfo.CAMERA_FACING_FRONT) {
                cameraId = i;
                usingFrontCamera = true;
                break;
            }
        }
        return cameraId;
    }

    /**
     * Opens the camera facing opposite to usingFrontCamera. If no camera of that facing exists, it
     * returns without assigning camera.
     */
    public void openCamera() {
        int cameraId;
        if (usingFrontCamera) {
            cameraId = findBackCamera();
            if (cameraId < 0)
                return;
        } else {
            cameraId = findFrontCamera();
            if (cameraId < 0)
                return;
        }
        camera = Camera.open(cameraId);
        camera.setDisplayOrientation(90);
        // The callback decodes the picture bytes into capturedImage; BitmapFactory returns null
        // for bytes it cannot decode.
        pictureCallback = createPictureCallback();
        // Hands the new camera to the preview created in startCamera, so this must run after that
        // preview exists.
        preview.restartPreview(camera);
    }

    private Camera.PictureCallback createPictureCallback() {
        return new Camera.PictureCallback() {
            @Override
            public void onPictureTaken(byte[] data, Camera camera) {
                capturedImage = BitmapFactory.decodeByteArray(data, 0, data.length);
            }
        };
    }


    private void onSlideComplete(View view) {
        // Removing the pending runnable stops it from running later, after navigation has
        // happened.
        stopTimeout();
        ringtone.stop();
        vibrator.cancel();
        startActivity(new Intent(getApplicationContext(), AllOrderForAdmin.class));
        finish();
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stopping sound and vibration here also covers the timeout and back-press exits, which
        // skip onSlideComplete.
        ringtone.stop();
        vibrator.cancel();
        // Frees the camera so other apps can open it once this screen is gone.
        releaseCamera();
    }

    private void releaseCamera() {
        if (camera != null) {
            camera.stopPreview();
            // Clears the preview callback before release, so no frame is delivered to a released
            // camera.
            camera.setPreviewCallback(null);
            camera.release();
            camera = null;
        }
    }

    public void startTimeout() {
        if (handler != null && timeoutRunnable != null) {
            // 60000 ms gives the caller 60 seconds to slide before the screen closes.
            handler.postDelayed(timeoutRunnable, 60000L);
        }
    }

    public void stopTimeout() {
        if (handler != null && timeoutRunnable != null) {
            handler.removeCallbacks(timeoutRunnable);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Rechecks the live permission instead of reading grantResults, so a denial simply leaves
        // the screen without a camera.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (ContextCompat.checkSelfPermission(this, Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED) {
                startCamera();
            }
        } else {
            startCamera();
        }
    }

    private void vibrate() {
        // Waits 0 ms, vibrates 1000 ms and then pauses 1000 ms; a repeat index of 0 loops the
        // whole pattern until cancel().
        long[] pattern = {0, 1000, 1000};

        vibrator.vibrate(pattern, 0);
    }
}
