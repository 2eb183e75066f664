// Stand-in for the Google Maps SDK's UiSettings: which controls and gestures the map allows.
package com.google.android.gms.maps;

public final class UiSettings {
    /**
     * Values are only stored, with no getters; the Maps SDK's setters change the map and have
     * isXxxEnabled getters.
     */
    private boolean compass = true, myLocationButton = true, mapToolbar = true, zoomControls;
    private boolean rotateGestures = true, scrollGestures = true, tiltGestures = true, zoomGestures = true;

    public void setCompassEnabled(boolean enabled) { compass = enabled; }

    public void setMyLocationButtonEnabled(boolean enabled) { myLocationButton = enabled; }

    public void setMapToolbarEnabled(boolean enabled) { mapToolbar = enabled; }

    public void setZoomControlsEnabled(boolean enabled) { zoomControls = enabled; }

    public void setRotateGesturesEnabled(boolean enabled) { rotateGestures = enabled; }

    public void setScrollGesturesEnabled(boolean enabled) { scrollGestures = enabled; }

    public void setTiltGesturesEnabled(boolean enabled) { tiltGestures = enabled; }

    public void setZoomGesturesEnabled(boolean enabled) { zoomGestures = enabled; }

    public void setAllGesturesEnabled(boolean enabled) {
        rotateGestures = scrollGestures = tiltGestures = zoomGestures = enabled;
    }
}
