/*
 * Opens the mail card supplies list web page, prefixing the constant H5Url route with the host
 * chosen by release type.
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
 * 邮卡领用
 */
public class MailCardSuppliesH5Activity extends BaseJsActivity {
    /**
     * Fixed hash route of the list page, identical on both hosts.
     */
    private static final String H5Url = "DesktopModules/IopMobileApp/AppView/#/MailCardSupplies/MailCardSuppliesList";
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

        // ReleaseType.relase maps to the HTTPS release host; any other value falls back to the
        // test host over plain HTTP, port 80.
        if (ReverseProxy.releaseType == ReleaseType.relase) {
            url = "https://portal.example/"
                    + H5Url;
        } else {
            url = "http://203.0.113.10:80/"
                    + H5Url;
        }
        return url;
    }

    @Override
    public String getTile() {
        return "";
    }
}
