/*
 * Shows the trade order web page in a BaseJsActivity screen with a black status bar. It adds a
 * getToken bridge handler so the page can ask the app for the token from ControllerSupplier.
 * getUrl picks the host from ReverseProxy.releaseType each time it is called.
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
 * 描述: 交易订单
 */
public class MaoYiDingDanH5Activity extends BaseJsActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Runs after super.onCreate so the base setup is done first; alpha 0 shows the black with
        // no extra darkening.
        StatusBarUtil.setColor(MaoYiDingDanH5Activity.this, ContextCompat.getColor(MaoYiDingDanH5Activity.this, R.color.black), 0);
    }


    /**
     * Adds getToken first, then lets super register its own handlers on the same view.
     */
    @Override
    public void registerCustomMethodWithBridge(XYWebView webView) {

        //获取token
        webView.registerHandler("getToken", new XYWebView.WVJBHandler<Object, Object>() {

            @Override
            public void handler(Object data, XYWebView.WVJBResponseCallback<Object> callback) {
                // The request data is ignored, and the token is read again on each call rather
                // than cached when the handler is registered.
                String result = getToken();
                callback.onResult(XYJSHelper.getSuccessResult(result));
            }
        });

        super.registerCustomMethodWithBridge(webView);

    }

    private String getToken() {
        return ControllerSupplier.getToken();
    }

    @Override
    public String getUrl() {

        // ReleaseType.relase gives the HTTPS host and any other value gives the plain HTTP one;
        // both use the same fragment and mode query.
        if (ReverseProxy.releaseType == ReleaseType.relase) {

            return "https://trade.example/#/tradeOrder?mode=xyTradeOrder";

        } else {
            return "http://staging.trade.example/#/tradeOrder?mode=xyTradeOrder";
        }

    }

    @Override
    public String getTile() {
        return "";
    }

}
