// Stand-in for the AMap 3D map SDK (com.amap.api.maps.model.PolylineOptions): a line through points (no map is drawn).
package com.amap.api.maps.model;

public final class PolylineOptions {

    public PolylineOptions add(LatLng... points) {
        return this;
    }

    public PolylineOptions geodesic(boolean geodesic) {
        return this;
    }

    public PolylineOptions color(int color) {
        return this;
    }
}
