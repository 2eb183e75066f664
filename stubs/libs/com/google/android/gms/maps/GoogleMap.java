// Stand-in for the Google Maps SDK's GoogleMap: draws nothing; keeps its markers, camera, settings
// and listeners in memory.
package com.google.android.gms.maps;

import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;

import java.util.ArrayList;
import java.util.List;

public class GoogleMap {
    private final UiSettings uiSettings = new UiSettings();
    private final List<Marker> markers = new ArrayList<>();
    private boolean myLocationEnabled;
    private OnInfoWindowClickListener onInfoWindowClickListener;
    /** Where the camera is: the last update applied. */
    private CameraUpdate camera;

    public interface OnInfoWindowClickListener {
        void onInfoWindowClick(Marker marker);
    }

    public UiSettings getUiSettings() {
        return uiSettings;
    }

    public void setMyLocationEnabled(boolean enabled) {
        myLocationEnabled = enabled;
    }

    public void setOnInfoWindowClickListener(OnInfoWindowClickListener listener) {
        onInfoWindowClickListener = listener;
    }

    public Marker addMarker(MarkerOptions options) {
        Marker marker = new Marker(markers, options);
        markers.add(marker);
        return marker;
    }

    public void moveCamera(CameraUpdate update) {
        camera = update;
    }

    /** Nothing is drawn, so the camera simply ends where the animation would. */
    public void animateCamera(CameraUpdate update) {
        moveCamera(update);
    }
}
