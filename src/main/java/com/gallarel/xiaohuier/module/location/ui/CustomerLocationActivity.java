/*
 * Lets the user pick a location on an AMap map and hands it back to the calling screen. onCreate
 * reads intent extras for the title, the right-button text, whether to return a result, whether to
 * skip the map screenshot, and an optional preset point; without a preset, a device location fix
 * is requested and delivered to onLocationChanged. Every chosen point goes through showDetailMap,
 * which centres the camera, draws a single marker and can start a nearby POI search whose pages
 * onPoiSearched appends to the shared attends list behind the adapter. Dragging the map
 * reverse-geocodes the new centre and rebuilds the list around it, and the right title button
 * returns the selection with setResult.
 */
package com.gallarel.xiaohuier.module.location.ui;

import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.amap.api.location.AMapLocation;
import com.amap.api.maps.AMap;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.MapView;
import com.amap.api.maps.UiSettings;
import com.amap.api.maps.model.BitmapDescriptorFactory;
import com.amap.api.maps.model.CameraPosition;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.MarkerOptions;
import com.amap.api.services.core.AMapException;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.core.PoiItem;
import com.amap.api.services.geocoder.GeocodeAddress;
import com.amap.api.services.geocoder.GeocodeResult;
import com.amap.api.services.geocoder.GeocodeSearch;
import com.amap.api.services.geocoder.RegeocodeQuery;
import com.amap.api.services.geocoder.RegeocodeResult;
import com.amap.api.services.poisearch.PoiResult;
import com.amap.api.services.poisearch.PoiSearch;
import com.gallarel.base.utils.KeyBoardUtils;
import com.gallarel.base.utils.NetworkUtil;
import com.gallarel.base.utils.StringUtils;
import com.gallarel.base.utils.ToastUtils;
import com.gallarel.modules.R;
import com.gallarel.xiaohuier.commons.DividerItemDecoration;
import com.gallarel.xiaohuier.commons.RecyclerItemClick;
import com.gallarel.xiaohuier.io.base.FileItem;
import com.gallarel.xiaohuier.module.location.model.LocationOptionModel;
import com.gallarel.xiaohuier.module.location.ui.adapter.LocationAdapter;
import com.gallarel.xiaohuier.util.CollectionUtils;
import com.gallarel.xiaohuier.util.FileUtils;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * 选着地理位置界面
 */
