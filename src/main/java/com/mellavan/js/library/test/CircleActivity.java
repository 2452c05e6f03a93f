/*
 * Shows a 2D map centred on Constants.BEIJING at zoom 15. It draws a 1000 m circle with a white 10
 * px stroke and a translucent dark fill, plus a draggable marker whose icon is rendered from the
 * test layout. Each lifecycle callback forwards to the MapView, which gets onCreate with the saved
 * state before getMap is used.
 */
package com.mellavan.js.library.test;

import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.SeekBar;

import androidx.appcompat.app.AppCompatActivity;

import com.amap.api.maps2d.AMap;
import com.amap.api.maps2d.CameraUpdateFactory;
import com.amap.api.maps2d.MapView;
import com.amap.api.maps2d.model.BitmapDescriptorFactory;
import com.amap.api.maps2d.model.Circle;
import com.amap.api.maps2d.model.CircleOptions;
import com.amap.api.maps2d.model.MarkerOptions;
import com.mellavan.js.library.R;

public class CircleActivity extends AppCompatActivity {

    private static final int WIDTH_MAX = 50;
    private static final int HUE_MAX = 255;
    private static final int ALPHA_MAX = 255;

    private AMap aMap;
    private MapView mapView;
    private Circle circle;
    private MarkerOptions markerOption;
    private SeekBar mColorBar;
    private SeekBar mAlphaBar;
    private SeekBar mWidthBar;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_circle);
        mapView = (MapView) findViewById(R.id.map);
        // Forwarded before init, so the map view has been created by the time getMap is called.
        mapView.onCreate(savedInstanceState);
        init();
    }

    private void init() {
        aMap = mapView.getMap();
        aMap.moveCamera(CameraUpdateFactory.newLatLngZoom(Constants.BEIJING, 15));
        // Alpha 50 of 255 in fillColor leaves the circle mostly transparent over the map.
        circle = aMap.addCircle(new CircleOptions().
                center(Constants.BEIJING).
                radius(1000).
                strokeColor(Color.WHITE).
                fillColor(Color.argb(50, 1, 1, 1)).
                strokeWidth(10));
        addMarkersToMap();// 往地图上添加marker

    }

    private void addMarkersToMap() {
        // The test layout is inflated without a parent and converted into a bitmap icon for the
        // marker.
        markerOption = new MarkerOptions()
                .icon(BitmapDescriptorFactory.fromView(View.inflate(CircleActivity.this, R.layout.test, null)))
                .position(Constants.BEIJING)
                .draggable(true);
        aMap.addMarker(markerOption);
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
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Lets the map view save its state in the same bundle that onCreate later passes back.
        mapView.onSaveInstanceState(outState);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        mapView.onDestroy();
    }
}
