/*
 * Wraps the AMap location SDK for one-shot position fixes, plus a static reverse-geocode lookup. A
 * caller stores a LocationCallBack through getListModel or setCallBack, then startLocation builds
 * the client on first use via configLocation and starts it. The listener passes the first result,
 * or null on an error code, to the callback, clears it and tears the client down through
 * stopLocation, so each request needs a new callback. The last successful fix survives these
 * teardowns in lastLocation.
 */
package org.apache.cordova.geolocation;

import android.content.Context;
import android.location.LocationManager;

import androidx.appcompat.app.AppCompatActivity;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.geocoder.GeocodeResult;
import com.amap.api.services.geocoder.GeocodeSearch;
import com.amap.api.services.geocoder.RegeocodeAddress;
import com.amap.api.services.geocoder.RegeocodeQuery;
import com.amap.api.services.geocoder.RegeocodeResult;
import com.gallarel.base.utils.ToastUtils;

public class GdLocationUtils {
    /**
     * Null until configLocation runs and set back to null by stopLocation, which is how
     * startLocation knows to rebuild the client.
     */
    public AMapLocationClient mLocationClient = null;
    public AMapLocationClientOption mLocationOption = null;
    private Context activity;
    /**
     * The listener reads this without a null check, so it must be set before a result arrives; the
     * listener clears it after each delivery.
     */
    LocationCallBack callBack;

    public interface LocationCallBack {
        void callBack(AMapLocation amapLocation);
    }


    /**
     * Written only when the error code is zero and never cleared, so it can be older than the
     * latest failed attempt.
     */
    private AMapLocation lastLocation;
    private AMapLocationListener aMapLocationListener;

    public GdLocationUtils(Context activity) {
        this.activity = activity;
    }


    /**
     * 获取最近一次成功的定位结果
     */
    public AMapLocation getLastLocation() {
        return lastLocation;
    }

    public interface LatLonPointCallBack {
        void getLatLonPointAddress(RegeocodeAddress regeocodeAddress);
    }

    /**
     * Reverse-geocodes a point with radius 1000 and calls back once: with the address when rCode
     * is 0 and a formatted address exists, otherwise with null.
     */
    public static void doSearchQueryLocation(final AppCompatActivity mContext, final LatLonPoint location_value, final LatLonPointCallBack latLonPointCallBack) {
        GeocodeSearch geocoderSearch = new GeocodeSearch(mContext);
        RegeocodeQuery query = new RegeocodeQuery(location_value, 1000, GeocodeSearch.AMAP);
        geocoderSearch.getFromLocationAsyn(query);
        geocoderSearch.setOnGeocodeSearchListener(new GeocodeSearch.OnGeocodeSearchListener() {
            @Override
            public void onRegeocodeSearched(RegeocodeResult regeocodeResult, int rCode) {
                // A zero code without a formatted address shows no toast and falls through to the
                // null callback below.
                if (rCode == 0) {
                    if (regeocodeResult != null && regeocodeResult.getRegeocodeAddress() != null
                            && regeocodeResult.getRegeocodeAddress().getFormatAddress() != null) {
                        RegeocodeAddress regeocodeAddress = regeocodeResult.getRegeocodeAddress();
                        if (regeocodeAddress != null) {
                            latLonPointCallBack.getLatLonPointAddress(regeocodeAddress);
                            return;
                        }
                    }
                } else if (rCode == 27) {
                    ToastUtils.showShort("搜索失败,请检查网络连接！");
                } else {
                    ToastUtils.showShort("当前位置搜索无数据");
                }
                latLonPointCallBack.getLatLonPointAddress(null);
            }

            @Override
            public void onGeocodeSearched(GeocodeResult geocodeResult, int rCode) {
            }
        });
    }

    /**
     * 开始定位
     */
    public void startLocation() {
        // After stopLocation has nulled the client, the next start builds a new client and
        // listener here.
        if (mLocationClient == null) {
            configLocation();
        }
        //启动定位
        mLocationClient.startLocation();
    }

    /**
     * 停止定位
     */
    public void stopLocation() {
        // 停止定位
        if (mLocationClient != null) {
            // Tears the client down fully and nulls both fields, so the next startLocation goes
            // through configLocation again.
            mLocationClient.unRegisterLocationListener(aMapLocationListener);
            mLocationClient.stopAssistantLocation();
            mLocationClient.stopLocation();
            mLocationClient.onDestroy();
            mLocationClient = null;
            mLocationOption = null;
        }
    }

    /**
     * 获取当前地址信息
     */
    public void getListModel(LocationCallBack callback) {
        this.callBack = callback;
        startLocation();
    }

    /**
     * 配置定位参数
     */
    public void configLocation() {
        //声明AMapLocationClientOption对象
        mLocationOption = new AMapLocationClientOption();
        //设置定位模式为AMapLocationMode.Hight_Accuracy，高精度模式。
        mLocationOption.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);
        //设置是否返回地址信息
        mLocationOption.setNeedAddress(true);
        //定位间隔，单位是毫秒
        mLocationOption.setInterval(3000);
        mLocationOption.setWifiActiveScan(true);
        //设置是否允许模拟位置
        mLocationOption.setMockEnable(true);
        //初始化client
        mLocationClient = new AMapLocationClient(activity);
        //设置定位参数
        mLocationClient.setLocationOption(mLocationOption);

        // 设置定位监听
        aMapLocationListener = new AMapLocationListener() {
            @Override
            public void onLocationChanged(AMapLocation location) {
                if (null != location) {
                    //errCode等于0代表定位成功，其他的为定位失败
                    if (location.getErrorCode() == 0) {
                        // The result is delivered before stopping, and callBack is cleared so a
                        // later request must supply a new one.
                        lastLocation = location;
                        callBack.callBack(location);
                        callBack = null;
                        stopLocation();

                    } else {
                        // The GPS toast appears only when the GPS provider is off, and the client
                        // is stopped before the null result is delivered.
                        LocationManager locationManager = (LocationManager) activity.getSystemService(Context.LOCATION_SERVICE);
                        if (!locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER)) {
                            ToastUtils.showShort("请开启GPS！");
                        }
                        stopLocation();
                        callBack.callBack(null);
                        callBack = null;
                    }
                }
                // Runs after either branch; a repeat stopLocation does nothing once the client is
                // null.
                if (activity == null) {
                    stopLocation();
                }
            }
        };
        mLocationClient.setLocationListener(aMapLocationListener);
    }

    public void setCallBack(LocationCallBack callback) {
        this.callBack = callback;
    }

    /**
     * Destroys the client without unregistering the listener or nulling mLocationClient.
     */
    public void onDestroy() {
        //销毁定位客户端，同时销毁本地定位服务。
        if (mLocationClient != null) {
            mLocationClient.onDestroy();
        }
    }
}
