/*
 * Wraps an AMap location client that is configured through a nested Builder. The constructor takes
 * the builder's client and option, or falls back to AMapLocationInit's defaults. It attaches the
 * listener if one was given and then applies the option to the client. startLocation and
 * stopLocation return the handler for chaining. onDestroy unregisters the listener and releases
 * the client, after which start and stop do nothing.
 */
package com.mellavan.js.library.service.mapPosition;

import android.content.Context;

import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;

/**
 * 高德定位
 */
public class AMapLocationHandler {



    /**
     * context
     */
    private Context mContext;
    private AMapLocationClient mMapLocationClient;
    private AMapLocationClientOption mLocationClientOption;
    public AMapLocationListener mLocationListener;


    public AMapLocationHandler(Builder builder) {
        this.mContext = builder.context;
        this.mMapLocationClient = builder.mapLocationClient;
        // The default option is built first and is replaced below only when the builder holds one,
        // so a null builder option keeps the single-shot, high-accuracy settings.
        this.mLocationClientOption = AMapLocationInit.getInitAMapLocationClientOption();
        // The default client is created only when the builder supplies none.
        if (this.mMapLocationClient == null) {
            this.mMapLocationClient = AMapLocationInit.getInitAMapLocationClient(mContext);
        }
        if (builder.locationClientOption != null) {
            this.mLocationClientOption = builder.locationClientOption;
        }
        this.mLocationListener = builder.locationListener;
        if (this.mLocationListener != null) {
            this.mMapLocationClient.setLocationListener(this.mLocationListener);
        }
        // Applied last so that whichever option won above reaches the client.
        this.mMapLocationClient.setLocationOption(mLocationClientOption);
    }

    public AMapLocationHandler startLocation() {
        if (this.mMapLocationClient != null) {
            this.mMapLocationClient.startLocation();
        }
        return this;
    }

    public AMapLocationHandler stopLocation() {
        if (this.mMapLocationClient != null) {
            this.mMapLocationClient.stopLocation();
        }
        return this;
    }

    public void onDestroy() {
        if (this.mMapLocationClient != null) {
            this.mMapLocationClient.unRegisterLocationListener(this.mLocationListener);
            this.mMapLocationClient.onDestroy();
        }
        this.mMapLocationClient = null;
        this.mContext = null;
    }

    /**
     * The fields are public and can be set directly or through the chained setters. The
     * constructor takes only the context.
     */
    public static class Builder {
        public Context context;
        public AMapLocationClient mapLocationClient;
        public AMapLocationClientOption locationClientOption;
        public AMapLocationListener locationListener;

        public Builder(Context context) {
            this.context = context;
        }

        public Builder setMapLocationClient(AMapLocationClient mapLocationClient) {
            this.mapLocationClient = mapLocationClient;
            return this;
        }

        public Builder setLocationClientOption(AMapLocationClientOption locationClientOption) {
            this.locationClientOption = locationClientOption;
            return this;
        }

        public Builder setLocationListener(AMapLocationListener locationListener) {
            this.locationListener = locationListener;
            return this;
        }

        /**
         * Each call creates a new handler and, if no client was set, a new default client.
         */
        public AMapLocationHandler builder() {
            return new AMapLocationHandler(this);
        }
    }
}
