// Stand-in for com.google.android.gms.maps.CameraUpdate (Play services maps): a change of the camera.
package com.google.android.gms.maps;

import com.google.android.gms.maps.model.CameraPosition;

public final class CameraUpdate {

    private final CameraPosition position;
    private final boolean keepOrientation;

    CameraUpdate(CameraPosition position, boolean keepOrientation) {
        this.position = position;
        this.keepOrientation = keepOrientation;
    }

    /** The camera after this update; newLatLngZoom keeps the current bearing and tilt. */
    CameraPosition apply(CameraPosition current) {
        if (keepOrientation && current != null) {
            return new CameraPosition(position.target, position.zoom, current.tilt, current.bearing);
        }
        return position;
    }
}
