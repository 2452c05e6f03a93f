/*
 * Loads the party building index web page in a BaseJsActivity screen with a black status bar.
 * Bridge registration is left to the base class, and getUrl puts a host picked by
 * ReverseProxy.releaseType in front of the url constant.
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
 *  党建管理
 */
public class PartyBuildingActivity extends BaseJsActivity {

    /**
     * A relative path joined after a host that ends in a slash, so the non-relase branch gives
     * host:80/DesktopModules/...; a leading slash here would double it.
     */
    private static final String url = "DesktopModules/IopMobileApp/AppView/#/PartyBuiding/PartyBuildingIndex";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        StatusBarUtil.setColor(PartyBuildingActivity.this, ContextCompat.getColor(PartyBuildingActivity.this, R.color.black), 0);
    }

    @Override
    public void registerCustomMethodWithBridge(XYWebView webView) {

        super.registerCustomMethodWithBridge(webView);

    }

    @Override
    public String getUrl() {

        // Evaluated on each call, and both branches share the same path.
        if (ReverseProxy.releaseType == ReleaseType.relase) {

            //生产环境
            return "https://portal.example/"+url;

        } else {
            return "http://10.249.137.229:80/"+url;

        }

    }

    @Override
    public String getTile() {
        return "";
    }

}
