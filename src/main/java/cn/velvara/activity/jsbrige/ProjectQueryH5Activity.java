/*
 * Opens the item search list web page in a BaseJsActivity with a black status bar and a fixed
 * title. It adds no bridge handlers, and getUrl picks one of two hard-coded addresses.
 */
package cn.velvara.activity.jsbrige;

import android.os.Bundle;

import androidx.core.content.ContextCompat;

import cn.velvara.R;
import cn.velvara.util.ReleaseType;
import cn.velvara.util.ReverseProxy;

import com.jaeger.library.StatusBarUtil;
import com.mellavan.js.library.widget.XYWebView;

public class ProjectQueryH5Activity extends BaseJsActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Runs after super.onCreate; alpha 0 shows the black with no added shade.
        StatusBarUtil.setColor(ProjectQueryH5Activity.this, ContextCompat.getColor(ProjectQueryH5Activity.this, R.color.black), 0);
    }

    @Override
    public void registerCustomMethodWithBridge(XYWebView webView) {

        super.registerCustomMethodWithBridge(webView);

    }

    @Override
    public String getUrl() {

        // The route after # is not sent to the server, so the branches differ only in scheme, host
        // and port.
        if (ReverseProxy.releaseType == ReleaseType.relase) {

            //生产环境
            return "https://portal.example/DesktopModules/IopMobileApp/AppView/#/ItemSearchList";

        } else {
            return "http://10.249.137.229:80/DesktopModules/IopMobileApp/AppView/#/ItemSearchList";

        }

    }

    @Override
    public String getTile() {
        return "项目查询";
    }

}
