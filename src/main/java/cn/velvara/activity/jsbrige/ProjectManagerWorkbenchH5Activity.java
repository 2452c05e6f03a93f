/*
 * Hosts the project manager workbench web page in a BaseJsActivity with a black status bar and no
 * extra bridge handlers. getUrl returns one of two full hard-coded addresses according to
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

/**
 * 描述: 项目经理工作台
 */
public class ProjectManagerWorkbenchH5Activity extends BaseJsActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Runs after super.onCreate; alpha 0 means no darkening overlay on the black.
        StatusBarUtil.setColor(ProjectManagerWorkbenchH5Activity.this, ContextCompat.getColor(ProjectManagerWorkbenchH5Activity.this, R.color.black), 0);
    }

    @Override
    public void registerCustomMethodWithBridge(XYWebView webView) {

        super.registerCustomMethodWithBridge(webView);

    }

    @Override
    public String getUrl() {

        // ReleaseType.relase picks HTTPS; any other value picks plain HTTP on port 80, with the
        // same fragment.
        if (ReverseProxy.releaseType == ReleaseType.relase) {

            //生产环境
            return "https://portal.example/DesktopModules/IopMobileApp/AppView/#/Workbench/ProjectManagerWorkbench";

        } else {
            return "http://10.249.137.229:80/DesktopModules/IopMobileApp/AppView/#/Workbench/ProjectManagerWorkbench";

        }

    }

    @Override
    public String getTile() {
        return "";
    }

}
