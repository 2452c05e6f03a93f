/*
 * Shows a map with one draggable marker at fixed coordinates. Tapping the marker shows a toast and
 * replays a drop animation: the marker falls from 100 pixels above its spot and bounces into
 * place. The activity registers itself as the marker-click listener, and its lifecycle callbacks
 * forward to the MapView.
 */
package com.mellavan.js.library.test;

import android.app.Activity;
import android.graphics.Point;
import android.os.Bundle;
import android.os.Handler;
import android.os.SystemClock;
import android.view.View;
import android.view.animation.BounceInterpolator;
import android.view.animation.Interpolator;
import android.widget.Button;
import android.widget.Toast;

import com.amap.api.maps2d.AMap;
import com.amap.api.maps2d.MapView;
import com.amap.api.maps2d.Projection;
import com.amap.api.maps2d.model.BitmapDescriptorFactory;
import com.amap.api.maps2d.model.LatLng;
import com.amap.api.maps2d.model.Marker;
import com.amap.api.maps2d.model.MarkerOptions;
import com.mellavan.js.library.R;

public class MarkerClickActivity extends Activity implements AMap.OnMarkerClickListener {

    //声明AMap对象
    private AMap aMap;
    private MapView mapView;
    private MarkerOptions markerOption;

    private LatLng latlng = new LatLng(39.91746, 116.396481);


    /**
     * 方法必须重写
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.marker_activity);
        mapView = (MapView) findViewById(R.id.map);
        mapView.onCreate(savedInstanceState);// 此方法必须重写
        init();

    }

    /**
     * 初始化AMap对象
     */
    private void init() {
        Button clearMap = (Button) findViewById(R.id.clearMap);
        clearMap.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Toast.makeText(MarkerClickActivity.this, "开始吧 --- ", Toast.LENGTH_SHORT).show();
            }
        });
        Button resetMap = (Button) findViewById(R.id.resetMap);
        // getMap and the listener setup run only while aMap is still null.
        if (aMap == null) {
            aMap = mapView.getMap();
            setUpMap();
        }


    }

    /**
     * 设置一些amap的属性
     */

    private void setUpMap() {

        aMap.setOnMarkerClickListener(this);
        addMarkersToMap();// 往地图上添加marker
    }


    /**
     * 方法必须重写
     */
    @Override
    protected void onResume() {
        super.onResume();
        mapView.onResume();
    }

    /**
     * 方法必须重写
     */
    @Override
    protected void onPause() {
        super.onPause();
        mapView.onPause();
    }

    /**
     * 方法必须重写
     */
    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        mapView.onSaveInstanceState(outState);
    }

    /**
     * 方法必须重写
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        mapView.onDestroy();
    }

    private void addMarkersToMap() {
        // Hue 30 on the 0 to 360 colour wheel tints the default pin.
        markerOption = new MarkerOptions()
                .icon(BitmapDescriptorFactory.defaultMarker(30))
                .position(latlng)
                .draggable(true);
        aMap.addMarker(markerOption);
    }

    @Override
    public boolean onMarkerClick(Marker marker) {
        if (aMap != null) {
            jumpPoint(marker);
        }
        Toast.makeText(this, "\u60a8\u70b9\u51fb\u4e86Marker\u653e\u8086", Toast.LENGTH_LONG).show();
        // Returning true marks the click as consumed, so the map skips its default marker
        // handling.
        return true;
    }

    /**
     * 动画方式将Marker从上方100像素处弹跳落回原位
     */
    public void jumpPoint(final Marker marker) {
        // Bound to the calling thread's looper, so every animation step runs on the thread that
        // started the animation.
        final Handler handler = new Handler();
        final long start = SystemClock.uptimeMillis();
        Projection proj = aMap.getProjection();
        final LatLng markerLatlng = marker.getPosition();
        Point markerPoint = proj.toScreenLocation(markerLatlng);
        // A negative y moves up on screen, so the start point is 100 px above the marker.
        // Converting it back gives the LatLng the drop begins from.
        markerPoint.offset(0, -100);
        final LatLng startLatLng = proj.fromScreenLocation(markerPoint);
        final long duration = 1500;

        final Interpolator interpolator = new BounceInterpolator();
        handler.post(new Runnable() {
            @Override
            public void run() {
                // Fraction of the 1500 ms elapsed, for example 750 ms gives 0.5, which the bounce
                // curve then reshapes.
                long elapsed = SystemClock.uptimeMillis() - start;
                float t = interpolator.getInterpolation((float) elapsed
                        / duration);
                // Blends the two positions: t = 0 puts the marker at the start point, and t = 1
                // puts it on its true position.
                double lng = t * markerLatlng.longitude + (1 - t)
                        * startLatLng.longitude;
                double lat = t * markerLatlng.latitude + (1 - t)
                        * startLatLng.latitude;
                marker.setPosition(new LatLng(lat, lng));
                // Reposts itself about every 16 ms, roughly one frame at 60 fps, until t is no
                // longer below 1.
                if (t < 1.0) {
                    handler.postDelayed(this, 16);
                }
            }
        });
    }


}
