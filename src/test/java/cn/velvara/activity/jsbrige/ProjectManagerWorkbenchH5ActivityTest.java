package cn.velvara.activity.jsbrige;

import cn.velvara.AppTestRunner;
import cn.velvara.entity.User;
import cn.velvara.util.DESUtil;
import cn.velvara.util.StaticTag;

import com.mellavan.js.library.widget.XYWebView;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowWebView;

import java.lang.reflect.Method;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * H5 approvals and queries: a workbench H5 screen loads its route, and a page's bridge command
 * (data.user.get) is answered through BaseJsActivity with the account DES-encrypted.
 */
@RunWith(AppTestRunner.class)
public class ProjectManagerWorkbenchH5ActivityTest {

    @After
    public void tearDown() {
        StaticTag.USER = null;
    }

    @Test
    public void loadsRouteAndAnswersUserCommand() throws Exception {
        StaticTag.USER = new User();
        StaticTag.USER.setUserName("zhangsan");
        ProjectManagerWorkbenchH5Activity activity = Robolectric.buildActivity(ProjectManagerWorkbenchH5Activity.class).setup().get();
        XYWebView webView = activity.getXyWebView();
        ShadowWebView shadow = shadowOf(webView);
        assertTrue(shadow.getLastLoadedUrl(), shadow.getLastLoadedUrl().endsWith("/#/Workbench/ProjectManagerWorkbench"));

        Object bridge = shadow.getJavascriptInterface(XYWebView.BRIDGE_INTERFACE_NAME);
        Method send = bridge.getClass().getMethod("send", String.class);
        send.setAccessible(true);
        send.invoke(bridge, "{\"handlerName\":\"data.user.get\",\"callbackId\":\"cb_1\"}");
        ShadowLooper.idleMainLooper();

        String js = shadow.getLastEvaluatedJavascript();
        String prefix = "window.WebViewJavascriptBridge&&window.WebViewJavascriptBridge._handleResponse(\"cb_1\",";
        assertTrue(js, js.startsWith(prefix));
        JSONObject answer = new JSONObject(js.substring(prefix.length(), js.length() - 2));
        assertEquals("zhangsan", DESUtil.decrypt2(answer.getJSONObject("result").getString("adAccount")));
    }
}
