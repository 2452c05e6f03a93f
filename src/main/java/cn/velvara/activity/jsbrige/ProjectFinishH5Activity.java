/*
 * Shows the project completion web page in a BaseJsActivity with a black status bar and a fixed
 * title. Bridge setup is left to the base class, and getUrl returns one of two full addresses.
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
 * 描述: 项目完工
 */
public class ProjectFinishH5Activity extends BaseJsActivity {


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Placed after super.onCreate so the base setup runs first; alpha 0 leaves the black
        // unshaded.
        StatusBarUtil.setColor(ProjectFinishH5Activity.this, ContextCompat.getColor(ProjectFinishH5Activity.this, R.color.black), 0);
    }

    @Override
    public void registerCustomMethodWithBridge(XYWebView webView) {

        super.registerCustomMethodWithBridge(webView);

    }

    @Override
    public String getUrl() {

        // Read on each call; ReleaseType.relase gives HTTPS, other values give HTTP on port 80,
        // and both use the same fragment.
        if (ReverseProxy.releaseType == ReleaseType.relase) {

            return "https://portal.example/DesktopModules/IopMobileApp/AppView/#/projectCompletion";

        } else {
            return "http://10.249.137.229:80/DesktopModules/IopMobileApp/AppView/#/projectCompletion";


        }

    }

    @Override
    public String getTile() {
        return "项目完工";
    }

}
