/*
 * Opens the payment web page in a BaseJsActivity with a black status bar and no extra bridge
 * handlers. getUrl builds its address by joining a host chosen from ReverseProxy.releaseType with
 * a fixed fragment path.
 */
package cn.velvara.activity.jsbrige;

import android.os.Bundle;

import androidx.core.content.ContextCompat;

import cn.velvara.R;
import cn.velvara.util.ReleaseType;
import cn.velvara.util.ReverseProxy;

import com.jaeger.library.StatusBarUtil;
import com.mellavan.js.library.widget.XYWebView;

public class PaymentRequestNewH5Activity extends BaseJsActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Runs after super.onCreate; alpha 0 keeps the black unshaded.
        StatusBarUtil.setColor(PaymentRequestNewH5Activity.this, ContextCompat.getColor(PaymentRequestNewH5Activity.this, R.color.black), 0);
    }

    @Override
    public void registerCustomMethodWithBridge(XYWebView webView) {

        super.registerCustomMethodWithBridge(webView);

    }

    @Override
    public String getUrl() {
        String url;
        // Both branches append the same path literal, so only the scheme, host and port differ.
        if (ReverseProxy.releaseType == ReleaseType.relase) {
            url = "https://portal.example/" + "DesktopModules/IopMobileApp/AppView/#/IOPPayment";
        } else {
            url = "http://10.249.137.229:80/" + "DesktopModules/IopMobileApp/AppView/#/IOPPayment";
        }
        return url;
    }

    @Override
    public String getTile() {
        return "";
    }

}
