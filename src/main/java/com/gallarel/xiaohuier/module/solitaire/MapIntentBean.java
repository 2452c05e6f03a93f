/*
 * Serializable holder that carries an id-to-name LinkedHashMap, in insertion order, between
 * activities as a single Intent extra.
 */
package com.gallarel.xiaohuier.module.solitaire;

import java.io.Serializable;
import java.util.LinkedHashMap;

public class MapIntentBean implements Serializable{

    private LinkedHashMap<Long,String> mMap;

    public LinkedHashMap<Long, String> getmMap() {
        return mMap;
    }

    public void setmMap(LinkedHashMap<Long, String> mMap) {
        this.mMap = mMap;
    }
}
