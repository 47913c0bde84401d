// Stand-in for Play services' GoogleMap: keeps the map type and the camera;
// moving the camera (at once, there is nothing drawn to animate) tells the camera change listener.
package com.google.android.gms.maps;

import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;

public class GoogleMap {

    public static final int MAP_TYPE_NORMAL = 1;
    public static final int MAP_TYPE_HYBRID = 4;

    private int mapType = MAP_TYPE_NORMAL;
    private CameraPosition cameraPosition = new CameraPosition(new LatLng(0, 0), 0, 0, 0);
    private OnCameraChangeListener cameraChangeListener;

    GoogleMap() {
    }

    public int getMapType() {
        return mapType;
    }

    public void setMapType(int type) {
        mapType = type;
    }

    public void moveCamera(CameraUpdate update) {
        setCamera(update.applyTo(cameraPosition));
    }

    public void animateCamera(CameraUpdate update) {
        setCamera(update.applyTo(cameraPosition));
    }

    /** Removes markers and shapes; the stand-in draws none. */
    public void clear() {
    }

    /** Shows the device's location on the map; the stand-in draws none. */
    public void setMyLocationEnabled(boolean enabled) {
    }

    public void setOnCameraChangeListener(OnCameraChangeListener listener) {
        cameraChangeListener = listener;
    }

    private void setCamera(CameraPosition position) {
        cameraPosition = position;
        if (cameraChangeListener != null) {
            cameraChangeListener.onCameraChange(position);
        }
    }

    public interface OnCameraChangeListener {
        void onCameraChange(CameraPosition position);
    }
}
