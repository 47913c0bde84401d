package com.dalvofen.util;

import android.content.Context;
import android.hardware.Camera;
import android.util.Log;
import android.view.SurfaceHolder;
import android.view.SurfaceView;

import java.io.IOException;

/**
 * Shows a legacy Camera preview. The caller owns the camera: this view never stops or releases it
 * when the surface goes away.
 */
@SuppressWarnings("deprecation")
public class CameraPreview extends SurfaceView implements SurfaceHolder.Callback {
    private SurfaceHolder holder;
    private Camera camera;
    public CameraPreview(Context context,Camera mCamera) {
        super(context);
        camera = mCamera;
        //Install a SurfaceHolder.Callback so we get notified when the underlying surface is created and destroyed.
        holder = getHolder();
        holder.addCallback(this);
        // Needed before Honeycomb and ignored on later versions.
        holder.setType(SurfaceHolder.SURFACE_TYPE_PUSH_BUFFERS);
    }
    public void restartPreview(Camera cameraParam) {
        if (holder.getSurface() == null){
            // preview surface does not exist
            return;
        }
        // stop preview before making changes
        try {
            // Stopping a camera that has no running preview can throw, so the error is swallowed.
            camera.stopPreview();
        } catch (Exception e){
            // ignore: tried to stop a non-existent preview
        }
        // start preview with the given camera
        setCamera(cameraParam);
        try {
            camera.setPreviewDisplay(holder);
            camera.startPreview();
        } catch (Exception e){
            Log.d("View", "Error starting camera preview: " + e.getMessage());
        }
    }
    public void setCamera(Camera camera) {
        this.camera = camera;
    }
    public void surfaceChanged(SurfaceHolder holder, int format, int w, int h) {
        // Every size or format change restarts the preview on the same camera.
        restartPreview(camera);
    }



    public void surfaceCreated(SurfaceHolder holder) {
        try {
            // The camera may be null when the view was built without one.
            if(camera != null){
                camera.setPreviewDisplay(holder);
                camera.startPreview();
            }

        } catch (IOException e) {
            Log.d("View", "Error setting camera preview: " + e.getMessage());
        }
    }



    public void surfaceDestroyed(SurfaceHolder holder) {
    }
}
