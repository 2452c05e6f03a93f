/*
 * Runs a keyword POI search around a fixed point and plots the results. start builds a query for
 * the typed keyword with a fixed city string, 20 items per page and page 0. It limits the query to
 * 5000 m around lp and runs it asynchronously. On success, the callback clears the map, adds a
 * marker for each result and moves the camera to fit them. It then adds a centre marker and a 2000
 * m circle at lp. The callback stores results in poiItems, which zoomToSpan and getLatLngBounds
 * then read.
 */
package com.mellavan.js.library.test;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.EditText;

import androidx.appcompat.app.AppCompatActivity;

import com.amap.api.maps2d.AMap;
import com.amap.api.maps2d.CameraUpdateFactory;
import com.amap.api.maps2d.MapView;
import com.amap.api.maps2d.model.BitmapDescriptor;
import com.amap.api.maps2d.model.BitmapDescriptorFactory;
import com.amap.api.maps2d.model.CircleOptions;
import com.amap.api.maps2d.model.LatLng;
import com.amap.api.maps2d.model.LatLngBounds;
import com.amap.api.maps2d.model.MarkerOptions;
import com.amap.api.services.core.AMapException;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.core.PoiItem;
import com.amap.api.services.core.SuggestionCity;
import com.amap.api.services.poisearch.PoiResult;
import com.amap.api.services.poisearch.PoiSearch;
import com.mellavan.js.library.R;

import java.util.List;

public class PActivity extends AppCompatActivity {
    private MapView mapview;

    private AMap mAMap;
    private PoiSearch.Query query;
    private PoiSearch poiSearch;
    /**
     * Results of the latest successful search, and null until one completes.
     */
    private List<PoiItem> poiItems;
    private PoiResult poiResult;
    private int currentPage = 0;// 当前页面，从0开始计数
    /**
     * Serves as the centre for the camera, the search bound, the centre marker and the circle.
     */
    private LatLonPoint lp = new LatLonPoint(39.993167, 116.473274);

