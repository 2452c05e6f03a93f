/*
 * Web screen for the trade site's purchase result list. Unlike the portal pages, it gives the web
 * page a getToken bridge call and uses a fixed full address in both build branches.
 */
package cn.velvara.activity.jsbrige;

import android.os.Bundle;

import androidx.core.content.ContextCompat;

import cn.velvara.R;
import cn.velvara.ui.business.suppliermanage.activity.ControllerSupplier;
import cn.velvara.util.ReleaseType;
import cn.velvara.util.ReverseProxy;

import com.jaeger.library.StatusBarUtil;
import com.mellavan.js.library.util.XYJSHelper;
import com.mellavan.js.library.widget.XYWebView;

/**
 * 描述: 贸易采购结果
 */
public class PurchaseResultH5Activity extends BaseJsActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Black status bar, with no dark overlay added.
        StatusBarUtil.setColor(PurchaseResultH5Activity.this, ContextCompat.getColor(PurchaseResultH5Activity.this, R.color.black), 0);
    }

    @Override
    public void registerCustomMethodWithBridge(XYWebView webView) {

        //获取token
        webView.registerHandler("getToken", new XYWebView.WVJBHandler<Object, Object>() {

            @Override
            public void handler(Object data, XYWebView.WVJBResponseCallback<Object> callback) {
                callback.onResult(XYJSHelper.getSuccessResult(ControllerSupplier.getToken()));
            }
        });

        // The base class then adds its own handlers on top of getToken.
        super.registerCustomMethodWithBridge(webView);

    }

    @Override
    public String getUrl() {

        // The page is the trade site's purchase result list (todo module xyResultBusiness).
        if (ReverseProxy.releaseType == ReleaseType.relase) {

            // Release and non-release builds point at separate trade hosts but open the same route
            // and mode.
            return "https://trade.example/#/resultBusiness?mode=xyResultBusiness";

        } else {
            return "http://staging.trade.example/#/resultBusiness?mode=xyResultBusiness";
        }

    }

    @Override
    public String getTile() {
        // No title text is supplied for this screen.
        return "";
    }

}
