/*
 * Holds one immutable latitude and longitude pair, fixed by the constructor and read afterwards
 * only through its two getters.
 */
package com.gallarel.xiaohuier.util;

/**
 * A WGS-84 point.
 */
public class Gps {
    private final double wgLat;
    private final double wgLon;

    public Gps(double wgLat, double wgLon) {
        this.wgLat = wgLat;
        this.wgLon = wgLon;
    }

    public double getWgLat() {
        return wgLat;
    }

    public double getWgLon() {
        return wgLon;
    }
}
