/*
 * Shows the monthly purchase demand H5 page from the route in the static url field, inside
 * BaseJsActivity, with a black status bar and a fixed title.
 */
package cn.velvara.activity.jsbrige;

import android.os.Bundle;

import androidx.core.content.ContextCompat;

import cn.velvara.R;
import cn.velvara.util.ReleaseType;
import cn.velvara.util.ReverseProxy;

import com.jaeger.library.StatusBarUtil;
import com.mellavan.js.library.widget.XYWebView;

public class DepartmentMonthlyPurchaseDemandH5Activity extends BaseJsActivity {
    /**
     * 部门月度采购需求h5地址
     */
    private static final String url = "DesktopModules/IopMobileApp/AppView/#/DemandApplyList";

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
            url = "https://portal.example/" + DepartmentMonthlyPurchaseDemandH5Activity.url;
        } else {
            url = "http://10.249.137.229:80/" + DepartmentMonthlyPurchaseDemandH5Activity.url;
        }

        return url;

    }

    @Override
    public String getTile() {
        return "月度采购需求";
    }
}
