/*
 * Handles map calls from the page. locate fetches one position through AMapLocationHandler and
 * reports it as JSON. view and search both open MapActivity from the SDK instance's Context and
 * reply with their own message. A single handler field holds the live locate request; a new locate
 * or onDestroy tears the previous one down.
 */
package com.mellavan.js.library.component.map;

import android.content.Context;
import android.content.Intent;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationListener;
import com.mellavan.js.library.aty.MapActivity;
import com.mellavan.js.library.component.base.XYBaseComponent;
import com.mellavan.js.library.init.JspApplication;
import com.mellavan.js.library.service.mapPosition.AMapLocationHandler;
import com.mellavan.js.library.util.XYJSHelper;
import com.mellavan.js.library.widget.XYWebView;

public class MapComponent extends XYBaseComponent {

    private AMapLocationHandler mapLocationHandler;

    /**
     * Map.locate()
     */
    public void locate( Object params,  XYWebView.WVJBResponseCallback callback){

        // Destroys any previous locate handler first, so the field never loses track of one that
        // is still running.
        onDestroy();
        mapLocationHandler = new AMapLocationHandler.Builder(JspApplication.getContext())
                .setLocationListener(new AMapLocationListener() {
                    @Override
                    public void onLocationChanged(AMapLocation location) {
                        if (location.getErrorCode() == AMapLocation.LOCATION_SUCCESS) {
                            callback.onResult(XYJSHelper.getSuccessResult(location.toJson(1)));
                        } else {
                            callback.onResult(XYJSHelper.getErrorReslult("获取定位信息失败"));
                        }
                        // Releases the handler through the field once this first result has been
                        // sent.
                        MapComponent.this.onDestroy();
                    }
                }).builder().startLocation();

    }

    /**
     * Map.view()
     */
    public void view(Object params,  XYWebView.WVJBResponseCallback callback){
        // view and search differ only in the success message; both open the same screen.
        openMap(callback, "打开地图成功");
    }

    /**
     * Map.search()
     */
    public void search(Object params,  XYWebView.WVJBResponseCallback callback){
        openMap(callback, "打开周边搜索成功");
    }

    /**
     * 打开地图界面（地图及周边地点）
     */
    private void openMap(XYWebView.WVJBResponseCallback callback, String message) {
        // Uses the SDK instance's Context rather than the application context, so setXySdkInstance
        // must have been called first; otherwise mXySdkInstance is null here.
        Context context = mXySdkInstance.getContext();
        if (null == context) {
            callback.onResult(XYJSHelper.getErrorReslult("打开地图失败"));
            return;
        }
        context.startActivity(new Intent(context, MapActivity.class));
        callback.onResult(XYJSHelper.getSuccessMessageResult(message));
    }

    public void onDestroy() {
        if (null != mapLocationHandler) {
            mapLocationHandler.onDestroy();
            mapLocationHandler = null;
        }
    }

}
