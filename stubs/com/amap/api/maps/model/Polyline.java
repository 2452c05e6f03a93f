// Stand-in for the AMap 3D map SDK (com.amap.api.maps.model.Polyline): a line drawn on the map (no map is drawn).
package com.amap.api.maps.model;

public final class Polyline {
}
