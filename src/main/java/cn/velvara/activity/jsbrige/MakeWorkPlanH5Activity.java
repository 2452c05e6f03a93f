/*
 * Opens the planned maintenance web page of the HR module on the release or test host; the
 * override of registerCustomMethodWithBridge adds no handlers of its own.
 */
package cn.velvara.activity.jsbrige;

import android.os.Bundle;

import androidx.core.content.ContextCompat;

import cn.velvara.R;
import cn.velvara.util.ReleaseType;
import cn.velvara.util.ReverseProxy;

import com.jaeger.library.StatusBarUtil;
import com.mellavan.js.library.widget.XYWebView;

public class MakeWorkPlanH5Activity extends BaseJsActivity {


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // 更改状态栏颜色为黑色
        StatusBarUtil.setColor(this, ContextCompat.getColor(this, R.color.black), 0);
    }

    @Override
    public void registerCustomMethodWithBridge(XYWebView webView) {
        super.registerCustomMethodWithBridge(webView);

    }

    @Override
    public String getUrl() {
        String url = "";
        // Only the host part varies with the release type; the route string is repeated in both
        // branches, so a route change must be made in both.
        if (ReverseProxy.releaseType == ReleaseType.relase) {
            url = "https://portal.example/"
                    + "DesktopModules/IopMobileApp/AppView/#/HRManage/PlannedMaintenance";
        } else {
            url = "http://203.0.113.10:80/"
                    + "DesktopModules/IopMobileApp/AppView/#/HRManage/PlannedMaintenance";
        }
        return url;
    }

    @Override
    public String getTile() {
        return "";
    }
}
