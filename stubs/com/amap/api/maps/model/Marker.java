// Stand-in for the AMap 3D map SDK (com.amap.api.maps.model.Marker): a marker on the map, with its info
// window state and an attached object (no map is drawn).
package com.amap.api.maps.model;

public final class Marker {
    private Object object;
    private boolean infoWindowShown;
    private boolean removed;

    public void setTitle(String title) {
    }

    public void setSnippet(String snippet) {
    }

    public Object getObject() {
        return object;
    }

    public void setObject(Object object) {
        this.object = object;
    }

    public void showInfoWindow() {
        if (!removed) {
            infoWindowShown = true;
        }
    }

    public void hideInfoWindow() {
        infoWindowShown = false;
    }

    public boolean isInfoWindowShown() {
        return infoWindowShown;
    }

    public void remove() {
        removed = true;
        infoWindowShown = false;
    }
}
