/*
 * Opens the procurement plan web page in a BaseJsActivity with a black status bar and a fixed
 * title, adding no bridge handlers. getUrl puts a host picked by ReverseProxy.releaseType in front
 * of the url constant.
 */
package cn.velvara.activity.jsbrige;

import android.os.Bundle;

import androidx.core.content.ContextCompat;

import cn.velvara.R;
import cn.velvara.util.ReleaseType;
import cn.velvara.util.ReverseProxy;

import com.jaeger.library.StatusBarUtil;
import com.mellavan.js.library.widget.XYWebView;

public class PreparationProcurementPlanH5Activity extends BaseJsActivity {

    /**
     * A relative fragment path, joined after the host's trailing slash, so it must not begin with
     * a slash.
     */
    private static final String url = "DesktopModules/IopMobileApp/AppView/#/PreparationProcurementPlan";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        StatusBarUtil.setColor(PreparationProcurementPlanH5Activity.this, ContextCompat.getColor(PreparationProcurementPlanH5Activity.this, R.color.black), 0);
    }

    @Override
    public void registerCustomMethodWithBridge(XYWebView webView) {

        super.registerCustomMethodWithBridge(webView);

    }

    @Override
    public String getUrl() {

        // Read on each call; any value other than ReleaseType.relase uses the HTTP host on port
        // 80.
        if (ReverseProxy.releaseType == ReleaseType.relase) {

            //生产环境
            return "https://portal.example/" + url;

        } else {
            return "http://10.249.137.229:80/" + url;

        }

    }

    @Override
    public String getTile() {
        // Returns a fixed title string rather than an empty one.
        return "项目采购方案";
    }

}
