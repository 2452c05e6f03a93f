/*
 * Opens the revoke-or-change page of a separate supplier web site and gives that page a bridge
 * handler named getToken that answers with the supplier token from ControllerSupplier. This
 * handler is registered before the base class adds its own.
 */
package cn.velvara.activity.jsbrige;

import android.os.Bundle;

import androidx.core.content.ContextCompat;

import cn.velvara.R;
import cn.velvara.ui.business.suppliermanage.activity.ControllerSupplier;
import cn.velvara.util.LogUtil;
import cn.velvara.util.ReleaseType;
import cn.velvara.util.ReverseProxy;

import com.jaeger.library.StatusBarUtil;
import com.mellavan.js.library.util.XYJSHelper;
import com.mellavan.js.library.widget.XYWebView;

public class MaoYiBianGengH5Activity extends BaseJsActivity {


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // 更改状态栏颜色为黑色
        StatusBarUtil.setColor(this, ContextCompat.getColor(this, R.color.black), 0);
    }

    @Override
    public void registerCustomMethodWithBridge(XYWebView webView) {
        //token
        webView.registerHandler("getToken", new XYWebView.WVJBHandler<Object, Object>() {
            @Override
            public void handler(Object data, XYWebView.WVJBResponseCallback<Object> jsCallback) {
                // Fetched fresh on every request from the page; only whether it is null reaches
                // the log, the value itself is masked.
                String token = getToken();
                LogUtil.e("GongYingShang", "加密后token == " + (token == null ? "null" : "***"));
                // The token, possibly null, is wrapped with XYJSHelper.getSuccessResult and sent
                // back through jsCallback.
                jsCallback.onResult(XYJSHelper.getSuccessResult(token));
            }
        });


        super.registerCustomMethodWithBridge(webView);
    }

    private String getToken() {
        String token = ControllerSupplier.getToken();

        return token;
    }

    @Override
    public String getUrl() {
        String url = "";
        // Uses a supplier host rather than the portal hosts of the sibling screens: HTTPS for
        // ReleaseType.relase, plain HTTP otherwise; the query sets mode to xyRevokeOrChange.
        if (ReverseProxy.releaseType == ReleaseType.relase) {
            url = "https://supplier.example/"
                    + "#/revokeOrChange?mode=xyRevokeOrChange";
        } else {
            url = "http://supplier-test.example/"
                    + "#/revokeOrChange?mode=xyRevokeOrChange";
        }
        return url;
    }

    @Override
    public String getTile() {
        return "";
    }
}
