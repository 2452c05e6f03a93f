// Stand-in for the AMap 3D map SDK (com.amap.api.maps.model.Polyline): a line drawn on the map.
package com.amap.api.maps.model;

import java.util.List;

public final class Polyline {
    private final List<LatLng> points;

    public Polyline(PolylineOptions options) {
        points = options.getPoints();
    }

    public List<LatLng> getPoints() {
        return points;
    }
}
