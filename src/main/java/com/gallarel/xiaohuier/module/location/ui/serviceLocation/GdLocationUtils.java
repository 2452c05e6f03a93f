package com.gallarel.xiaohuier.module.location.ui.serviceLocation;

import android.content.Context;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;
import com.gallarel.base.view.widget.CallBack;

/**
 * One-shot AMap positioning for the IM screens. getListModel starts the client and hands the first
 * fix (or null when positioning fails) to the callback, then stops. The last good fix is kept for
 * the whole app, so getLastLocation can show it before a new one arrives.
 */
public class GdLocationUtils {
    private static AMapLocation lastLocation;

    private final Context context;
    private AMapLocationClient mLocationClient;

    public GdLocationUtils(Context context) {
        this.context = context;
    }

    public static AMapLocation getLastLocation() {
        return lastLocation;
    }

    /**
     * The address of a fix as one line of text; empty when there is no fix.
     */
    public static String getLocationInfo(AMapLocation location) {
        if (location == null || location.getAddress() == null) {
            return "";
        }
        return location.getAddress();
    }

    public void getListModel(final CallBack<AMapLocation> callBack) {
        AMapLocationClientOption option = new AMapLocationClientOption();
        option.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);
        option.setNeedAddress(true);
        final AMapLocationClient client = new AMapLocationClient(context);
        mLocationClient = client;
        mLocationClient.setLocationOption(option);
        mLocationClient.setLocationListener(new AMapLocationListener() {
            @Override
            public void onLocationChanged(AMapLocation location) {
                client.stopLocation();
                client.onDestroy();
                if (location != null && location.getErrorCode() == 0) {
                    lastLocation = location;
                    callBack.callBack(location);
                } else {
                    callBack.callBack(null);
                }
            }
        });
        mLocationClient.startLocation();
    }
}
