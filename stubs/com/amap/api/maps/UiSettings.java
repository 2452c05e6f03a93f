// Stand-in for the AMap 3D map SDK (com.amap.api.maps.UiSettings): the map's controls settings. No map is drawn,
// so there are no controls for them to change.
package com.amap.api.maps;

public final class UiSettings {

    public void setZoomControlsEnabled(boolean enabled) {
    }

    public void setMyLocationButtonEnabled(boolean enabled) {
    }

    public void setLogoPosition(int position) {
    }
}
