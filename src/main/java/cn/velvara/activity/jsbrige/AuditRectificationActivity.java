/*
 * Shows the H5 page at the route held in the static url field, on a black status bar, with an
 * empty title and only the bridge methods BaseJsActivity registers.
 */
package cn.velvara.activity.jsbrige;

import android.os.Bundle;

import androidx.core.content.ContextCompat;

import cn.velvara.R;
import cn.velvara.util.ReleaseType;
import cn.velvara.util.ReverseProxy;

import com.jaeger.library.StatusBarUtil;
import com.mellavan.js.library.widget.XYWebView;

public class AuditRectificationActivity extends BaseJsActivity {
    /**
     * 核查整改h5地址
     */
    private static final String url = "DesktopModules/iopmobileapp/appview/#/AuditRectification/ApplicationList";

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
        String url;
        // 环境判断逻辑
        if (ReverseProxy.releaseType == ReleaseType.relase) {
            url = "https://portal.example/" + AuditRectificationActivity.url;
        } else {
            url = "http://10.249.137.229:80/" + AuditRectificationActivity.url;
        }

        return url;

    }

    @Override
    public String getTile() {
        return "";
    }
}
