/*
 * Shows the customer query H5 page inside BaseJsActivity with a black status bar and a fixed
 * title, and adds nothing to the JS bridge.
 */
package cn.velvara.activity.jsbrige;

import android.os.Bundle;

import androidx.core.content.ContextCompat;

import cn.velvara.R;
import cn.velvara.util.ReleaseType;
import cn.velvara.util.ReverseProxy;

import com.jaeger.library.StatusBarUtil;
import com.mellavan.js.library.widget.XYWebView;

public class ClientQueryH5Activity extends BaseJsActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        StatusBarUtil.setColor(this, ContextCompat.getColor(this, R.color.black), 0);
    }

    @Override
    public void registerCustomMethodWithBridge(XYWebView xyWebView) {
        super.registerCustomMethodWithBridge(xyWebView);
    }

    @Override
    public String getUrl() {
        String url = "";
        if (ReverseProxy.releaseType == ReleaseType.relase) {
            url = "https://portal.example/" + "DesktopModules/IopMobileApp/AppView/#/CustomerQueryPage";
        } else {
            url = "http://10.249.137.229:80/" + "DesktopModules/IopMobileApp/AppView/#/CustomerQueryPage";

        }

        return url;
    }

    @Override
    public String getTile() {
        return "客户查询";
    }
}