public class CustomerLocationActivity extends BaseLocationActivity implements
        PoiSearch.OnPoiSearchListener, AMap.OnCameraChangeListener, GeocodeSearch.OnGeocodeSearchListener {
    /**
     * Intent extra keys read in onCreate; TYPE carries the flag that makes the right button return
     * a result, and NEED_NOT_SCREEN_SHOT skips the map screenshot when it does.
     */
    public final static String CUSTOMER_lOCATION_TITLE_NAME = "title_name";
    public final static String CUSTOMER_LOCATION_RIGHT_NAME = "right_name";
    public final static String CUSTOMER_LOCATION_TYPE = "type";
    public final static String CUSTOMER_LOCATION_NEED_NOT_SCREEN_SHOT = "need_not_screen_shot";
    private MapView mapView;
    private AMap aMap;
    private UiSettings mUiSettings;
    private PoiResult poiResult; // poi返回的结果
    private PoiSearch.Query query;// Poi查询条件类
    private PoiSearch poiSearch;// POI搜索
    private Marker attendMarker;

    private GeocodeSearch geocoderSearch;
    /**
     * Zoom level applied on every camera move made by showDetailMap.
     */
    private float zoomNum = 18;
    private String address;
    private SwipeRefreshLayout swipeRefreshLayout;
    private RecyclerView mLocationListRv;
    private LocationAdapter mLocationAdapter;
    private LinearLayout mRefreshLayout;
    private LinearLayoutManager mLinearLayoutManager;

    private ImageView mCamaraIv, mAttenNoteIv;
    private ImageView mProgressIv;
    private Animation myAnimation_Rotate;
    private EditText mSearchEt;
    private ImageButton mSearchBtn;
    private ImageView mClearReIv;
    private boolean isSearch;
    /**
     * Point currently marked on the map; doSearchQuery does nothing while it is null, and the
     * geocode callbacks overwrite its fields in place rather than creating a new object.
     */
    private LocationOptionModel mCurrentAttendInfo;

    /**
     * Rows shown by the adapter, usually starting with the current-position row followed by POI
     * pages; the scroll listener loads more only once it holds at least one full page.
     */
    private List<LocationOptionModel> attends = new ArrayList<LocationOptionModel>();
    private List<PoiItem> poiItems;// poi数据
    /**
     * Page size is MAX_ADDR * 10 = 30 POIs per request.
     */
    private static final int MAX_ADDR = 3;
    /**
     * Selection returned by the right button and the centre used by keyword-less POI searches.
     */
    private LocationOptionModel locationOptionModel;
    /**
     * POI page number, reset to 0 for each new search and incremented when the list is scrolled to
     * its end.
     */
    private int addrIndex = 0;
    /**
     * Set after a list tap so that the camera move it causes ends in onCameraChangeFinish without
     * reverse-geocoding and wiping the list; consumed by that callback.
     */
    private AtomicBoolean mAttend = new AtomicBoolean(false);
    /**
     * Scratch list for one POI page, deduplicated before being appended to attends.
     */
    private List<LocationOptionModel> mPoiItemLoactionData = new ArrayList<LocationOptionModel>();

    // 标题右侧名词
    private String mRightName = "签到";
    private String mTitleName = "签到地图";
    private double lng, lat;
    /**
     * When false, the right title button does nothing.
     */
    private boolean shouleResultBack = false;
    private boolean notMapScreenShot = false;

    @Override
    protected int getActivityTag() {
        return R.integer.CustomerLocationActivity;
    }

    /**
     * Selects the tapped row; an out-of-range position keeps the previous selection. showDetailMap
     * is called with false so no new POI search replaces the list the user is browsing.
     */
    private RecyclerItemClick mRecyclerItemClic = new RecyclerItemClick() {
        @Override
        public void onItemClick(int position) {
            if (CollectionUtils.isEmpty(attends)) return;
            if (position >= 0 && position < attends.size()) locationOptionModel = attends.get(position);
            mCurrentAttendInfo = locationOptionModel;
            showDetailMap(locationOptionModel, false);
            mAttend.set(true);
            mLocationAdapter.setSelectData(locationOptionModel);
            mLocationAdapter.notifyDataSetChanged();
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mapView = (MapView) findViewById(R.id.map);
        // The MapView must receive the saved state before getMap is used in init.
        mapView.onCreate(savedInstanceState);// 须要保存地图状态，实现地图生命周期管理
        if (getIntent() != null && getIntent().hasExtra(CUSTOMER_LOCATION_TYPE)) {
            shouleResultBack = getIntent().getBooleanExtra(CUSTOMER_LOCATION_TYPE, false);
        }
        if (getIntent() != null && getIntent().hasExtra(CUSTOMER_LOCATION_NEED_NOT_SCREEN_SHOT)) {
            notMapScreenShot = getIntent().getBooleanExtra(CUSTOMER_LOCATION_NEED_NOT_SCREEN_SHOT, false);
        }
        if (getIntent() != null && getIntent().hasExtra(CUSTOMER_lOCATION_TITLE_NAME)) {
            mTitleName = getIntent().getStringExtra(CUSTOMER_lOCATION_TITLE_NAME);
        }
        if (getIntent() != null && getIntent().hasExtra(CUSTOMER_LOCATION_RIGHT_NAME)) {
            // Only the presence of this extra is checked; its value is not read, and the text
            // comes from a string resource.
            mRightName = getResources().getString(R.string.is_sure);
        }

        // A preset point needs all three extras; a missing lat or lng defaults to 0, which
        // setUpMap treats as no preset.
        if (getIntent() != null && getIntent().hasExtra("lat") &&
                getIntent().hasExtra("lng") &&
                getIntent().hasExtra("address")) {
            address = getIntent().getStringExtra("address");
            try {
                lat = getIntent().getDoubleExtra("lat", 0);
                lng = getIntent().getDoubleExtra("lng", 0);
            } catch (NumberFormatException e) {
            }
        }


        // Re-applies the title bar now that the intent may have changed the title and button text.
        setTitle();
        // Must run after the extras are read, because setUpMap decides between preset point and
        // device location from address, lat and lng.
        init();
    }

    @Override
    protected void onResume() {
        super.onResume();
        mapView.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
        mapView.onPause();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        mapView.onDestroy();
    }

    @Override
    protected void initData() {
    }

    /**
     * Wires the map and the geocoder to this activity's callbacks before setUpMap places the first
     * point.
     */
    private void init() {
        if (mapView != null) {
            aMap = mapView.getMap();
            geocoderSearch = new GeocodeSearch(this);
            mUiSettings = aMap.getUiSettings();
            mUiSettings.setZoomControlsEnabled(false);// 禁止缩放按钮
            mUiSettings.setLogoPosition(2);// logo显示在右下角
            aMap.setOnCameraChangeListener(this);// 对amap添加移动地图事件监听器
            geocoderSearch.setOnGeocodeSearchListener(this);
        }
        setUpMap();
    }

    /**
     * Appends model only if no element has the same label from getAddress and exactly equal
     * coordinates. For example, two POIs titled "A" at the same lat/lng yield one row; the same
     * title at a different lng yields two.
     */
    private void isContainsModelToAdd(List<LocationOptionModel> list, LocationOptionModel model) {
        for (LocationOptionModel removeModel : list) {
            if (model.getAddress().equals(removeModel.getAddress()) && model.getLat() == removeModel.getLat() && model.getLng() == removeModel.getLng()) {
                return;
            }
        }
        list.add(model);
    }

    /**
     * Hides the built-in location button and blue dot, then either shows the preset point or asks
     * the base class for a location fix.
     */
    private void setUpMap() {
        aMap.getUiSettings().setMyLocationButtonEnabled(false);// 设置默认定位按钮不显示
        aMap.setMyLocationType(AMap.LOCATION_TYPE_LOCATE);
        aMap.setMyLocationEnabled(false);// 设置为true表示启动显示定位蓝点，false表示隐藏定位蓝点并不进行定位
        // A latitude or longitude of exactly 0 counts as no preset. The preset row keeps the
        // passed address as its location text and gets the position tag as its label;
        // showDetailMap with true then loads nearby POIs under it.
        if (StringUtils.isNotBlank(address) && lat != 0 && lng != 0) {
            locationOptionModel = new LocationOptionModel();
            locationOptionModel.setLocation(address);
            locationOptionModel.setLat(lat);
            locationOptionModel.setLng(lng);
            locationOptionModel.setAddress(getString(R.string.position_tag_text));
            isContainsModelToAdd(attends, locationOptionModel);
            mCurrentAttendInfo = locationOptionModel;
            mLocationAdapter.setSelectData(mCurrentAttendInfo);
            mLocationAdapter.refresh(attends);
            mLocationAdapter.notifyDataSetChanged();
            showDetailMap(locationOptionModel, true);
        } else {
            // Without a network no fix is requested and the list stays empty, so the right button
            // reports that no location is available.
            if (NetworkUtil.isNetworkConnected(getBaseContext())) {
                startLocationProgressView();
                startLocationBase();
            } else {
                ToastUtils.showNetErrorToast();
            }
        }
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.act_create_myloactio_layout;
    }

    /**
     * Builds the list and its adapter; setUpMap and the callbacks use mLocationAdapter afterwards.
     */
    @Override
    protected void initView() {
        mRefreshLayout = (LinearLayout) findViewById(R.id.map_loading_layout);
        mProgressIv = (ImageView) findViewById(R.id.map_loading_progress_iv);

        mCamaraIv = (ImageView) findViewById(R.id.camara_photo_iv);
        mCamaraIv.setVisibility(View.GONE);
        mAttenNoteIv = (ImageView) findViewById(R.id.atten_note_iv);
        mAttenNoteIv.setVisibility(View.GONE);

        myAnimation_Rotate = AnimationUtils.loadAnimation(getBaseContext(), R.anim.anim_rotate_self);
        mLocationListRv = (RecyclerView) findViewById(R.id.recyclerview);
        swipeRefreshLayout = (SwipeRefreshLayout) findViewById(R.id.swipe_refresh_widget);
        mSearchEt = (EditText) findViewById(R.id.search_et);
        mClearReIv = (ImageView) findViewById(R.id.search_text_clear_iv);
        mSearchBtn = (ImageButton) findViewById(R.id.search_btn);
        mLocationAdapter = new LocationAdapter(getBaseContext());
        mLinearLayoutManager = new LinearLayoutManager(getBaseContext());
        mLocationListRv.setLayoutManager(mLinearLayoutManager);
        mLocationListRv.addItemDecoration(new DividerItemDecoration(this, 1));
        mLocationListRv.setAdapter(mLocationAdapter);
        setTitle();
    }

    /**
     * Back finishes with no result. The right button, only when a result is expected, returns the
     * current locationOptionModel either directly or after saving a map screenshot.
     */
    private void setTitle() {
        setLeftImageRes(R.drawable.title_back_select, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        setRightText(mRightName, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (shouleResultBack) {
                    if (locationOptionModel == null) {
                        ToastUtils.showShort(getResources().getString(R.string.is_has_no_get_location));
                        return;
                    }
                    // Direct return of address, coordinates and label; otherwise the result is set
                    // later in getScreenFIle once the asynchronous screenshot arrives.
                    if (notMapScreenShot) {
                        Intent intent = new Intent();
                        intent.putExtra("address", locationOptionModel.getDetailAddress());
                        intent.putExtra("lat", locationOptionModel.getLat());
                        intent.putExtra("lng", locationOptionModel.getLng());
                        intent.putExtra("status", locationOptionModel.getAddress());
                        setResult(RESULT_OK, intent);
                        finish();
                        return;
                    } else {
                        getMapScreenShot();
                    }
                }
            }
        });
        setText(mTitleName);
    }

    private String spliceFullAddress(LocationOptionModel locationOptionModel) {
        if (locationOptionModel == null) {
            return "";
        }
        String fullAddressPrefix = locationOptionModel.getProvince() + locationOptionModel.getCity() + locationOptionModel.getArea();
        String fullAddress = fullAddressPrefix + spliceAddress(locationOptionModel);
        return fullAddress;
    }

    private String spliceAddress(LocationOptionModel locationOptionModel) {
        if (locationOptionModel == null) {
            return "";
        }
        String address = locationOptionModel.getLocation();
        if (!TextUtils.isEmpty(address)) {
            address = address.replaceFirst(locationOptionModel.getProvince(), "").replaceFirst(locationOptionModel.getCity(), "").replaceFirst(locationOptionModel.getArea(), "");
            if (!TextUtils.isEmpty(locationOptionModel.getAddress())) {
                address += locationOptionModel.getAddress();
            }
            address = address.replace(getString(R.string.position_tag_text), "");
            return address;
        }
        return "";
    }

    /**
     * Requests a screenshot asynchronously; only the single-argument callback is used, and it
     * saves the file and finishes the activity.
     */
    public void getMapScreenShot() {
        aMap.getMapScreenShot(new AMap.OnMapScreenShotListener() {
            @Override
            public void onMapScreenShot(Bitmap bitmap) {
                getScreenFIle(bitmap);
            }

            @Override
            public void onMapScreenShot(Bitmap bitmap, int status) {

            }
        });
    }

    @Override
    protected void initEvent() {
        // Blank input is ignored. A keyword search starts at page 0 and has no distance bound, so
        // results are not limited to the area around the marker.
        mSearchBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                KeyBoardUtils.hideInputManager(CustomerLocationActivity.this);
                String searcString = mSearchEt.getText().toString();
                if (StringUtils.isNotBlank(searcString)) {
                    addrIndex = 0;
                    isSearch = true;
                    doSearchQuery(searcString);
                }
            }
        });

        mLocationAdapter.setOnItemClickListener(mRecyclerItemClic);
        // Tapping the locate area discards the search and list and requests a fresh device fix;
        // mAttend is cleared so the next camera move is handled normally.
        mRefreshLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                addrIndex = 0;
                isSearch = false;
                mSearchEt.setText("");
                attends.clear();
                mAttend.set(false);
                mLocationAdapter.refresh(attends);
                startLocationProgressView();
                startLocationBase();
            }
        });

        // Infinite scroll. It only applies while attends holds at least 30 rows, the scroll has
        // stopped and the last row is visible. For example, with 30 rows, a last visible index of
        // 29 gives 29 + 1 == 30, so page 1 is requested with the current mode's keyword.
        mLocationListRv.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                if (attends.size() >= MAX_ADDR * 10) {
                    boolean visibleFlag = newState == RecyclerView.SCROLL_STATE_IDLE && mLinearLayoutManager.findLastVisibleItemPosition() + 1 == mLocationAdapter.getItemCount();
                    // The refreshing flag guards against requesting the same next page twice
                    // before onPoiSearched clears it.
                    if (visibleFlag && !swipeRefreshLayout.isRefreshing()) {
                        swipeRefreshLayout.setRefreshing(true);
                        addrIndex++;
                        if (isSearch) {
                            String searcString = mSearchEt.getText().toString();
                            doSearchQuery(searcString);
                        } else {
                            doSearchQuery("");
                        }
                    }
                }
            }
        });

        // Pull-to-refresh loads nothing; it only shows the spinner and hides it after 3000 ms.
        swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        swipeRefreshLayout.setRefreshing(false);
                    }
                }, 3000);
            }
        });

        // In search mode, clearing the box returns to a nearby search from page 0 around
        // locationOptionModel; the list is rebuilt from POI results only.
        mClearReIv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (isSearch) {
                    mPoiItemLoactionData.clear();
                    attends.clear();
                    addrIndex = 0;
                    mLocationAdapter.refresh(attends);
                    doSearchQuery("");
                    isSearch = false;
                }
                mSearchEt.setText("");
            }
        });
    }

    /**
     * Rotating progress indicator shown while a location fix is pending; stopped by
     * stopLocationProgressView.
     */
    private void startLocationProgressView() {
        if (mProgressIv != null) {
            mProgressIv.startAnimation(myAnimation_Rotate);// 开始动画
        }
        if (myAnimation_Rotate != null) {
            myAnimation_Rotate.startNow();
        }
    }

    /**
     * Turns a fix that carries an address into the current point, with the street address as
     * location text and the position tag as label. The list is not cleared, so a new fix at
     * different coordinates adds a further row.
     */
    private void attend(AMapLocation location) {
        locationOptionModel = new LocationOptionModel();
        locationOptionModel.setLat(location.getLatitude());
        locationOptionModel.setLng(location.getLongitude());
        locationOptionModel.setProvince(location.getProvince());
        locationOptionModel.setCity(location.getCity());
        locationOptionModel.setArea(location.getDistrict());
        String address = new StringBuffer().append(location.getAddress()).toString();
        locationOptionModel.setAddress(getString(R.string.position_tag_text));
        locationOptionModel.setLocation(address);
        locationOptionModel.setCreatedTime(System.currentTimeMillis());
        mCurrentAttendInfo = locationOptionModel;
        // contains relies on the model's equals; isContainsModelToAdd then also compares label and
        // coordinates before appending.
        if (!attends.contains(mCurrentAttendInfo)) {
            isContainsModelToAdd(attends, locationOptionModel);
            mLocationAdapter.refresh(attends);
            mLocationAdapter.notifyDataSetChanged();
            setSelectLocationInfo();
        }
        stopLocationProgressView();
        // Passing true triggers a nearby POI search around the new point.
        showDetailMap(locationOptionModel, true);
    }

    /**
     * 停止定位进度动画
     */
    private void stopLocationProgressView() {
        if (mProgressIv != null) {
            mProgressIv.clearAnimation();// 停止动画
        }
        if (myAnimation_Rotate != null) {
            myAnimation_Rotate.cancel();
        }
    }

    private void setSelectLocationInfo() {
        mLocationAdapter.setSelectData(mCurrentAttendInfo);
        mLocationAdapter.notifyDataSetChanged();
    }

    /**
     * The camera is moved to the argument, but the marker comes from mCurrentAttendInfo, so
     * callers set that field first. aMap.clear keeps at most one marker on the map, and isSearch
     * starts a keyword-less POI search at the current addrIndex once the marker exists.
     */
    private void showDetailMap(LocationOptionModel locationOptionModel, boolean isSearch) {
        if (aMap != null) {
            LatLng latlng = new LatLng(locationOptionModel.getLat(), locationOptionModel.getLng());
            aMap.clear();
            aMap.moveCamera(CameraUpdateFactory.newLatLngZoom(latlng, zoomNum));
            attendMarker = addAttendMarker();
            if (attendMarker != null && isSearch) {
                doSearchQuery("");
            }
        }
    }

    /**
     * Returns null before any point is chosen. The marker is centred on the point, titled with its
     * label and shows a shortened detail address as its snippet.
     */
    private Marker addAttendMarker() {
        if (mCurrentAttendInfo == null || aMap == null) {
            return null;
        }
        MarkerOptions markerOptions = new MarkerOptions();
        markerOptions.anchor(0.5f, 0.5f);
        markerOptions.position(new LatLng(mCurrentAttendInfo.getLat(), mCurrentAttendInfo.getLng()));
        markerOptions.title(mCurrentAttendInfo.getAddress());
        markerOptions.snippet(StringUtils.locationSpliteLen(mCurrentAttendInfo.getDetailAddress()));
        markerOptions.icon(BitmapDescriptorFactory
                .fromResource(R.mipmap.icon_jw_attend_location_red_logo));
        return aMap.addMarker(markerOptions);
    }

    /**
     * Stops the load-more spinner first, whatever the outcome, so a failed page does not block
     * further scrolling.
     */
    @Override
    public void onPoiSearched(PoiResult result, int rCode) {
        if (swipeRefreshLayout != null) {
            swipeRefreshLayout.setRefreshing(false);
        }
        if (rCode == AMapException.CODE_AMAP_SUCCESS) {
            // Responses for any query other than the most recent one built by doSearchQuery are
            // ignored, so a late older page cannot mix into the list.
            if (result.getQuery().equals(query)) {// 是否是同一条
                poiResult = result;
                poiItems = poiResult.getPois();// 取得当前页的poiitem数据，页数从数字0开始
                if (CollectionUtils.isNotEmpty(poiItems)) {
                    // With text in the search box, a successful first page replaces the whole list
                    // and later pages are appended. With an empty box, POI rows are appended after
                    // the existing rows, such as the current-location row or earlier pages.
                    if (StringUtils.isNotBlank(mSearchEt.getText().toString())) {
                        if (addrIndex == 0) {
                            attends.clear();
                        }
                        ToastUtils.showShort("搜索成功");
                    }
                    // Deduplication runs within this page only; a POI already in attends from the
                    // location row or an earlier page can still be appended again.
                    if (mPoiItemLoactionData != null) {
                        mPoiItemLoactionData.clear();
                    }
                    for (PoiItem poiItem : poiItems) {
                        LocationOptionModel locationAttendInfo = onPointChangAttend(poiItem);
                        if (locationAttendInfo != null) {
                            isContainsModelToAdd(mPoiItemLoactionData, locationAttendInfo);
                        }
                    }
                    attends.addAll(mPoiItemLoactionData);
                    if (attends != null && mLocationAdapter != null) {
                        mLocationAdapter.refresh(attends);
                    } else {
                        ToastUtils.showShort("无结果");
                    }
                } else if (isSearch) {
                    ToastUtils.showShort("搜索无数据");
                }
            }
        } else if (rCode == 27) {
            ToastUtils.showShort("搜索失败,请检查网络连接！");
        } else if (rCode == 32) {
            ToastUtils.showShort("key验证无效！");
        }
    }

    /**
     * Asks for the address within 200 m of the point in AMap coordinates; the answer arrives
     * asynchronously in onRegeocodeSearched.
     */
    public void getAddress(final LatLonPoint latLonPoint) {
        RegeocodeQuery query = new RegeocodeQuery(latLonPoint, 200, GeocodeSearch.AMAP);// 第一个参数表示一个Latlng(传入地图拖动后的中心点新位置)，第二参数表示范围多少米，第三个参数表示是火系坐标系还是GPS原生坐标系
        geocoderSearch.getFromLocationAsyn(query);// 设置异步逆地理编码请求
    }

    @Override
    public void onCameraChange(CameraPosition cameraPosition) {

    }

    /**
     * Skips one camera move after a list tap. Otherwise a move that settles exactly on the current
     * point is ignored, which stops showDetailMap's own camera moves from looping, and any other
     * centre clears the list and reverse-geocodes the new target.
     */
    @Override
    public void onCameraChangeFinish(CameraPosition cameraPosition) {
        if (mAttend.get()) {
            mAttend.set(false);
            return;
        }
        if (mCurrentAttendInfo != null && cameraPosition != null) {
            if ((cameraPosition.target.latitude != mCurrentAttendInfo.getLat() ||
                    cameraPosition.target.longitude != mCurrentAttendInfo.getLng())) {
                attends.clear();
                mLocationAdapter.refresh(attends);
                getAddress(new LatLonPoint(cameraPosition.target.latitude,
                        cameraPosition.target.longitude));// 响应逆地理编码
                LocationOptionModel locationAttendInfo = new LocationOptionModel();
                locationAttendInfo.setLat(cameraPosition.target.latitude);
                locationAttendInfo.setLng(cameraPosition.target.longitude);
            }
        }
    }

    /**
     * On success with a non-blank formatted address, the current point takes the queried
     * coordinates and region fields, and its location text gets the suffix "附近". The list is reset
     * to that single row from page 0, and showDetailMap appends nearby POIs after it.
     */
    @Override
    public void onRegeocodeSearched(RegeocodeResult result, int rCode) {
        if (rCode == AMapException.CODE_AMAP_SUCCESS) {
            if (result != null && result.getRegeocodeAddress() != null
                    && result.getRegeocodeAddress().getFormatAddress() != null) {
                String cityName = result.getRegeocodeAddress().getCity();
                String province = result.getRegeocodeAddress().getProvince();
                String area = result.getRegeocodeAddress().getDistrict();// 区县
                String address = result.getRegeocodeAddress().getFormatAddress();
                if (StringUtils.isNotBlank(address)) {
                    mCurrentAttendInfo.setLat(result.getRegeocodeQuery().getPoint().getLatitude());
                    mCurrentAttendInfo.setLng(result.getRegeocodeQuery().getPoint().getLongitude());
                    mCurrentAttendInfo.setAddress(getString(R.string.position_tag_text));
                    mCurrentAttendInfo.setCity(cityName);
                    mCurrentAttendInfo.setArea(area);
                    mCurrentAttendInfo.setProvince(province);
                    mCurrentAttendInfo.setLocation(address + "附近");
                    locationOptionModel = mCurrentAttendInfo;
                    attends.clear();
                    mPoiItemLoactionData.clear();
                    addrIndex = 0;
                    attends.add(locationOptionModel);
                    showDetailMap(mCurrentAttendInfo, true);
                    return;
                }
            }
        } else if (rCode == 27) {
            ToastUtils.showShort("搜索失败,请检查网络连接！");
        } else if (rCode == 32) {
            ToastUtils.showShort("key验证无效！");
        } else {
            ToastUtils.showShort("当前位置搜索无数据");
            if (mLocationAdapter.getData() != null && !mLocationAdapter.getData().isEmpty()) {
                LocationOptionModel model = mLocationAdapter.getData().get(0);
                model.setLocation("当前位置获取失败");
                mLocationAdapter.notifyDataSetChanged();
            }
        }
    }

    @Override
    public void onPoiItemSearched(PoiItem poiItem, int rCode) {

    }

    /**
     * Uses only the first geocode match and, when it has a formatted address, rebuilds the current
     * point and list the same way as onRegeocodeSearched. A nearby POI search is then requested
     * whether or not the address was blank.
     */
    @Override
    public void onGeocodeSearched(GeocodeResult result, int rCode) {
        if (rCode == AMapException.CODE_AMAP_SUCCESS) {
            if (result != null && result.getGeocodeAddressList() != null
                    && result.getGeocodeAddressList().size() > 0) {
                GeocodeAddress address = result.getGeocodeAddressList().get(0);

                String cityName = address.getCity();
                String province = address.getProvince();
                String area = address.getDistrict();// 区县
                String addr = address.getFormatAddress();
                if (StringUtils.isNotBlank(addr)) {
                    mCurrentAttendInfo.setLat(address.getLatLonPoint().getLatitude());
                    mCurrentAttendInfo.setLng(address.getLatLonPoint().getLongitude());
                    mCurrentAttendInfo.setAddress(getString(R.string.position_tag_text));
                    mCurrentAttendInfo.setCity(cityName);
                    mCurrentAttendInfo.setArea(area);
                    mCurrentAttendInfo.setProvince(province);
                    mCurrentAttendInfo.setLocation(addr);
                    locationOptionModel = mCurrentAttendInfo;
                    attends.clear();
                    mPoiItemLoactionData.clear();
                    addrIndex = 0;
                    attends.add(locationOptionModel);
                    showDetailMap(mCurrentAttendInfo, true);
                }
                doSearchQuery("");
            } else {
                ToastUtils.showShort("没有结果!");
            }
        } else if (rCode == 27) {
            ToastUtils.showShort("网络异常!");
        } else {
            ToastUtils.showShort("搜索异常!");
        }
    }

    /**
     * Each call builds a new query, and onPoiSearched accepts only results for it. The category
     * string limits results to the listed POI types, and the page is addrIndex with a size of 30.
     */
    protected void doSearchQuery(String keyWord) {
        if (mCurrentAttendInfo == null) return;
        query = new PoiSearch.Query(keyWord, "汽车维修|摩托车服务|餐饮服务|购物服务|生活服务|体育休闲服务|医疗保健服务|住宿服务|风景名胜|商务住宅|政府机构及社会团体|科教文化服务|交通设施服务|金融保险服务|公司企业|道路附属设施|地名地址信息|公共设施", "");
        query.setPageSize(MAX_ADDR * 10);// 设置每页最多返回多少条poiitem
        query.setPageNum(addrIndex);// 设置查询页码
        poiSearch = new PoiSearch(this, query);
        poiSearch.setOnPoiSearchListener(this);
        // A keyword-less search is bounded around locationOptionModel with radius
        // Integer.MAX_VALUE and false as the third argument. A keyword search stays unbounded with
        // an empty city.
        if (TextUtils.isEmpty(keyWord)) {
            PoiSearch.SearchBound searchBound = new PoiSearch.SearchBound(new LatLonPoint(locationOptionModel.getLat(), locationOptionModel.getLng()), Integer.MAX_VALUE, false);
            poiSearch.setBound(searchBound);
        }
        poiSearch.searchPOIAsyn();
    }

    /**
     * Maps a POI into a row: its title becomes the label, its snippet the location text, and a
     * null city becomes an empty string. A null POI gives an empty model rather than null.
     */
    private LocationOptionModel onPointChangAttend(PoiItem p) {
        LocationOptionModel locationAttendInfo = new LocationOptionModel();
        if (p != null) {
            locationAttendInfo.setAddress(p.getTitle());
            locationAttendInfo.setLat(p.getLatLonPoint().getLatitude());
            locationAttendInfo.setLng(p.getLatLonPoint().getLongitude());
            locationAttendInfo.setProvince(p.getProvinceName());
            String cityname = p.getCityName();
            cityname = cityname == null ? "" : cityname;
            locationAttendInfo.setCity(cityname);
            locationAttendInfo.setArea(p.getAdName());
            locationAttendInfo.setLocation(p.getSnippet());
        }
        return locationAttendInfo;
    }

    /**
     * Saves the screenshot as a PNG named by the time to the second in the "screen" folder, then
     * returns the point together with a FileItem describing the file. If the file cannot be
     * opened, the error is only logged and the activity stays open without a result.
     */
    private void getScreenFIle(Bitmap bitmap) {
        SimpleDateFormat sdftemp = new SimpleDateFormat("yyyyMMddHHmmss");
        try {
            String saveFilePath = FileUtils.getInstance().BASE_DISK_IMAGE_DIR() + File.separator + "screen";
            File targatDir = new File(saveFilePath);
            if (!targatDir.exists()) {
                // Creates the screen folder together with any missing parent folders.
                targatDir.mkdirs();
            }
            File scenFile = new File(saveFilePath, sdftemp.format(new Date()) + ".png");
            FileOutputStream out = new FileOutputStream(scenFile);
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
            try {
                out.flush();
            } catch (Exception e) {
                e.printStackTrace();
            }
            try {
                out.close();
            } catch (Exception e) {
                e.printStackTrace();
            }

            FileItem fileItem = new FileItem();
            fileItem.setUrl(scenFile.getAbsolutePath());
            if ("Muxie".equals(scenFile.getName())) {
                fileItem.setId(Integer.MAX_VALUE + "");
            }
            fileItem.setName(scenFile.getName());
            fileItem.setIsFileType(0);
            fileItem.setLastUpdateTime(scenFile.lastModified());
            fileItem.setFileSize(scenFile.length());

            Intent intent = new Intent();
            intent.putExtra("address", locationOptionModel.getDetailAddress());
            intent.putExtra("lat", locationOptionModel.getLat());
            intent.putExtra("lng", locationOptionModel.getLng());
            intent.putExtra("status", locationOptionModel.getAddress());
            intent.putExtra("file", fileItem);
            setResult(RESULT_OK, intent);
            finish();
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        }
    }

    /**
     * Stops the progress indicator whatever the outcome; a null fix is ignored.
     */
    @Override
    public void onLocationChanged(AMapLocation aMapLocation) {
        stopLocationProgressView();
        if (aMapLocation == null) {
            return;
        }
        // A fix without an address becomes a type 4 placeholder row with loading text, and that
        // row replaces the list. Reverse geocoding is requested to fill it in, while showDetailMap
        // already starts the nearby POI search.
        if (aMapLocation.getAddress() == null) {
            locationOptionModel = new LocationOptionModel();
            locationOptionModel.setLat(aMapLocation.getLatitude());
            locationOptionModel.setLng(aMapLocation.getLongitude());
            locationOptionModel.setAddress(getString(R.string.position_tag_text));
            locationOptionModel.setLocation("正在获取当前位置......");
            locationOptionModel.setCreatedTime(System.currentTimeMillis());
            locationOptionModel.setType(4);
            attends.clear();
            attends.add(locationOptionModel);
            getAddress(new LatLonPoint(aMapLocation.getLatitude(), aMapLocation.getLongitude()));
            mCurrentAttendInfo = locationOptionModel;
            mLocationAdapter.setSelectData(mCurrentAttendInfo);
            mLocationAdapter.refresh(attends);
            mLocationAdapter.notifyDataSetChanged();
            showDetailMap(locationOptionModel, true);
        } else {
            attend(aMapLocation);
        }
    }
}
