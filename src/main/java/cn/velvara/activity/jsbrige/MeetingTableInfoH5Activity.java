/*
 * Loads the leader meeting web page in a BaseJsActivity with a black status bar and no extra
 * bridge handlers. getUrl returns a full hard-coded address chosen by ReverseProxy.releaseType.
 */
package cn.velvara.activity.jsbrige;

import android.os.Bundle;

import androidx.core.content.ContextCompat;

import cn.velvara.R;
import cn.velvara.util.ReleaseType;
import cn.velvara.util.ReverseProxy;

import com.jaeger.library.StatusBarUtil;
import com.mellavan.js.library.widget.XYWebView;

public class MeetingTableInfoH5Activity extends BaseJsActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Runs after super.onCreate; alpha 0 leaves the black without a darkening overlay.
        StatusBarUtil.setColor(MeetingTableInfoH5Activity.this, ContextCompat.getColor(MeetingTableInfoH5Activity.this, R.color.black), 0);
    }

    @Override
    public void registerCustomMethodWithBridge(XYWebView webView) {

        super.registerCustomMethodWithBridge(webView);

    }

    @Override
    public String getUrl() {

        // The xy_orientation=portrait query comes after the #, so it is part of the fragment: the
        // page's scripts can read it, but it is not sent to the server.
        if (ReverseProxy.releaseType == ReleaseType.relase) {

            //生产环境
            return "https://portal.example/DesktopModules/IopMobileApp/AppView/#/meetingmanage/leadermeeting?xy_orientation=portrait";

        } else {
            return "http://10.249.137.229:80/DesktopModules/IopMobileApp/AppView/#/meetingmanage/leadermeeting?xy_orientation=portrait";

        }

    }

    @Override
    public String getTile() {
        return "";
    }

}
