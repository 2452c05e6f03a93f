/*
 * Opens the collection audit web page in a BaseJsActivity with a black status bar. It registers a
 * getToken bridge handler that returns the ControllerSupplier token to the page. getUrl joins a
 * host chosen by ReverseProxy.releaseType with the fragment held in the url field.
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
 * 描述: 项目管理-回款跟踪
 */
public class PPSPaymentH5Activity extends BaseJsActivity {

    /**
     * Starts with #/, so joining it after the host's trailing slash gives
     * host/#/collectionAuditManager?mode=...; the query sits in the fragment, where the page can
     * read it and the server never receives it.
     */
    private String url = "#/collectionAuditManager?mode=xyCollectionAudit";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        StatusBarUtil.setColor(PPSPaymentH5Activity.this, ContextCompat.getColor(PPSPaymentH5Activity.this, R.color.black), 0);
    }

    @Override
    public void registerCustomMethodWithBridge(XYWebView webView) {

        //获取token
        webView.registerHandler("getToken", new XYWebView.WVJBHandler<Object, Object>() {

            @Override
            public void handler(Object data, XYWebView.WVJBResponseCallback<Object> callback) {
                // Ignores the incoming data and fetches the token on each request, wrapping it as
                // a success result for the page.
                callback.onResult(XYJSHelper.getSuccessResult(getToken()));
            }
        });

        super.registerCustomMethodWithBridge(webView);

    }

    private String getToken() {
        return ControllerSupplier.getToken();
    }

    @Override
    public String getUrl() {

        // ReleaseType.relase selects the HTTPS host; any other value selects the plain HTTP host.
        if (ReverseProxy.releaseType == ReleaseType.relase) {

            //生产环境
            return "https://trade.example/" + url;

        } else {
            return "http://staging.trade.example/" + url;
        }

    }

    @Override
    public String getTile() {
        return "";
    }

}