    private EditText mEt;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_p);
        mapview = findViewById(R.id.mapView);
        mEt = findViewById(R.id.mEt);
        mapview.onCreate(savedInstanceState);
        mAMap = mapview.getMap();
        // Zoom 14 around lp is shown before any search runs.
        mAMap.moveCamera(CameraUpdateFactory.newLatLngZoom(new LatLng(lp.getLatitude(), lp.getLongitude()), 14));


    }

    @Override
    protected void onResume() {
        super.onResume();
        mapview.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
        mapview.onPause();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        mapview.onSaveInstanceState(outState);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        mapview.onDestroy();
    }


    /**
     * Public with a single View parameter, so it can serve as a click handler.
     */
    public void start(View view) {
        doSearchQuery();
    }

    protected BitmapDescriptor getBitmapDescriptor(int index) {
        // Decodes the same drawable on every call and wraps it as a marker icon.
        Bitmap bitmap = BitmapFactory.decodeResource(getResources(), R.drawable.poi_marker_1);
        BitmapDescriptor icon = BitmapDescriptorFactory.fromBitmap(bitmap);
        return icon;
    }

    /**
     * 开始搜索数据
     */
    protected void doSearchQuery() {

        // Trimming strips only surrounding whitespace; an empty keyword is passed on unchanged.
        String keyword = mEt.getText().toString().trim();

        // Each new search restarts from the first page.
        currentPage = 0;

        // 第一个参数表示搜索字符串，第二个参数表示poi搜索类型，第三个参数表示poi搜索区域（空字符串代表全国）
        query = new PoiSearch.Query(keyword, "", "北京");
        query.setPageSize(20);// 设置每页最多返回多少条poiItem

        query.setPageNum(currentPage);// 设置查第一页

        if (lp != null) {
            // 构造 PoiSearch 对象，并设置监听
            poiSearch = new PoiSearch(this, query);
            poiSearch.setOnPoiSearchListener(new PoiSearch.OnPoiSearchListener() {
                @Override
                public void onPoiSearched(PoiResult result, int rcode) {
                    Log.e("TAG", "code " + rcode);
                    // Only a success code draws anything. On failure, the map keeps its previous
                    // markers and poiItems keeps its previous list.
                    if (rcode == AMapException.CODE_AMAP_SUCCESS) {
                        Log.e("TAG", "code " + result.getQuery().toString());
                        // Replaces the field that zoomToSpan reads, so the camera fits this
                        // search's results.
                        poiItems = result.getPois();
                        Log.e("TAG", "size " + poiItems.size());
                        if (!poiItems.isEmpty()) {
                            Log.e("TAG", "size " + poiItems.get(0).toString());
                        }
                        // Markers, centre points and circles from earlier searches are removed
                        // before the new results are drawn.
                        mAMap.clear();
                        for (int i = 0; i < poiItems.size(); i++) {
                            Log.e("TAG", "size " + poiItems.get(i).getTitle());
                            // Copies each result's LatLonPoint into a map LatLng, because the
                            // search and map coordinate types are separate classes.
                            MarkerOptions markerOptions = new MarkerOptions().position(new LatLng(poiItems.get(i).getLatLonPoint().getLatitude(), poiItems.get(i).getLatLonPoint().getLongitude())).icon(getBitmapDescriptor(i));
                            mAMap.addMarker(markerOptions);

                        }
                        // Runs after the result markers are added but before the centre marker and
                        // circle, so those two are not part of the fitted bounds.
                        zoomToSpan();
                        // Anchor (0.5, 0.5) centres the icon on lp instead of pinning its bottom
                        // edge there.
                        mAMap.addMarker(new MarkerOptions()
                                .anchor((float) 0.5, (float) 0.5)
                                .icon(BitmapDescriptorFactory.fromBitmap(BitmapFactory.decodeResource(getResources(), R.drawable.point4)))
                                .position(new LatLng(lp.getLatitude(), lp.getLongitude())));
                        //Marker，可以根据需要修改坐标
                        CircleOptions options = new CircleOptions().radius(2000) //圆半径为2km
                                .center(new LatLng(lp.getLatitude(), lp.getLongitude())) //圆所在的经纬度
                                .strokeColor(Color.BLUE)
                                .fillColor(Color.argb(50, 1, 1, 1)) // 填充颜色
                                .strokeWidth(2); // 边框宽度像素
                        mAMap.addCircle(options);
                    }


                }

                @Override
                public void onPoiItemSearched(PoiItem item, int code) {
                }
            });
            // The third argument true asks for results sorted by distance from lp. The bound must
            // be set before searchPOIAsyn starts the search.
            poiSearch.setBound(new PoiSearch.SearchBound(lp, 5000, true));
            // 设置搜索区域为以lp点为圆心，其周围5000米范围
            poiSearch.searchPOIAsyn();// 异步搜索
        }
    }

    /**
     * 有poi点时，移动镜头使所有点都在地图可见范围内
     */
    public void zoomToSpan() {

        // With no results, the camera stays where it was.
        if (poiItems != null && poiItems.size() > 0) {

            LatLngBounds bounds = getLatLngBounds();
            // The 100 px padding keeps the edge markers inside the visible area.
            mAMap.moveCamera(CameraUpdateFactory.newLatLngBounds(bounds, 100));

        }
    }

    //寻找可以包含所有点的区域
    private LatLngBounds getLatLngBounds() {
        LatLngBounds.Builder b = LatLngBounds.builder();
        // Extends the bounds one point at a time; a single result yields a box of zero size around
        // that point.
        for (int i = 0; i < poiItems.size(); i++) {
            b.include(new LatLng(poiItems.get(i).getLatLonPoint().getLatitude(), poiItems.get(i).getLatLonPoint().getLongitude()));
        }
        return b.build();
    }

    /**
     * 解析城市
     */
    private void showSuggestCity(List<SuggestionCity> infomation) {
        String infomations = "推荐城市\n";
        for (int i = 0; i < infomation.size(); i++) {
            infomations += "城市名称:" + infomation.get(i).getCityName() + "城市区号:" + infomation.get(i).getCityCode() + "城市编码:" + infomation.get(i).getAdCode() + "\n";
            Log.e("TAG", "infomation " + infomations);
        }

    }


}
