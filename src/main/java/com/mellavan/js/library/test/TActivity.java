/*
 * Test screen whose two buttons each start a new AMap location handler that logs the error code of
 * every fix, keeping every handler in a list. A third button stops the oldest running one. When
 * the activity is destroyed, every handler still listed is stopped and destroyed. start and end
 * build the same handler and differ only in their log text, so list order is the order of taps.
 */
package com.mellavan.js.library.test;

import android.os.Bundle;
import android.util.Log;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationListener;
import com.mellavan.js.library.R;
import com.mellavan.js.library.init.JspApplication;
import com.mellavan.js.library.service.mapPosition.AMapLocationHandler;

import java.util.ArrayList;
import java.util.List;

public class TActivity extends AppCompatActivity {

    /**
     * Kept in creation order. stop takes from index 0, so handlers leave first-in first-out. The
     * list is created in onCreate, so the button callbacks rely on onCreate having run.
     */
    private List<AMapLocationHandler> mapLocationHandlerList;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_t);
        mapLocationHandlerList = new ArrayList<>();
    }

    @Override
    protected void onDestroy() {
        // Each remaining handler gets stopLocation before onDestroy. Clearing afterwards drops the
        // references so none is visited twice.
        for (AMapLocationHandler handler : mapLocationHandlerList) {
            handler.stopLocation();
            handler.onDestroy();
        }
        mapLocationHandlerList.clear();
        super.onDestroy();
    }

    public void start(View view) {
        AMapLocationHandler aMapLocationHandler = new AMapLocationHandler.Builder(JspApplication.getContext())
                .setLocationListener(new AMapLocationListener() {
                    @Override
                    public void onLocationChanged(AMapLocation aMapLocation) {
                        Log.e("TAG", "aMapLocation " + aMapLocation.getErrorCode());
                    }
                })
                .builder()
                .startLocation();


        // Added only after startLocation returns, so every listed handler is already running.
        mapLocationHandlerList.add(aMapLocationHandler);

    }

    public void end(View view) {

        AMapLocationHandler aMapLocationHandler = new AMapLocationHandler.Builder(JspApplication.getContext())
                .setLocationListener(new AMapLocationListener() {
                    @Override
                    public void onLocationChanged(AMapLocation aMapLocation) {

                        Log.e("TAG", "1111aMapLocation " + aMapLocation.getErrorCode());


                    }
                })
                .builder()
                .startLocation();
        mapLocationHandlerList.add(aMapLocationHandler);


    }

    public void stop(View view) {
        // With nothing started, get(0) would throw, so the tap is ignored.
        if (mapLocationHandlerList.isEmpty()) {
            return;
        }


        // Stops and forgets the oldest handler. After two starts, two taps leave the list empty.
        mapLocationHandlerList.get(0).stopLocation();
        mapLocationHandlerList.remove(0);





    }
}
