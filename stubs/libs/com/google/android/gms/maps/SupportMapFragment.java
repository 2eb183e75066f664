// Stand-in for the Google Maps SDK's SupportMapFragment: a plain Fragment showing an empty view
// (no map tiles without the maps service) whose GoogleMap keeps markers and camera in memory.
package com.google.android.gms.maps;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.fragment.app.Fragment;

import java.util.ArrayList;
import java.util.List;

public class SupportMapFragment extends Fragment {
    private final List<OnMapReadyCallback> waiting = new ArrayList<>();
    private GoogleMap map;

    public static SupportMapFragment newInstance() {
        return new SupportMapFragment();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return new FrameLayout(inflater.getContext());
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        map = new GoogleMap();
        for (OnMapReadyCallback callback : waiting)
            callback.onMapReady(map);
        waiting.clear();
    }

    /** The callback runs on the main thread once the map's view exists. */
    public void getMapAsync(OnMapReadyCallback callback) {
        if (map != null && getView() != null)
            getView().post(() -> callback.onMapReady(map));
        else
            waiting.add(callback);
    }
}
