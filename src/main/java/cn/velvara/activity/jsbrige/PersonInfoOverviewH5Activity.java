/*
 * Displays the person info overview web page in a BaseJsActivity with a black status bar. Bridge
 * setup is left to the base class, and getUrl returns one of two full hard-coded addresses based
 * on ReverseProxy.releaseType.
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
 * 我的概览
 */
public class PersonInfoOverviewH5Activity extends BaseJsActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Placed after super.onCreate so the base setup runs first; alpha 0 adds no darkening over
        // the black.
        StatusBarUtil.setColor(PersonInfoOverviewH5Activity.this, ContextCompat.getColor(PersonInfoOverviewH5Activity.this, R.color.black), 0);
    }

    @Override
    public void registerCustomMethodWithBridge(XYWebView webView) {

        super.registerCustomMethodWithBridge(webView);

    }

    @Override
    public String getUrl() {

        // Re-evaluated on each call, with identical fragment paths in both branches.
        if (ReverseProxy.releaseType == ReleaseType.relase) {

            //生产环境
            return "https://portal.example/DesktopModules/IopMobileApp/AppView/#/HRM/PersonInfoOverview";

        } else {
            return "http://10.249.137.229:80/DesktopModules/IopMobileApp/AppView/#/HRM/PersonInfoOverview";

        }

    }

    @Override
    public String getTile() {
        return "";
    }

}
