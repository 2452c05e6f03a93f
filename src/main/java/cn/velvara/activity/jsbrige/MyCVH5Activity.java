/*
 * Shows the person info detail web page in a BaseJsActivity with a black status bar. It adds no
 * handlers beyond the base class's, and getUrl switches between two fixed addresses.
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
 * 我的简历
 */
public class MyCVH5Activity extends BaseJsActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        StatusBarUtil.setColor(MyCVH5Activity.this, ContextCompat.getColor(MyCVH5Activity.this, R.color.black), 0);
    }

    @Override
    public void registerCustomMethodWithBridge(XYWebView webView) {

        // This override only delegates, so it behaves the same as not overriding at all.
        super.registerCustomMethodWithBridge(webView);

    }

    @Override
    public String getUrl() {

        // ReleaseType.relase gives the HTTPS address and any other value gives the HTTP one on
        // port 80; the fragment paths are identical.
        if (ReverseProxy.releaseType == ReleaseType.relase) {

            //生产环境
            return "https://portal.example/DesktopModules/IopMobileApp/AppView/#/HRM/PersonInfoDetail";

        } else {
            return "http://10.249.137.229:80/DesktopModules/IopMobileApp/AppView/#/HRM/PersonInfoDetail";

        }

    }

    @Override
    public String getTile() {
        return "";
    }

}
