/*
 * Base activity for pages that use location and, optionally, a map. onCreate inflates the subclass
 * layout and, when a map id is given, sets up the MapView and keeps its AMap; the lifecycle
 * overrides pass each stage on to that view. Location runs in a fixed order:
 * requestLocationPermission checks for or asks for permission, locationPermissionGranted checks
 * that a provider is on, then initLocation builds one client and startLocation begins repeated
 * updates that reach onLocationResultCallback. POI search is separate: searchPOI asks for the page
 * held in currentPage, and onPoiSearched sends the answer to the success hook or the failure hook.
 */
package cn.velvara.activity.okr;

import android.Manifest;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.pm.PackageManager;
import android.os.Bundle;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;
import com.amap.api.maps.AMap;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.MapView;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.MarkerOptions;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.core.PoiItem;
import com.amap.api.services.poisearch.PoiResult;
import com.amap.api.services.poisearch.PoiSearch;
import com.mellavan.js.library.service.mapPosition.AMapLocationHandler;

import java.util.ArrayList;

import cn.velvara.project.base.BaseActivity;

/**
 * 带定位（可选地图）的页面：子类给出布局与地图控件 id（0 表示无地图），
 * 经 requestLocationPermission() 取得权限后开始定位，结果回调 onLocationResultCallback；
 * searchPOI 按关键字在某点周边分页搜索，结果回调 onPoiSearchedResultCallBack / onPoiSearchedResultFailed。
 */
public abstract class BaseAMapActivity extends BaseActivity implements PoiSearch.OnPoiSearchListener {

    /**
     * Each request code is distinct, so the permission result can be matched and the two settings
     * screens told apart.
     */
    private static final int PERMISSION_CODE_ACCESS_COARSE_LOCATION = 0x110;
    private static final int REQUEST_CODE_ACCESS_COARSE_LOCATION = 0x111;
    private static final int REQUEST_CODE_LOCATION_SOURCE_SETTINGS = 0x112;
    /**
     * Each POI query asks for 20 results per page.
     */
    private static final int POI_PAGE_SIZE = 20;

    /**
     * mapView and aMap stay null when setMapViewId returns 0, and every map helper below checks
     * for that.
     */
    protected MapView mapView;
    protected AMap aMap;
    private AMapLocationHandler locationHandler;
    /**
     * Shared by every searchPOI call. searchPOI never advances it, so paging needs setCurrentPage
     * before the next search.
     */
    private int currentPage = 1;
    /**
     * Both dialogs are kept so a repeated call does not stack a second copy and onDestroy can
     * dismiss them.
     */
    private AlertDialog dialogPermissionDenied, dialogOpenLocationService;

    protected abstract int setLayoutId();

