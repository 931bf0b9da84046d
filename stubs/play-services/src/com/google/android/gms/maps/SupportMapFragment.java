// Stand-in for com.google.android.gms.maps.SupportMapFragment (Play services maps): a Fragment whose
// GoogleMap keeps markers, polylines and the camera and draws nothing (no map tiles here).
package com.google.android.gms.maps;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.fragment.app.Fragment;

public class SupportMapFragment extends Fragment {

    private final GoogleMap googleMap = new GoogleMap();

    public SupportMapFragment() {
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return new FrameLayout(inflater.getContext());
    }

    /** The map is handed to callback on the main thread, after the caller's current step. */
    public void getMapAsync(final OnMapReadyCallback callback) {
        // Any thread may call this here, while the real fragment throws IllegalStateException off
        // the main thread.
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                callback.onMapReady(googleMap);
            }
        });
    }
}
