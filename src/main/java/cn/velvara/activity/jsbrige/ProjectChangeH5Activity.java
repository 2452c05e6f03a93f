/*
 * Loads the IndexHome route of the web app in a BaseJsActivity with a black status bar and a fixed
 * project-change title. Bridge handlers come from the base class, and getUrl chooses between two
 * hard-coded addresses.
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
 * 描述: 项目变更
 */
public class ProjectChangeH5Activity extends BaseJsActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Runs after super.onCreate; alpha 0 leaves the black without a darkening overlay.
        StatusBarUtil.setColor(ProjectChangeH5Activity.this, ContextCompat.getColor(ProjectChangeH5Activity.this, R.color.black), 0);
    }

    @Override
    public void registerCustomMethodWithBridge(XYWebView webView) {

        super.registerCustomMethodWithBridge(webView);

    }

    @Override
    public String getUrl() {

        // Both branches open the same IndexHome route; only the scheme, host and port differ.
        if (ReverseProxy.releaseType == ReleaseType.relase) {

            //生产环境
            return "https://portal.example/DesktopModules/IopMobileApp/AppView/#/IndexHome";

        } else {
            return "http://10.249.137.229:80/DesktopModules/IopMobileApp/AppView/#/IndexHome";

        }

    }

    @Override
    public String getTile() {
        return "项目变更";
    }

}