    /**
     * @return 地图控件 id，0 表示页面没有地图
     */
    protected abstract int setMapViewId();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before findViewById can find the map view.
        setContentView(setLayoutId());
        // setMapViewId is called twice here, so it must return the same id each time.
        if (setMapViewId() != 0) {
            mapView = findViewById(setMapViewId());
            // MapView.onCreate must run with the saved state before getMap is used.
            mapView.onCreate(savedInstanceState);
            aMap = mapView.getMap();
        }
    }

    /**
     * High-accuracy, continuous updates with an address, one every 2000 ms, with a 30000 ms HTTP
     * timeout. Because updates are not one-shot, they keep arriving until onDestroy stops the
     * client.
     */
    public static AMapLocationClientOption getDefaultOption() {
        AMapLocationClientOption option = new AMapLocationClientOption();
        option.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);
        option.setNeedAddress(true);
        option.setOnceLocation(false);
        option.setInterval(2000);
        option.setHttpTimeOut(30000);
        return option;
    }

    /**
     * 创建定位客户端，权限到位后由 locationPermissionGranted() 开始定位
     */
    protected void initLocation() {
        // Makes repeated calls harmless, so a second permission grant reuses the one client.
        if (locationHandler != null) {
            return;
        }
        locationHandler = new AMapLocationHandler.Builder(getApplicationContext())
                .setLocationClientOption(getDefaultOption())
                .setLocationListener(new AMapLocationListener() {
                    @Override
                    public void onLocationChanged(AMapLocation aMapLocation) {
                        // Null results and results with a nonzero error code are dropped without
                        // notice, so subclasses only ever see successful fixes.
                        if (aMapLocation != null && aMapLocation.getErrorCode() == 0) {
                            onLocationResultCallback(aMapLocation);
                        }
                    }
                })
                .builder();
    }

    protected void requestLocationPermission() {
        // Only the fine permission is checked here, while the request below asks for both coarse
        // and fine.
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED) {
            locationPermissionGranted();
        } else {
            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.ACCESS_COARSE_LOCATION,
                    Manifest.permission.ACCESS_FINE_LOCATION}, PERMISSION_CODE_ACCESS_COARSE_LOCATION);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Results for other request codes belong to other code and are ignored.
        if (requestCode != PERMISSION_CODE_ACCESS_COARSE_LOCATION) {
            return;
        }
        // grantResults follows the order of the request, so index 0 is the coarse permission. An
        // empty array, as when the request is cancelled, counts as a denial.
        if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            locationPermissionGranted();
        } else {
            showLocationPermissionDeniedDialog();
        }
    }

    /**
     * 已有定位权限：定位服务关闭时提示去打开，否则开始定位
     */
    protected void locationPermissionGranted() {
        // Having permission is not enough: if both the GPS and network providers are off, a dialog
        // is shown instead of starting location.
        if (!OKRUtils.isLocationServiceEnable()) {
            // Avoids opening a second dialog while one is already visible.
            if (dialogOpenLocationService != null && dialogOpenLocationService.isShowing()) {
                return;
            }
            dialogOpenLocationService = new AlertDialog.Builder(this)
                    .setMessage("定位服务未开启，请打开定位服务")
                    .setPositiveButton("去设置", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            // Opens the system location settings and returns with
                            // REQUEST_CODE_LOCATION_SOURCE_SETTINGS.
                            OKRUtils.jumpOpenLocationService(BaseAMapActivity.this, REQUEST_CODE_LOCATION_SOURCE_SETTINGS);
                        }
                    })
                    .setNegativeButton("取消", null)
                    .show();
            return;
        }
        // initLocation must come first, because locationHandler is null until it has run once.
        initLocation();
        locationHandler.startLocation();
    }

    protected void showLocationPermissionDeniedDialog() {
        if (dialogPermissionDenied != null && dialogPermissionDenied.isShowing()) {
            return;
        }
        dialogPermissionDenied = new AlertDialog.Builder(this)
                .setMessage("未获得定位权限，请在应用设置中允许定位")
                .setPositiveButton("去设置", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // Opens this app's details screen in system settings, where the user can
                        // grant the permission.
                        OKRUtils.jumpAppSettings(BaseAMapActivity.this, REQUEST_CODE_ACCESS_COARSE_LOCATION);
                    }
                })
                .setNegativeButton("取消", null)
                .show();
    }

    /**
     * 定位成功的回调
     */
    public void onLocationResultCallback(AMapLocation aMapLocation) {
    }

    protected void moveMapCenter(LatLng latLng, int zoomLevel) {
        if (aMap != null) {
            // Moves the camera at once, without animation, to the point and zoom level.
            aMap.moveCamera(CameraUpdateFactory.newLatLngZoom(latLng, zoomLevel));
        }
    }

    /**
     * 在新位置放标记，替换原有的标记
     */
    protected Marker addLocationMarker(Marker marker, double latitude, double longitude) {
        // Without a map, the old marker is returned unchanged and nothing is drawn.
        if (aMap == null) {
            return marker;
        }
        // The old marker is removed first, so the caller must keep the returned marker and pass it
        // in next time; otherwise markers pile up on the map.
        if (marker != null) {
            marker.remove();
        }
        return aMap.addMarker(new MarkerOptions().position(new LatLng(latitude, longitude)));
    }

    /**
     * @param currentPage 从 1 开始的页码
     */
    protected void setCurrentPage(int currentPage) {
        this.currentPage = currentPage;
    }

    /**
     * 在 latLng 周边 radius 米内按关键字搜索当前页
     */
    protected void searchPOI(String keyWord, LatLng latLng, String city, int radius) {
        // The empty second argument leaves the category open, so the keyword and the city alone
        // narrow the query.
        PoiSearch.Query query = new PoiSearch.Query(keyWord, "", city);
        query.setPageSize(POI_PAGE_SIZE);
        // Pages start at 1; for example, page 2 with 20 per page asks for the 21st to 40th
        // results.
        query.setPageNum(currentPage);
        PoiSearch poiSearch = new PoiSearch(this, query);
        // Limits results to a circle of radius metres around latLng.
        poiSearch.setBound(new PoiSearch.SearchBound(new LatLonPoint(latLng.latitude, latLng.longitude), radius));
        poiSearch.setOnPoiSearchListener(this);
        // The search runs asynchronously, and its answer arrives in onPoiSearched on this
        // activity.
        poiSearch.searchPOIAsyn();
    }

    @Override
    public void onPoiSearched(PoiResult poiResult, int rCode) {
        // Only code 1000 with a non-null result and a non-null list counts as success, and an
        // empty list still counts. Any other case passes rCode unchanged to the failure hook.
        if (rCode == 1000 && poiResult != null && poiResult.getPois() != null) {
            onPoiSearchedResultCallBack(poiResult.getPois());
        } else {
            onPoiSearchedResultFailed(rCode);
        }
    }

    @Override
    public void onPoiItemSearched(PoiItem poiItem, int rCode) {
    }

    /**
     * Empty default hook; subclasses override it to receive a page of results.
     */
    public void onPoiSearchedResultCallBack(ArrayList<PoiItem> poiItems) {
    }

    public void onPoiSearchedResultFailed(int rCode) {
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Each lifecycle stage is passed on only when a map was created in onCreate.
        if (mapView != null) {
            mapView.onResume();
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        if (mapView != null) {
            mapView.onPause();
        }
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        if (mapView != null) {
            mapView.onSaveInstanceState(outState);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Dismisses any dialog still open so it is not left attached to a finished activity.
        if (dialogPermissionDenied != null) {
            dialogPermissionDenied.dismiss();
        }
        if (dialogOpenLocationService != null) {
            dialogOpenLocationService.dismiss();
        }
        if (locationHandler != null) {
            // Stops updates before destroying the client, then destroys the map view last.
            locationHandler.stopLocation();
            locationHandler.onDestroy();
        }
        if (mapView != null) {
            mapView.onDestroy();
        }
    }
}
