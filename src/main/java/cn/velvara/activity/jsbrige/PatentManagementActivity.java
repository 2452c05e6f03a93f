/*
 * Shows the patent management web page in a BaseJsActivity with a black status bar and adds no
 * bridge handlers. getUrl appends the url field to one of two hosts chosen by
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

public class PatentManagementActivity extends BaseJsActivity {

    /**
     * An instance field rather than a static one: each activity holds its own reference, and
     * getUrl reads it at call time.
     */
    private String url = "DesktopModules/IopMobileApp/AppView/#/ProductResearch/PatentManagement";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        StatusBarUtil.setColor(PatentManagementActivity.this, ContextCompat.getColor(PatentManagementActivity.this, R.color.black), 0);
    }

    @Override
    public void registerCustomMethodWithBridge(XYWebView webView) {

        super.registerCustomMethodWithBridge(webView);

    }

    @Override
    public String getUrl() {

        // Any value other than ReleaseType.relase falls through to the HTTP host on port 80.
        if (ReverseProxy.releaseType == ReleaseType.relase) {

            //生产环境
            return "https://portal.example/" + url;

        } else {
            return "http://10.249.137.229:80/" + url;

        }

    }

    @Override
    public String getTile() {
        return "";
    }

}
