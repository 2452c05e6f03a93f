/*
 * Opens the project suspension web page in a BaseJsActivity with a black status bar and a fixed
 * title. No bridge handlers are added here, and getUrl joins the url constant to a host chosen by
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

/**
 * 描述: 项目中止表
 */
public class ProjectEndH5Activity extends BaseJsActivity {

    /**
     * A relative path appended after the host's trailing slash.
     */
    private static final String url = "DesktopModules/IopMobileApp/AppView/#/Project/ProjSuspension";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        StatusBarUtil.setColor(ProjectEndH5Activity.this, ContextCompat.getColor(ProjectEndH5Activity.this, R.color.black), 0);
    }

    @Override
    public void registerCustomMethodWithBridge(XYWebView webView) {

        super.registerCustomMethodWithBridge(webView);

    }

    @Override
    public String getUrl() {

        // Any value other than ReleaseType.relase uses the HTTP host on port 80; the check runs on
        // each call.
        if (ReverseProxy.releaseType == ReleaseType.relase) {


            return "https://portal.example/"+url;

        } else {
            return "http://10.249.137.229:80/"+url;


        }

    }

    @Override
    public String getTile() {
        return "项目中止";
    }

}
