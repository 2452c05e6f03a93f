/*
 * Hosts the pre-sale application web page in a BaseJsActivity with a black status bar and no added
 * bridge handlers. getUrl picks the address from ReverseProxy.releaseType.
 */
package cn.velvara.activity.jsbrige;

import android.os.Bundle;

import androidx.core.content.ContextCompat;

import cn.velvara.R;
import cn.velvara.util.ReleaseType;
import cn.velvara.util.ReverseProxy;

import com.jaeger.library.StatusBarUtil;
import com.mellavan.js.library.widget.XYWebView;

/**
 * 描述: 售前项目
 */
public class PreSaleProjectActivity extends BaseJsActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Runs after super.onCreate; alpha 0 shows the black without an extra shade.
        StatusBarUtil.setColor(PreSaleProjectActivity.this, ContextCompat.getColor(PreSaleProjectActivity.this, R.color.black), 0);
    }

    @Override
    public void registerCustomMethodWithBridge(XYWebView webView) {

        super.registerCustomMethodWithBridge(webView);

    }

    @Override
    public String getUrl() {

        // ReleaseType.relase selects the HTTPS address; every other value selects the HTTP address
        // on port 80.
        if (ReverseProxy.releaseType == ReleaseType.relase) {
            //生产环境
            return "https://portal.example/DesktopModules/IopMobileApp/AppView/#/PreSaleApplication";

        } else {
            return "http://10.249.137.229:80/DesktopModules/IopMobileApp/AppView/#/PreSaleApplication";

        }

    }

    @Override
    public String getTile() {
        return "";
    }

}
