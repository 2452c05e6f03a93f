/*
 * Serves one-shot location requests. getLocation builds and starts an AMapLocationHandler whose
 * listener sends the fix as JSON, or an error, to the callback and then destroys that handler. The
 * field keeps the latest handler so onDestroy can tear it down if the page closes before a fix
 * arrives.
 */
package com.mellavan.js.library.component.location;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationListener;
import com.mellavan.js.library.component.base.XYBaseComponent;
import com.mellavan.js.library.init.JspApplication;
import com.mellavan.js.library.service.mapPosition.AMapLocationHandler;
import com.mellavan.js.library.util.XYJSHelper;
import com.mellavan.js.library.widget.XYWebView;

public class LocationComponent extends XYBaseComponent {

    private AMapLocationHandler mapLocationHandler;

    public void getLocation(Object params, XYWebView.WVJBResponseCallback callback) {


        // Single-element array lets the anonymous listener reach and clear the handler it belongs
        // to, which a local variable could not do from inside the listener.
        final AMapLocationHandler[] own = new AMapLocationHandler[1];
        own[0] = mapLocationHandler = new AMapLocationHandler.Builder(JspApplication.getContext())
                .setLocationListener(new AMapLocationListener() {
                    @Override
                    public void onLocationChanged(AMapLocation location) {
                        if (location.getErrorCode() == AMapLocation.LOCATION_SUCCESS) {
                            Object data = XYJSHelper.getSuccessResult(location.toJson(1));
                            callback.onResult(data);
                        } else {
                            callback.onResult(XYJSHelper.getErrorReslult("获取定位信息失败"));
                        }
                        // Cleanup runs only on the first delivery: own[0] is nulled below, so any
                        // later call to the listener skips it.
                        if (own[0] != null) {
                            own[0].onDestroy();
                            // A newer getLocation call may already have replaced the field; it is
                            // cleared only if it still points at this handler, so onDestroy can
                            // still reach the newer request.
                            if (mapLocationHandler == own[0]) {
                                mapLocationHandler = null;
                            }
                            own[0] = null;
                        }
                    }
                }).builder().startLocation();

    }

    /**
     * Destroys whichever handler the field still holds and does nothing when no request is
     * pending.
     */
    public void onDestroy() {
        if (null != mapLocationHandler) {
            mapLocationHandler.onDestroy();
            mapLocationHandler = null;
        }
    }

}
