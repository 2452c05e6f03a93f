/*
 * Web screen that hosts the H5 page for reporting work hours on behalf of others, through
 * BaseJsActivity. It keeps the base bridge handlers and supplies only the page address, the title
 * and a black status bar.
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
 * 描述: 工时代报
 */
public class WorkingHoursDBH5Activity extends BaseJsActivity {

    private static final String url = "DesktopModules/IopMobileApp/AppView/#/WorkingHours/ReportForOthers";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Sets a black status bar. The alpha of 0 adds no overlay.
        StatusBarUtil.setColor(WorkingHoursDBH5Activity.this, ContextCompat.getColor(WorkingHoursDBH5Activity.this, R.color.black), 0);
    }

    @Override
    public void registerCustomMethodWithBridge(XYWebView webView) {

        // Adds nothing beyond the base class handlers.
        super.registerCustomMethodWithBridge(webView);

    }

    @Override
    public String getUrl() {

        // The release type uses the production portal host. Any other type prefixes the same route
        // with H5_HOST_DEBUG_IOP.
        if (ReverseProxy.releaseType == ReleaseType.relase) {

            return "https://portal.example/" + url;

        } else {
            return H5_HOST_DEBUG_IOP + url;

        }

    }

    @Override
    public String getTile() {
        return "工时代报";
    }

}
