/*
 * Opens the clock-in web page on the release or test host and clears the openClockIn flag each
 * time the screen is created.
 */
package cn.velvara.activity.jsbrige;

import android.os.Bundle;

import androidx.core.content.ContextCompat;

import cn.velvara.R;
import cn.velvara.util.ReleaseType;
import cn.velvara.util.ReverseProxy;
import cn.velvara.util.SPUtils;

import com.jaeger.library.StatusBarUtil;
import com.mellavan.js.library.widget.XYWebView;

public class HRManageClockInH5Activity extends BaseJsActivity {
    /**
     * Public so EmptyJsActivity can recognise a clock-in address by this suffix and record its
     * close time.
     */
    public static final String END_URL =
            "DesktopModules/IopMobileApp/AppView/#/HRManage/ClockIn";


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // 更改状态栏颜色为黑色
        StatusBarUtil.setColor(this, ContextCompat.getColor(this, R.color.black), 0);

        // Written on every creation of this screen, so the flag reads false once the page has been
        // opened.
        SPUtils.put("openClockIn", false);
    }

    @Override
    public String getUrl() {
        String urlHead =
                ReverseProxy.releaseType == ReleaseType.relase ?
                        "https://portal.example/" : "http://203.0.113.10:80/";

        return urlHead + END_URL;
    }

    @Override
    public String getTile() {
        return "";
    }

    @Override
    public void registerCustomMethodWithBridge(XYWebView webView) {
        super.registerCustomMethodWithBridge(webView);
    }
}
