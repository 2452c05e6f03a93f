/*
 * Bridges continuous location updates to the page. start builds a handler whose listener sends
 * every fix or error to start's callback, and keeps it in a map under one fixed key. stop and
 * onDestroy release it through releaseContinuous. get hands one-shot requests to a private
 * LocationComponent, so a one-shot fix leaves a running continuous stream alone.
 */
package com.mellavan.js.library.component.location;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationListener;
import com.mellavan.js.library.component.base.XYBaseComponent;
import com.mellavan.js.library.init.JspApplication;
import com.mellavan.js.library.service.mapPosition.AMapLocationHandler;
import com.mellavan.js.library.util.XYJSHelper;
import com.mellavan.js.library.widget.XYWebView;

import java.util.HashMap;
import java.util.Map;

public class LocationConComponent extends XYBaseComponent {

    /**
     * Location.continuous.start()
     */
    private Map<String, AMapLocationHandler> mapLocationHandlerMap = new HashMap<>();

    public void start(Object params, XYWebView.WVJBResponseCallback callback) {

        AMapLocationHandler handler = new AMapLocationHandler.Builder(JspApplication.getContext())
                .setLocationListener(new AMapLocationListener() {
                    @Override
                    public void onLocationChanged(AMapLocation location) {
                        if (location.getErrorCode() == AMapLocation.LOCATION_SUCCESS) {
                            Object data = XYJSHelper.getSuccessResult(location.toJson(1));
                            callback.onResult(data);
                        } else {
                            callback.onResult(XYJSHelper.getErrorReslult("获取定位信息失败"));
                        }
                    }

                }).builder();
        // Any earlier stream is stopped and destroyed before the new handler takes its place, so
        // repeated start calls leave no old handler reporting to a stale callback.
        releaseContinuous();
        mapLocationHandlerMap.put("", handler);
        // Started only after being stored, so a later stop or onDestroy can find it.
        handler.startLocation();

    }


    public void stop(Object params, XYWebView.WVJBResponseCallback callback) {

        // Stops updates; the handler is removed from the map and destroyed.
        if (!releaseContinuous()) {
            // Error when no stream is running. For example, calling stop twice: the first call
            // removes the handler, and the second finds the map empty.
            callback.onResult(XYJSHelper.getErrorReslult("关闭定位失败"));
            return;
        }
        callback.onResult(XYJSHelper.getSuccessResult("定位关闭成功"));

    }


    /**
     * Location.continuous.get()
     */

    private final LocationComponent oneShot = new LocationComponent();


    /**
     * One-shot, served by LocationComponent.getLocation; independent of the handler used by start
     * and stop.
     */
    public void get(Object params, XYWebView.WVJBResponseCallback callback) {

        oneShot.getLocation(params, callback);

    }

    public void onDestroy() {
        // Releases both the one-shot handler and the continuous one, in that order.
        oneShot.onDestroy();
        releaseContinuous();
    }

    /**
     * Stops, destroys and removes the handler that start stored; false when there is none.
     */
    private boolean releaseContinuous() {
        // remove returns the stored handler and clears the entry in one step, so a second release
        // returns false.
        AMapLocationHandler handler = mapLocationHandlerMap.remove("");
        if (null == handler) {
            return false;
        }
        // Updates are stopped before the handler is destroyed.
        handler.stopLocation();
        handler.onDestroy();
        return true;
    }
}
