/*
 * Opens the meeting plan application list web page in a BaseJsActivity with a black status bar and
 * adds no bridge handlers of its own. getUrl puts a host chosen by ReverseProxy.releaseType in
 * front of H5Url.
 */
package cn.velvara.activity.jsbrige;

import android.os.Bundle;

import androidx.core.content.ContextCompat;

import cn.velvara.R;
import cn.velvara.util.ReleaseType;
import cn.velvara.util.ReverseProxy;

import com.jaeger.library.StatusBarUtil;
import com.mellavan.js.library.widget.XYWebView;

public class MeetingPlanApplyH5Activity extends BaseJsActivity {

    /**
     * A relative path with a hash fragment, appended after the host's trailing slash; a leading
     * slash here would give a double slash.
     */
    private static final String H5Url = "DesktopModules/IopMobileApp/AppView/#/MeetingPlanApply/MeetingPlanApplyList";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        StatusBarUtil.setColor(MeetingPlanApplyH5Activity.this, ContextCompat.getColor(MeetingPlanApplyH5Activity.this, R.color.black), 0);
    }

    @Override
    public void registerCustomMethodWithBridge(XYWebView webView) {

        super.registerCustomMethodWithBridge(webView);

    }

    @Override
    public String getUrl() {
        String url;
        // ReleaseType.relase selects the HTTPS host; any other value selects the plain HTTP host
        // on port 80.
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
