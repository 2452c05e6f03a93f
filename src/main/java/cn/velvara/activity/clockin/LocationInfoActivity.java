/*
 * Map screen that marks the device's current position and lists its address, longitude, latitude
 * and accuracy below the map. The overrides supply the layout, map view and title, and the base
 * map activity delivers each fix to onLocationResultCallback.
 */
package cn.velvara.activity.clockin;

import android.os.Bundle;
import android.widget.TextView;

import com.amap.api.location.AMapLocation;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.Marker;

import cn.velvara.R;
import cn.velvara.activity.okr.BaseAMapActivity;

/**
 * 当前位置信息: 地图上标出定位点, 并列出地址、经纬度和精度
 */
public class LocationInfoActivity extends BaseAMapActivity {

    private TextView tvLocationInfo;
    private Marker marker;

    @Override
    protected int setLayoutId() {
        return R.layout.activity_location_info;
    }

    @Override
    protected int setMapViewId() {
        return R.id.mapView;
    }

    @Override
    public String titleName() {
        return "位置信息";
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The text view is looked up before location starts, because every result writes into it.
        tvLocationInfo = findViewById(R.id.tvLocationInfo);
        initLocation();
        requestLocationPermission();
    }

    @Override
    public void onLocationResultCallback(AMapLocation aMapLocation) {
        // Passes in the previous marker and keeps the one returned, so each new fix works on the
        // latest marker.
        marker = addLocationMarker(marker, aMapLocation.getLatitude(), aMapLocation.getLongitude());
        // Centres the map on the fix at zoom level 17.
        moveMapCenter(new LatLng(aMapLocation.getLatitude(), aMapLocation.getLongitude()), 17);
        // Accuracy is shown in metres, with the unit text appended after the number.
        tvLocationInfo.setText("地址：" + aMapLocation.getAddress()
                + "\n经度：" + aMapLocation.getLongitude()
                + "\n纬度：" + aMapLocation.getLatitude()
                + "\n精度：" + aMapLocation.getAccuracy() + "米");
    }
}
