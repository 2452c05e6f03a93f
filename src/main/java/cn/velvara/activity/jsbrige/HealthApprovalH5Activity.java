/*
 * Opens the NeedToBeDealt route of the health information web module, adding a fresh random _k
 * query value to the address each time getUrl is called.
 */
package cn.velvara.activity.jsbrige;

import android.os.Bundle;

import androidx.core.content.ContextCompat;

import cn.velvara.R;
import cn.velvara.util.ReleaseType;
import cn.velvara.util.ReverseProxy;

import com.jaeger.library.StatusBarUtil;
import com.mellavan.js.library.widget.XYWebView;

import java.util.UUID;

public class HealthApprovalH5Activity extends BaseJsActivity {


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // 更改状态栏颜色为黑色
        StatusBarUtil.setColor(this, ContextCompat.getColor(this, R.color.black), 0);
    }

    @Override
    public String getUrl() {
        String url = "";

        // Both branches share the route and differ only in host: HTTPS release host for
        // ReleaseType.relase, plain HTTP test host on port 80 otherwise.
        if (ReverseProxy.releaseType == ReleaseType.relase) {
            url = "https://portal.example/"
                    + "DesktopModules/PlagueInfoManage/appView/#/NeedToBeDealt?"
                    + "_k=" + getRandomString();
        } else {
            url = "http://203.0.113.10:80/"
                    + "DesktopModules/PlagueInfoManage/appView/#/NeedToBeDealt?"
                    + "_k=" + getRandomString();
        }
        return url;
    }

    private String getRandomString(){
        // A random UUID's 36-character text minus its four dashes leaves 32 hex digits, so no two
        // calls are expected to give the same address.
        String uuid = UUID.randomUUID().toString().replace("-", "");

        return uuid;
    }

    @Override
    public String getTile() {
        return "\u934b\u30e5\u608d\u9427\u660f\ue187\u7039\u2103\u58d2";
    }

    @Override
    public void registerCustomMethodWithBridge(XYWebView webView) {
        super.registerCustomMethodWithBridge(webView);
    }
}
