/*
 * Shows an AMap 2D map centred on Constants.SHANGHAI with a 500 m circle and a marker, then runs
 * an asynchronous POI search whose results fill a list. The map view comes from XYBaseMapActivity
 * and gets onCreate before initData asks it for the map. test opens a bottom dialog that shows the
 * same adapter as the page list.
 */
package com.mellavan.js.library.aty;

import android.app.Dialog;
import android.graphics.Color;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ListView;

import com.amap.api.maps2d.AMap;
import com.amap.api.maps2d.CameraUpdateFactory;
import com.amap.api.maps2d.model.BitmapDescriptor;
import com.amap.api.maps2d.model.BitmapDescriptorFactory;
import com.amap.api.maps2d.model.CircleOptions;
import com.amap.api.maps2d.model.Marker;
import com.amap.api.maps2d.model.MarkerOptions;
import com.amap.api.services.core.AMapException;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.core.PoiItem;
import com.amap.api.services.poisearch.PoiResult;
import com.amap.api.services.poisearch.PoiSearch;
import com.mellavan.js.library.R;
import com.mellavan.js.library.adapter.POIAdapter;
import com.mellavan.js.library.test.Constants;

import java.util.ArrayList;

public class MapActivity extends XYBaseMapActivity {

    private ListView mLvPOI;
    private AMap mMap;
    /**
     * Fixed centre for the POI search bound; it is separate from Constants.SHANGHAI, which the
     * camera, circle and marker use.
     */
    private LatLonPoint lp=new LatLonPoint(31.238068,121.501654);

    @Override
    protected void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_map);
        // The map view gets the saved state as part of the AMap lifecycle before it is used.
        mMapView.onCreate(savedInstanceState);
        initData();
        initView();
        // The search starts after initView because its callback writes to mLvPOI.
        doSearchQuery();
    }

    private void initView() {
        mLvPOI =  findViewById(R.id.mLvPOI);
    }

    private void doSearchQuery() {
        // Empty keyword and empty category limited to the given city; results come as the first
        // page of up to 10 items.
        PoiSearch.Query query = new PoiSearch.Query("", "", "上海");//keyWord表示搜索字符串，
        query.setPageSize(10);
        query.setPageNum(1);//设置查询页码
        PoiSearch poiSearch = new PoiSearch(this, query);
        poiSearch.setOnPoiSearchListener(new PoiSearch.OnPoiSearchListener() {
           @Override
           public void onPoiSearched(PoiResult poiResult, int rcode) {
               // Only a success code fills the list; on any other code the list stays empty and no
               // message is shown.
               if (rcode == AMapException.CODE_AMAP_SUCCESS) {
                   ArrayList<PoiItem> pois = poiResult.getPois();
                   mLvPOI.setAdapter(new POIAdapter(mContext, pois, R.layout.listview_item));
               }
           }

           @Override
           public void onPoiItemSearched(PoiItem poiItem, int rcode) {

           }
       });
        // Limits results to a 1000 m radius around lp; the true flag sorts them by distance.
        poiSearch.setBound(new PoiSearch.SearchBound(lp,1000,true));
        poiSearch.searchPOIAsyn();
    }

    private void initData() {
        mMap = mMapView.getMap();
        // Zoom level 16 around the same point the circle and marker use.
        mMap.moveCamera(CameraUpdateFactory.newLatLngZoom(Constants.SHANGHAI,16));

        // Circle of radius 500 m with a blue 5 px outline and a dark fill at alpha 50 of 255, so
        // the map shows through.
        mMap.addCircle(new CircleOptions()
                .center(Constants.SHANGHAI)
                .radius(500)
                .strokeColor(Color.BLUE)
                .fillColor(Color.argb(50, 1, 1, 1))
                .strokeWidth(5));

        addMarkersToMap();
    }

    private void addMarkersToMap() {
        // The marker icon is drawn from an inflated custom layout instead of the default pin.
        BitmapDescriptor bitmapDescriptor = BitmapDescriptorFactory.fromView(View.inflate(this, R.layout.marker_custom, null));

        MarkerOptions markerOptions = new MarkerOptions().icon(bitmapDescriptor).position(Constants.SHANGHAI).title("注意").snippet("您已经进入安全区").draggable(true);
        Marker marker = mMap.addMarker(markerOptions);
        // The title and snippet window opens at once instead of waiting for a tap.
        marker.showInfoWindow();
    }

    public void test(View view) {
        // The View argument is not used.
        show();
    }

    private void show() {

        View inflate = View.inflate(this, R.layout.dialog_custom, null);
        ListView lvDialog = inflate.findViewById(R.id.mLvPOI);
        // Shares the page list's adapter instance; if the search has not yet returned, getAdapter
        // gives null and the dialog list is empty.
        lvDialog.setAdapter(mLvPOI.getAdapter());
        Dialog dialog = new Dialog(this, R.style.ActionSheetDialogStyle);
        // The custom style is applied to the dialog; the window settings below then pin it to the
        // bottom edge.
        dialog.setContentView(inflate);
        //获取Dialog所在的窗体
        Window dialogWindow = dialog.getWindow();
        //设置Dialog从窗体底部弹出
        dialogWindow.setGravity(Gravity.BOTTOM);
        //获得窗体的属性
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        // Full width and content height, so the dialog spans the screen's bottom edge.
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        dialogWindow.setAttributes(lp);
        dialog.show();//显示对话框

    }
}
