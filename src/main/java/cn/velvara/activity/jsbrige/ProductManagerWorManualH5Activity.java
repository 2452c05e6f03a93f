/*
 * Shows the product manager manual web page in a BaseJsActivity with a black status bar and no
 * extra bridge handlers. getUrl appends the public h5Url constant to a host chosen by
 * ReverseProxy.releaseType.
 */
package cn.velvara.activity.jsbrige;

import android.os.Bundle;

import androidx.core.content.ContextCompat;

import cn.velvara.R;
import cn.velvara.util.ReleaseType;
import cn.velvara.util.ReverseProxy;

import com.jaeger.library.StatusBarUtil;
import com.mellavan.js.library.widget.XYWebView;

public class ProductManagerWorManualH5Activity extends BaseJsActivity {

    /**
     * Public, so other classes can read this relative path; changing it changes both branches of
     * getUrl.
     */
    public static final String h5Url = "DesktopModules/IopMobileApp/AppView/#/ProductManager/manual";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        StatusBarUtil.setColor(ProductManagerWorManualH5Activity.this, ContextCompat.getColor(ProductManagerWorManualH5Activity.this, R.color.black), 0);
    }

    @Override
    public void registerCustomMethodWithBridge(XYWebView webView) {

        super.registerCustomMethodWithBridge(webView);

    }

    @Override
    public String getUrl() {

        // ReleaseType.relase gives HTTPS; other values give HTTP on port 80.
        if (ReverseProxy.releaseType == ReleaseType.relase) {

            //生产环境
            return "https://portal.example/" + h5Url;

        } else {
            return "http://10.249.137.229:80/" + h5Url;

        }

    }

    @Override
    public String getTile() {
        return "";
    }

}
