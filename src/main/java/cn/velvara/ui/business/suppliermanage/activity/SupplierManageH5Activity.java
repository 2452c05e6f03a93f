/*
 * Hosts the supplier H5 page in BaseJsActivity's bridge-enabled web view and picks the production
 * or test address from the release type. It registers a "getToken" bridge handler so the page can
 * ask native code for the encrypted token built by ControllerSupplier. After the base setup it
 * paints the status bar black.
 */
package cn.velvara.ui.business.suppliermanage.activity;

import android.os.Bundle;

import androidx.core.content.ContextCompat;

import cn.velvara.activity.jsbrige.BaseJsActivity;
import cn.velvara.util.ReleaseType;
import cn.velvara.util.ReverseProxy;

import com.jaeger.library.StatusBarUtil;
import com.mellavan.js.library.util.XYJSHelper;
import com.mellavan.js.library.widget.XYWebView;

/**
 * 供应商h5
 */

public class SupplierManageH5Activity extends BaseJsActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        StatusBarUtil.setColor(this, ContextCompat.getColor(this, cn.velvara.R.color.black), 0);
    }

    @Override
    public void registerCustomMethodWithBridge(final XYWebView xyWebView) {
        //注册getToken方法给H5调用
        xyWebView.registerHandler("getToken", new XYWebView.WVJBHandler<Object, Object>() {

            @Override
            public void handler(Object data, XYWebView.WVJBResponseCallback<Object> callback) {
                String token = getToken();
                callback.onResult(XYJSHelper.getSuccessResult(token));
            }
        });
        super.registerCustomMethodWithBridge(xyWebView);
    }

    private String getToken() {
        return ControllerSupplier.getToken();
    }

    @Override
    public String getUrl() {
        // Any release type other than relase gets the test host over plain HTTP.
        if(ReverseProxy.releaseType == ReleaseType.relase){
            return "https://supplier.example/#/?mode=xySupplier";
        }
        return "http://test.supplier.example/#/?mode=xySupplier";
    }

    @Override
    public String getTile() {
        return "供应商";
    }


}
