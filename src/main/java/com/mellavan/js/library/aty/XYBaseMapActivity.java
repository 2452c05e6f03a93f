/*
 * Base map screen that takes the MapView with id map inside setContentView(int). The activity's
 * resume, pause, save and destroy steps are forwarded to that view, each after the matching super
 * call. Subclasses must therefore set a layout containing R.id.map through this overload before
 * onResume.
 */
package com.mellavan.js.library.aty;

import android.content.Context;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.amap.api.maps2d.MapView;
import com.mellavan.js.library.R;

/**
 * 地图界面的基类：布局中id为map的MapView在setContentView后取得，并随界面的生命周期调用
 */
public abstract class XYBaseMapActivity extends AppCompatActivity {
    protected Context mContext;
    protected MapView mMapView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mContext = this;
    }

    @Override
    public void setContentView(int layoutResID) {
        super.setContentView(layoutResID);
        // Only the layout-id overload is overridden. Setting content by View or from a layout
        // without R.id.map leaves mMapView null, and the lifecycle calls below would throw.
        mMapView = findViewById(R.id.map);
    }

    @Override
    protected void onResume() {
        super.onResume();
        mMapView.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
        mMapView.onPause();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // The map writes its state into the same bundle the activity saves.
        mMapView.onSaveInstanceState(outState);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        mMapView.onDestroy();
    }
}
