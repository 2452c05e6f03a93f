package stubs;

import android.view.ViewGroup;
import android.webkit.WebView;

import org.apache.cordova.libsSource.CordovaActivity;
import org.apache.cordova.libsSource.engine.SystemWebViewEngine;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowWebView;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** A hybrid page's exec call reaches the plugin named in res/xml/config.xml, and answers go back to the page. */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class CordovaBridgeTest {

    @Test
    public void execReachesPluginAndAnswersPage() {
        CordovaActivity activity = Robolectric.buildActivity(CordovaActivity.class).setup().get();
        activity.loadUrl("file:///android_asset/www/index.html");
        WebView webView = (WebView) ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0);
        ShadowWebView shadow = shadowOf(webView);
        SystemWebViewEngine.ExposedJsApi bridge = (SystemWebViewEngine.ExposedJsApi) shadow.getJavascriptInterface("_cordovaNative");

        bridge.exec("PagePlugin", "reload", "PagePlugin1", "[]");
        ShadowLooper.idleMainLooper();
        assertEquals("cordova.callbackFromNative(\"PagePlugin1\",false,7,[\"INVALID_ACTION\"],false);",
                shadow.getLastEvaluatedJavascript());

        bridge.exec("NoSuchPlugin", "x", "NoSuchPlugin2", "[]");
        ShadowLooper.idleMainLooper();
        assertTrue(shadow.getLastEvaluatedJavascript().startsWith("cordova.callbackFromNative(\"NoSuchPlugin2\",false,2,"));

        assertFalse(activity.isFinishing());
        bridge.exec("PagePlugin", "finish", "PagePlugin3", "[]");
        assertTrue(activity.isFinishing());
    }
}
