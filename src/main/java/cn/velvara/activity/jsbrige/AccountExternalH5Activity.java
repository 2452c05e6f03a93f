/*
 * Shows the H5 page at the H5Url route inside BaseJsActivity, with a black status bar and an empty
 * title, and adds no bridge methods beyond those the superclass registers.
 */
package cn.velvara.activity.jsbrige;

import android.os.Bundle;

import androidx.core.content.ContextCompat;

import cn.velvara.R;
import cn.velvara.util.ReleaseType;
import cn.velvara.util.ReverseProxy;

import com.jaeger.library.StatusBarUtil;
import com.mellavan.js.library.widget.XYWebView;

public class AccountExternalH5Activity extends BaseJsActivity {
    /**
     * 资金账户管理h5地址
     */
    private final static String H5Url = "DesktopModules/IopMobileApp/AppView/#/Account/AccountExternalList";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        StatusBarUtil.setColor(this, ContextCompat.getColor(this, R.color.black), 0);
    }

    @Override
    public void registerCustomMethodWithBridge(XYWebView xyWebView) {
        super.registerCustomMethodWithBridge(xyWebView);
    }

    @Override
    public String getUrl() {
        String url = "";
        if (ReverseProxy.releaseType == ReleaseType.relase) {
            url = "https://portal.example/" + H5Url;

        } else {
            url = "http://10.249.137.229:80/" + H5Url;

        }

        return url;
    }

    @Override
    public String getTile() {
        return "";
    }
}
